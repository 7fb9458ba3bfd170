/*
 * Starts or stops a heartbeat client for the current user when the contribution toggle changes.
 */
package com.cyvonix.im.app;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.cyvonix.im.app.util.ClientStopWatcher;
import com.cyvonix.im.app.util.SocketHeartbeatClient;

/**
 * 
 *  设置是否贡献的触发器
 */
class ContributionCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {
	private final ClientStopWatcher contributionRunner;
	final HomeFragment fragment;
	private SocketHeartbeatClient contributionTimer;

	ContributionCheckListener(HomeFragment homefragment,
			ClientStopWatcher clientstopwatcher,
			SocketHeartbeatClient socketheartbeatclient) {
		fragment = homefragment;
		contributionRunner = clientstopwatcher;
		contributionTimer = socketheartbeatclient;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		int userId = fragment.userData.getUserId().get();
		SocketHeartbeatClient client = new SocketHeartbeatClient(userId);
		if (flag) {
			client.start();
			contributionRunner.setClient(client);
			contributionTimer = client;
			Toast.makeText(fragment.getActivity(), "开始贡献", Toast.LENGTH_SHORT).show();
		} else if (!contributionTimer.isStopped()) {
			contributionTimer.shutdown();
		} else {
			client.shutdown();
		}
	}
}
