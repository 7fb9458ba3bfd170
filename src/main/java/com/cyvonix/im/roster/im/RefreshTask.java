/*
 * Delayed task that makes the observing activity resync its friend info.
 */
package com.cyvonix.im.roster.im;

class RefreshTask implements Runnable {
     final RosterObserver observer;

    RefreshTask(RosterObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.activity.syncFriendInfo();
    }
}
