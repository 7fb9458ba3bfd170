/*
 * Shows another user's profile and lets the logged-in user add, chat with or delete that user as a
 * friend. init loads the Contact DAO, then picks which of the three buttons to show by looking up
 * a local contact row for the user's JID. It then fills the profile views and binds the XMPP
 * service, so the view fields must be set before it runs. addFriend and the delete dialog work
 * through the XMPPClient that RosterServiceConnection stores when the binding completes.
 */
package com.cyvonix.im.roster.im;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.CircleImageView;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.lkxle.db.Contact;
import com.cyvonix.im.lkxle.im.holder.RosterHolder;
import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.cyvonix.im.app.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi warnings are suppressed for the whole class.
 */
@SuppressLint("NewApi")
public class UserDetailActivity extends BaseActivity {
    /**
     * Profile being shown. When it is null, showUserInfo leaves the views untouched and all three
     * buttons are hidden.
     */
    User user;
    CircleImageView portrait;
    TextView phoneView;
    TextView trueNameView;
    TextView userNameView;
    TextView blankView;
    Button addButton;
    Button chatButton;
    Button deleteButton;
    /**
     * Refers to this activity and is used for toasts and the delete dialog.
     */
    private Context context = this;
    /**
     * 服务
     */
    XMPPClient xmppService;
    /**
     * 服务连接
     */
    private ServiceConnection serviceConnection = new RosterServiceConnection(this);
    /**
     * 操作Contact的dao
     */
    private Dao<Contact, Integer> contactDao;
    /**
     * 服务的intent
     */
    private Intent serviceIntent;

    /**
     * 绑定xmpp服务
     */
    private void bindXmppService() {
        // 获取服务的intent
        serviceIntent = new Intent(this, XMPPService.class);
        // 设置action
        serviceIntent.setAction("com.cyvonix.im.lkxle.im.service.XMPPService");
        // 服务操作：自动登录使用的参数
        serviceIntent.putExtra("create_account", false);
        // 绑定服务
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 显示带出的的用户基本信息
     */
    private void showUserInfo() {
        if (user != null) {
            String photo = user.getPhoto();
            // Loads the image through StringUtils.defaultImageUrl and shows the no-portrait
            // placeholder meanwhile.
            Picasso.with(getApplicationContext())
                    .load(StringUtils.defaultImageUrl(photo))
                    .placeholder(R.drawable.icon_no_portrait)
                    .into(portrait);
            phoneView.setText(user.getPhone());
            trueNameView.setText(user.getTrueName());
            userNameView.setText(user.getUserName());
            // 保存的是空的信息
            blankView.setText("");
        }
    }

    /**
     * 设置好友操作时的状态
     */
    private void updateButtonVisibility() {
        // The own-profile check compares the user's id string with the logged-in id turned into a
        // string. For example, a stored id 42 must match the user id "42".
        if (user != null && user.getId().equals("" + imHelper.userId().get())) { // 自己
            this.addButton.setVisibility(View.GONE);
            this.chatButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
        } else if (user != null) {
            try {

                List<Contact> list = new ArrayList<>();
                QueryBuilder<Contact, Integer> builder = this.contactDao
                        .queryBuilder();

                // A contact row for this login user whose JID is the user's phone plus
                // "@chat.example" counts as friendship. One matching row or several give the same
                // result.
                builder.where().eq("login_user_id", "" + imHelper.userId()
                        .get()).and().eq("jid", user.getPhone() + "@" + "chat.example");
                // 组装查询条件
                PreparedQuery<Contact> prepare = builder.prepare();
                // 得到结果
                list = this.contactDao.query(prepare);
                // 如果存在，说明是我的好友，显示聊天和删除按钮
                if (list != null && list.size() > 0) {
                    this.addButton.setVisibility(View.GONE);
                    this.chatButton.setVisibility(View.VISIBLE);
                    this.deleteButton.setVisibility(View.VISIBLE);
                } else {// 如果不是好友，只显示添加按钮
                    this.addButton.setVisibility(View.VISIBLE);
                    this.chatButton.setVisibility(View.GONE);
                    this.deleteButton.setVisibility(View.GONE);
                }

            } catch (SQLException e) {
                e.printStackTrace();
                // When the lookup fails, friendship is unknown, so no action is offered.
                this.addButton.setVisibility(View.GONE);
                this.chatButton.setVisibility(View.GONE);
                this.deleteButton.setVisibility(View.GONE);
            }
        } else { // 用户不是自己，并且用户的信息没有成功取得【也就不能确定是否是好友关系】
            this.addButton.setVisibility(View.GONE);
            this.chatButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
        }
    }

    /**
     * The steps run in order: the DAO is fetched before updateButtonVisibility queries it. Binding
     * comes last, so xmppService is still null while the buttons are set.
     */
    void init() {
        try {
            // A failure here is only printed, which leaves contactDao null.
            contactDao = database.getDao(Contact.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // 设置ActionBar可以点击返回
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // 更新按钮的状态
        updateButtonVisibility();
        // 显示带出的用户基本信息
        showUserInfo();
        // 绑定服务
        bindXmppService();
    }

    void startChat() {
        if (user != null) { //获取到了用户的信息
            RosterHolder mRosterHolder = new RosterHolder();
            // The alias is the user name if set, else the true name, else the phone. For example,
            // an empty user name with true name "T" gives "T".
            mRosterHolder.setJid(user.getPhone() + "@" + "chat.example");// 设置jid
            // 设置用户昵称
            mRosterHolder.setAlias(StringUtils.isEmpty(user.getUserName()) ? StringUtils
                    .isEmpty(user.getTrueName()) ? user.getPhone() : user.getTrueName() : user.getUserName());

            Intent intent = new Intent(this, IMChatActivity_.class);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("rosterHolder", mRosterHolder);
            intent.putExtras(mBundle);
            // The roster holder goes to IMChatActivity_ as the serializable extra "rosterHolder".
            // This screen then finishes, so going back does not return to it.
            startActivity(intent);
            this.finish();
        } else {
            showToast("发送信息失败");
        }
    }

    /**
     * 添加好友请求
     */
    void addFriend() {
        System.out.println("添加好友请求");
        // The service binds asynchronously, so a tap before the connection callback only shows the
        // failure toast.
        if (xmppService == null) {
            Toast.makeText(context, "添加失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Sends the request for the user's JID, with the user name as the name, or the true
            // name when the user name is empty.
            xmppService
                    .addContact(
                            user.getPhone() + "@" + "chat.example",
                            StringUtils.defaultIfEmpty(user.getUserName(), user.getTrueName()),
                            null);
            // The buttons change only after addContact returns without a RemoteException. The delete
            // button is left as it was.
            chatButton.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);

        } catch (RemoteException e) {
            Toast.makeText(context, "添加失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 删除好友
     */
    void deleteFriend() {
        System.out.println("删除好友");
        // The delete action is on the negative button and cancel on the positive one.
        // DeleteFriendClickListener2 does the removal and closes this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("删除好友将不再接收该好友的信息，你确定吗？");
        builder.setNegativeButton("删除", new DeleteFriendClickListener2(this));
        builder.setPositiveButton("取消", new CancelDeleteClickListener(this));
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解绑服务
        if (serviceConnection != null) {
            // Unbinding relies on init having bound this connection, because Android rejects
            // unbinding a connection that was never bound.
            unbindService(serviceConnection);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the up arrow enabled in init, finishes the activity. Other items go to the
        // superclass, and its result is returned.
        boolean result = true;
        switch (item.getItemId()) {
            // 返回键
            case android.R.id.home:
                this.finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

}
