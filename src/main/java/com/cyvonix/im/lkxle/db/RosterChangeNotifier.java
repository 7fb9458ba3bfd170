/*
 * Runnable that tells observers of both the roster URI and the groups URI that roster data
 * changed, using the provider's context when it runs.
 */
package com.cyvonix.im.lkxle.db;

import android.util.Log;

class RosterChangeNotifier implements Runnable
{
    /**
     * Gives access to the provider's context when run() executes.
     */
    final RosterProvider provider;

    RosterChangeNotifier(RosterProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public void run()
    {
        Log.d("Luxim.RosterProvider", "notifying change");

        provider.getContext().getContentResolver().notifyChange(RosterProvider.CONTENT_URI, null);
        provider.getContext().getContentResolver().notifyChange(RosterProvider.GROUPS_URI, null);
    }
}
