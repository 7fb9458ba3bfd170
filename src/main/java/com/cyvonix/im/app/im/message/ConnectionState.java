/*
 * Lists the states of the IM connection, including two separate reconnect modes.
 */
package com.cyvonix.im.app.im.message;

/**
 * 连接状态
 */
public enum ConnectionState {
	OFFLINE, 
	CONNECTING, 
	ONLINE, 
	DISCONNECTING, 
	DISCONNECTED, 
	RECONNECT_NETWORK,
	RECONNECT_DELAYED
}
