/*
 * Connects or reconnects the SmackConnectionImpl on its own thread. It holds the manager's
 * connecting-thread slot for the whole attempt and releases it in finally, even when the attempt
 * fails.
 */
package com.cyvonix.im.luxim.im.service;

import com.cyvonix.im.lkxle.im.exception.ImException;

class ConnectThread2 extends Thread {
    final SmackConnectionImpl manager;
    private final boolean reconnect;// 是否重连

    ConnectThread2(SmackConnectionImpl manager, boolean reconnect) {
        this.manager = manager;
        this.reconnect = reconnect;
    }

    @Override
    public void run() {
        manager.setConnectingThread(this);
        try {
            manager.connect(reconnect);
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException and ImException both end in onDisconnected. Any other
            // exception leaves run after the finally block has cleared the slot.
            manager.onDisconnected(e);
        } catch (ImException e) {
            manager.onDisconnected(e);
        } finally {
            manager.clearConnectingThread();
        }
    }
}
