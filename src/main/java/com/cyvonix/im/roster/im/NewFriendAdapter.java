/*
 * Binds new-friend entries to rows and reacts to their status codes, with an agree button on
 * pending requests and a long-press delete dialog on every row. The XMPP client that the row
 * listeners use arrives asynchronously through NewFriendServiceConnection, so it is null until the
 * binding completes. The listeners reach into this adapter's context, list, DAO and client fields
 * directly.
 */
package com.cyvonix.im.roster.im;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.db.NewFriend;
import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.squareup.picasso.Picasso;

import java.sql.SQLException;
import java.util.List;

/**
 * Lists incoming friend requests. It binds the XMPP service as soon as it is built; its activity
 * unbinds it at destroy.
 */
public class NewFriendAdapter extends ItemAdapter<NewFriend> {
    /**
     * Created at field initialisation, so it exists before the constructor binds with it.
     * Unbinding needs this same object.
     */
    ServiceConnection serviceConnection = new NewFriendServiceConnection(this);
    XMPPClient xmppService;
    Context context;
    /**
     * Same list reference that was passed to the superclass constructor. DeleteConfirmListener
     * removes rows from it by position.
     */
    List<NewFriend> contacts;
    Dao<NewFriend, Integer> contactDao;
    private Intent serviceIntent;

    public NewFriendAdapter(Context context, List<NewFriend> data, int layoutRes,
                            Dao<NewFriend, Integer> contactDao) {
        super(context, data, layoutRes);
        this.context = context;
        this.contacts = data;
        this.contactDao = contactDao;
        this.serviceIntent = new Intent(context, XMPPService.class);
        serviceIntent.setAction("com.cyvonix.im.lkxle.im.service.XMPPService");
        // The create_account extra is false, the same value UserDetailActivity passes when it
        // binds this service.
        serviceIntent.putExtra("create_account", false);
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    @Override
    public void bindView(ViewHolder holder, NewFriend obj) {

        ImageView imageView = (ImageView) holder.findView(R.id.header);
        TextView name = (TextView) holder.findView(R.id.nick_name);
        TextView message = (TextView) holder.findView(R.id.message);
        TextView snStatue = (TextView) holder.findView(R.id.statue);
        LinearLayout del = (LinearLayout) holder.findView(R.id.del);

        Picasso.with(context)
                .load(obj.getPhoto())
                .placeholder(R.drawable.ic_launcher)
                .into(imageView);

        name.setText(obj.getNickName());
        message.setText(obj.getMessage());
        // Status codes: 1 gives a green agree button wired to AgreeClickListener2, 4 "added", 2
        // "waiting for the other side", 0 "rejected", and 3 a green "add" label with no click
        // handler. Any other value leaves the label untouched.
        if (obj.getStatue() == 1) {
            snStatue.setText("同意");
            snStatue.setBackgroundResource(R.drawable.btn_green);
            snStatue.setOnClickListener(new AgreeClickListener2(this, obj, snStatue));
        } else if (obj.getStatue() == 4) {
            snStatue.setText("已添加");
        } else if (obj.getStatue() == 2) {
            snStatue.setText("等待对方验证");
        } else if (obj.getStatue() == 0) {
            snStatue.setText("拒绝");
        } else if (obj.getStatue() == 3) {
            snStatue.setText("添加");
            snStatue.setBackgroundResource(R.drawable.btn_green);
        }
        // The holder's current position is stored in the long-click listener, which later uses it
        // as the list index to remove.
        int position = holder.getPosition();
        del.setOnLongClickListener(new ItemLongClickListener(this, obj, position));
    }


    protected void deleteFriend(NewFriend entry) {
        // Raw SQL on the roster table, keyed by login user id and JID, both bound as string
        // arguments. An SQLException is only printed.
        String sql = "delete from roster where login_user_id = ? and jid = ?";
        try {
            contactDao.executeRaw(sql, String.valueOf(entry.getLoginUserId()),
                    String.valueOf(entry.getJid()));
            System.out.println("删除newfriend成功！");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
