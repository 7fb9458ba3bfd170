package com.cyvonix.im.luxim.im.service;

class ForceDisconnectThread extends Thread {
    final SmackConnectionImpl manager;

    ForceDisconnectThread(SmackConnectionImpl manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        SmackConnectionImpl.setConnectingThread(manager, this);
        SmackConnectionImpl.setErrorAndDisconnect(manager, "强制断开连接！");
        manager.clearConnectingThread();
    }
}
