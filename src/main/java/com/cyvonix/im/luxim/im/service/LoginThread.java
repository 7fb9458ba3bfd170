/*
 * Logs in on a background thread. It connects, or drops and rebuilds an existing connection, then
 * logs in with the given credentials and saves them in AppSettings. Once authenticated, it
 * registers the roster and message listeners and sets the state to ONLINE. The result goes into
 * manager.loginFlag: 0 when no exception occurs, and 1 to 4 for the kinds of failure. The finally
 * block passes that code to the callback and then frees the manager's connecting-thread slot.
 */
package com.cyvonix.im.luxim.im.service;

import android.os.RemoteException;

import com.cyvonix.im.app.im.message.ConnectionState;
import com.cyvonix.im.app.util.AppSettings;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.sasl.SASLErrorException;

class LoginThread extends Thread {
    final SmackConnectionImpl manager;
    private final ILoginCallback callback;// 登录回调
    private final String username;// 登录名
    private final String password;// 登录的密码

    LoginThread(SmackConnectionImpl manager, ILoginCallback callback, String username, String password) {
        this.manager = manager;
        this.callback = callback;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        manager.setConnectingThread(this);
        try {
            // 连接到服务器
            if(!manager.connection.isConnected()){
                manager.connection.connect();
            }else {
                // 如果已连接上服务器，则先关闭连接，然后重新建立连接用于登录，防止之前已经连接上影响重复登陆
                manager.connection.disconnect();
                // The field is nulled so that initConnection builds a new connection, and connect
                // must follow initConnection to use it.
                manager.connection=null;
                manager.initConnection();
                manager.connection.connect();
            }

            manager.connection.login(username, password, "Android");
            AppSettings.loginName = username;
            AppSettings.loginPassword = password;
            if (manager.connection.isAuthenticated()) {
                manager.logDebug("正在注册相关的监听器");
                manager.registerRosterSubscriptionListener();
                manager.registerMessageListener();
                manager.registerRosterListener();
                manager.onReady();
                manager.setCurrentState(ConnectionState.ONLINE);
            } else {
                manager.logDebug("未注册相关监听器！");
            }
            manager.loginFlag=0;
        } catch (Exception e) {
            e.printStackTrace();
            // 连接报错.则进入以下处理.

            if(e instanceof SASLErrorException){
                // The codes are 1 for a SASL authentication error, 2 for a connection error, 3
                // when already logged in, and 4 for anything else.
                manager.loginFlag=1;
            }else if (e instanceof SmackException.ConnectionException){
                manager.loginFlag=2;
            }else if(e instanceof SmackException.AlreadyLoggedInException){
                manager.loginFlag=3;
            }else {
                manager.loginFlag=4;
            }
            // This return still runs the finally block, so the callback receives the code just
            // set.
            return;
        } finally {
            System.out.println("最终登录结束准备回调中。。"+manager.loginFlag);
            try {
                // A RemoteException from the callback is only printed, and clearConnectingThread
                // still runs.
                callback.onLoginResult(manager.loginFlag);// 最终登录结束执行回调
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            manager.clearConnectingThread();
        }
    }
}
