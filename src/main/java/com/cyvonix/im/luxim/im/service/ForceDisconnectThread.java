/*
 * Drops the manager's connection on its own thread, registered as the connecting thread until the
 * disconnect with an error message returns.
 */
package com.cyvonix.im.luxim.im.service;

class ForceDisconnectThread extends Thread {
    final SmackConnectionImpl manager;

    ForceDisconnectThread(SmackConnectionImpl manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.setConnectingThread(this);
        manager.setErrorAndDisconnect("强制断开连接！");
        manager.clearConnectingThread();
    }
}
