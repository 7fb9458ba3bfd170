/*
 * Callbacks for a connection state change and for each received or sent message. The carbon flag
 * tells whether the message came as a carbon copy.
 */
package com.cyvonix.im.luxim.im.service;

// 声明连接回调接口
public interface ConnectionCallback {
	void onStateChanged();// 连接状态改变
	void onMessageReceived(String from, String message,boolean carbon);// 收到消息
	void onMessageSent(String from, String message,boolean carbon);// 发送消息
}
