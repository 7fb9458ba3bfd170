/*
 * Closes the manager's XMPP connection on a background thread after logging. Unlike the other
 * threads here, it does not take the connecting-thread slot.
 */
package com.cyvonix.im.luxim.im.service;

class ShutdownThread extends Thread {
    final SmackConnectionImpl manager;

    ShutdownThread(SmackConnectionImpl manager) {
        this.manager = manager;
    }

    /*
     * 关闭连接
     */
    @Override
    public void run() {
        manager.logDebug("shutdown luxim connection....");
        manager.connection.disconnect();
    }
}
