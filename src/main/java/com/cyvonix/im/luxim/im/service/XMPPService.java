/*
 * Android service that keeps the messaging connection going: it builds the connection on the first
 * login, moves it through ConnectionState values, and hands bound clients a binder. Starts arrive
 * in onStartCommand, where the intent action selects disconnect, reconnect or ping handling, and a
 * plain start turns on automatic reconnects before logging in. When a connection fails,
 * connectionFailed either waits for the network, schedules a wake-up alarm with a doubling delay,
 * or just clears the status. onCreate registers the receiver for that alarm and starts the service
 * itself when an account and password are stored.
 */
package com.cyvonix.im.luxim.im.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.im.message.ConnectionState;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.StringUtils;

import org.jivesoftware.smackx.ping.android.ServerPingWithAlarmManager;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicBoolean;

public class XMPPService extends Service {

	private static final String LTAG = "Luxim.XMPPService";

    // Binder given to clients
    private XMPPServiceStub binder;
    /**
     * Null until the first successful createConnection; after that, login reuses it.
     */
    XMPPServiceApi connection;

    
    private PrefsStore settings;

    /**
     * Within this class it is set only by a plain start in onStartCommand; while it is true, a
     * failure with the network up schedules an alarm.
     */
    AtomicBoolean reconnectRequested = new AtomicBoolean(false);
    /**
     * Seconds until the next reconnect attempt: it starts at 5, doubles after each scheduled
     * attempt up to 600, and a reconnect intent resets it to 5.
     */
    int reconnectDelay = 5;
    private String statusMessage = "";
    /**
     * Its action must match the filter registered in onCreate, so the alarm reaches
     * reconnectReceiver.
     */
    private Intent alarmIntent=new Intent("com.cyvonix.im.RECONNECT_ALARM");
    private PendingIntent alarmPendingIntent;
    private BroadcastReceiver reconnectReceiver=new AlarmReceiver2(this);
    
    /**
     * Taken from the create_account extra of each non-null start intent and passed to the
     * connection when it goes online.
     */
    private boolean createAccount = false;
    
    private void initBinder(){
    	binder = new XMPPServiceBinder(this);
    }

    /**
     * Logs the failure and marks the connection as disconnected.
     */
    private void failConnection(String error) {
    	Log.i(LTAG, "failConnection:" + error);
    	if(connection!=null){
    		connection.setState(ConnectionState.DISCONNECTED);
    	}
    }
    
    /**
     * Called from login only while connection is null, so one state handler is registered per
     * connection. Caught exceptions are only printed, and connection stays null.
     */
    private void createConnection(){
    	try {
			connection = new SmackConnectionImpl(this, this.getContentResolver());
			connection.registerStateListener(new ConnectionStateHandler(this));
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
    }

    final void connectionFailed(String error) {
    	Log.i(LTAG, "connectionFailed:" + error);
    	
        // The network is checked first, so with no network the state becomes RECONNECT_NETWORK and
        // no alarm is scheduled.
        if (!isNetworkAvailable()) {
            statusMessage = this.getString(R.string.conn_no_network);
            connection.setState(ConnectionState.RECONNECT_NETWORK);
            
        } else if (reconnectRequested.get()) {
        	
            statusMessage = this.getString(R.string.conn_reconnect, reconnectDelay);
            connection.setState(ConnectionState.RECONNECT_DELAYED);
            // The alarm below fires after the current delay; only then is the delay doubled for
            // the next failure.
            Log.i(LTAG, "connectionFailed: reconnect in " + reconnectDelay + "s");
            
            // schedule the reconnect alarm
			((AlarmManager)this.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + reconnectDelay * 1000,alarmPendingIntent);
			
			//exponential backoff
			reconnectDelay *= 2;
            // Backoff trace: 5, 10, 20, 40, 80, 160 and 320 seconds, then 640 is clipped to 600
            // and stays there.
            if (reconnectDelay > 10 * 60)
                reconnectDelay = 10 * 60;
            
        } else {
            // With the network up and no reconnect requested, the failure is treated as an
            // ordinary close.
            onConnectionClosed();
        }
    }
    
    final void login() {
		if(connection == null){
			createConnection();
		}
		// A connection that could not be built leaves connection null; the next login tries again.
		if(connection != null){
			connection.setState(ConnectionState.ONLINE, createAccount);
		}
    }

    private void logDebug(String debug) {
        Log.d(LTAG, debug);
    }
	

    
    private NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager)
            getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
     	// This can be null when no network is active, and isNetworkAvailable then reports false.
     	return cm.getActiveNetworkInfo();
    }


    private boolean isNetworkAvailable() {
        NetworkInfo info = getNetworkInfo();
        return (info != null && info.isConnected());
    }
    

	private void onConnectionClosed() {
        Log.i(LTAG, "connectionClosed...");
        statusMessage = "";
    }
	
	
    @Override
   	public IBinder onBind(Intent arg0) {
       	Log.d(LTAG, "onBind the XMPPService.....");
   		// The binder is built in onCreate, which the platform runs before any bind.
   		return binder;
   	}
    
    @Override
    public void onCreate() {
        Log.d(LTAG, "XMPPService on create.....................");
    	super.onCreate();

        settings = PrefsStore.getInstance(getApplicationContext());
        initBinder();
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single pending intent, so each
        // AlarmManager.set replaces the earlier alarm instead of adding another.
        alarmPendingIntent=PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		registerReceiver(this.reconnectReceiver,new IntentFilter("com.cyvonix.im.RECONNECT_ALARM"));
		
		ConnectivityReceiver.updateNetworkState(this.getApplicationContext());
		// Lets the connection's keep-alive pings run on the alarm manager.
		ServerPingWithAlarmManager.onCreate(this);
		
		
		String account = settings.getAccount().get();
		String password= settings.getPassword().get();
		
		// With stored credentials the service starts itself; that start has no action, so
		// onStartCommand takes the plain path and logs in.
		if(!StringUtils.isEmpty(account) && !StringUtils.isEmpty(password)){
			Intent newIntent = new Intent(this, XMPPService.class);
			startService(newIntent);
		}

    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        ServerPingWithAlarmManager.onDestroy();
        if(connection != null){
    		// The service goes offline only if a connection was ever built.
    		connection.setState(ConnectionState.OFFLINE);
    	}
	}
    
	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}
    
	@Override
	public int onStartCommand(Intent intent,int flags, int startId) {
		logDebug("XMPPService onStartCommand()...");
		
		if(intent != null){
			// The extra is read before the action checks, so even a disconnect or ping intent
			// updates the flag that later logins use.
			createAccount = intent.getBooleanExtra("create_account", false);
			// if that is an ping request, we don't need to reconnect.
			final String action=intent.getAction();
			if("disconnect".equals(action)){
				// A disconnect only marks the state; it leaves reconnectRequested as it was.
				failConnection(this.getString(R.string.conn_no_network));
				return 1;
			}
			else if("reconnect".equals(action)){
				// A reconnect marks the old connection disconnected, restarts the backoff at 5
				// seconds, and logs in again.
				failConnection(this.getString(R.string.conn_no_network));
				reconnectDelay = 5;
				login();
				return 1;
			}else if("ping".equals(action)){
				// A ping start returns without logging in.
				return 1;
			}
		}

		// A null intent, as when the system restarts a sticky service, or any other action ends up
		// here and turns on alarm-driven reconnects.
		reconnectRequested.set(true);
		login();
		// 1 is START_STICKY, which asks the system to recreate the service after it is killed.
		return 1;
	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
}
