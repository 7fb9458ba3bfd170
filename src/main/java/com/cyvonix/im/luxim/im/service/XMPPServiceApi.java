/*
 * Contract between the service layer and the connection: state listeners and login callbacks are
 * registered here, and state changes go through setState. The remaining calls cover contacts,
 * groups, presence, messages and account changes, several of them reporting failure as
 * ImException.
 */
package com.cyvonix.im.luxim.im.service;

import com.cyvonix.im.app.im.message.ConnectionState;
import com.cyvonix.im.lkxle.im.exception.ImException;

/**
 * What XMPPService and its binder ask of the connection; SmackConnectionImpl implements it.
 */
public interface XMPPServiceApi {

	void registerStateListener(ConnectionCallback listener);

	void registerCallback(ILoginCallback callback);

	void unregisterCallback(ILoginCallback callback);

	void setState(ConnectionState newState);

	/**
	 * Same as setState(newState) plus a flag for account creation; how the flag is used rests with
	 * the implementation.
	 */
	void setState(ConnectionState newState, boolean createAccount);

	ConnectionState getConnectionState();

	/** 已连接并已认证 */
	boolean isConnected();

	void shutdown();

	/** 发送在线状态 */
	void sendAvailablePresence();

	/**
	 * The login outcome arrives through the callback rather than a return value.
	 */
	void loginWithCallback(String account, String password, ILoginCallback callback);

	/** 注册新用户 */
	int registerAccount(String account, String nickname, String password) throws ImException;

	/** 把联系人加入花名册 */
	void addContact(String jid, String alias, String group) throws ImException;

	/** 取消订阅并从花名册删除联系人 */
	void removeContact(String jid) throws ImException;

	void createGroup(String groupName);

	/** 修改联系人的备注名 */
	void renameContact(String jid, String name) throws ImException;

	void moveContactToGroup(String jid, String group) throws ImException;

	void renameGroup(String oldName, String newName);

	boolean sendImage(String jid, String base64Image);

	/** 修改账号密码 */
	String changePassword(String newPassword);

	void sendPresence(String to, String type);

	/** 发送聊天消息 */
	void sendTextMessage(String jid, String text);
}
