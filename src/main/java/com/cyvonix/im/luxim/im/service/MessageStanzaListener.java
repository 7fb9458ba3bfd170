/*
 * Processes each incoming message stanza. It unwraps carbon copies to find the real message and
 * direction, and takes the timestamp from delayed-delivery data when present. Error messages mark
 * the matching chat as failed. Messages with the luxim:ext:notice extension are stored as notices
 * and may raise a notification. Other messages with a body are stored as chats, notified and
 * reported to the state listener. Any exception is logged and swallowed, so processPacket returns
 * normally.
 */
package com.cyvonix.im.luxim.im.service;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.cyvonix.im.app.ECardActivity;
import com.cyvonix.im.app.MainActivity;
import com.cyvonix.im.lkxle.im.packet.ExamineBean;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.app.util.UserPrefEditor;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.carbons.packet.CarbonExtension;
import org.jivesoftware.smackx.delay.packet.DelayInformation;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;

class MessageStanzaListener implements StanzaListener {
    final SmackConnectionImpl manager;

    MessageStanzaListener(SmackConnectionImpl manager) {
        this.manager = manager;
    }

    @Override
    public void processPacket(Stanza stanza) {
        try {
            if (stanza instanceof Message) {
                System.out.println("接收到的消息：" + stanza);
                Message message = (Message) stanza;
                // from starts as the sender's bare JID and is replaced below for carbons.
                String from = manager.toBareJid(message.getFrom());
                CarbonExtension cc = CarbonExtension.from(message);

                // Use the delayed delivery time as timestamp if present
                DelayInformation inf = (DelayInformation) message.getExtension("delay", "urn:xmpp:delay");
                // The urn:xmpp:delay element is tried first, then the older jabber:x:delay one.
                // Without either, the local receive time is used. Both lookups read the outer
                // message, before any carbon is unwrapped.
                if(inf == null)
                    inf = (DelayInformation) message.getExtension("x", "jabber:x:delay");
                long timestamp = inf != null ? inf.getStamp().getTime() : System.currentTimeMillis();
                // 0: received, 1: sent
                int direction = 0;
                if (cc != null) {
                    Log.d("Luxim.SmackImp", "carbon: " + cc.toXML());
                    // For a carbon, the outer message only wraps the copy. From here on, body, id,
                    // type and addresses come from the forwarded inner message.
                    message = (Message)cc.getForwarded().getForwardedPacket();
                    CarbonExtension.Direction dir = cc.getDirection();
                    if (dir == CarbonExtension.Direction.sent) {
                        direction = 1;
                        // A sent carbon is a message this account sent, so the peer is its
                        // recipient.
                        from = manager.toBareJid(message.getTo());
                    } else {
                        from = manager.toBareJid(message.getFrom());
                        // Deliver receipts appear as carbon received messages!
                        // Handle them here before message content check!!!
                        DeliveryReceipt dr = (DeliveryReceipt) message.getExtension("received",
                                "urn:xmpp:receipts");
                        if (dr != null) {
                            manager.logDebug("got ce'ed delivery receipt for " + dr.getId());
                            // Marks the chat whose stanza id the receipt names with status 2.
                            // Processing then goes on to the content checks below.
                            manager.markChatsRead(dr.getId(), 2);
                        }
                    }
                }

                String msg = message.getBody();
                if (message.getType() == Message.Type.error) {
                    // 消息发送失败.
                    boolean deliveryFailed = manager.markChatsRead(message.getStanzaId(), 3);
                    if (deliveryFailed) {
                        manager.stateListener.onMessageSent(from, message.getError().toString(), (cc != null));
                    }
                }else {
                    // 判断消息是否为扩展类型的消息
                    DefaultExtensionElement extension = (DefaultExtensionElement) message.getExtension("luxim:ext:notice");
                    if (extension != null) {
                        System.out.println("消息扩展：id:" + extension.getValue("id") + " type:" + extension.getValue("type"));
                        System.out.println("消息扩展：data:" + extension.getValue("data"));
                        // id and type are parsed with 0 as the default. A type other than 1, 4 or
                        // 5 only stores the notice.
                        int id = StringUtils.parseIntOrDefault(extension.getValue("id"), 0);
                        int type = StringUtils.parseIntOrDefault(extension.getValue("type"), 0);
                        String data = extension.getValue("data");
                        // Every notice is stored before any notification is shown.
                        manager.insertNotice(id, type, data, message.getStanzaId(), from, msg);
                        switch (type) {
                            case 1:
                                manager.showQuestionNotification(from, data);
                                break;
                            case 4:
                                // 用户注册审核通过消息
                                UserPrefEditor ed = (UserPrefEditor) manager.settings.edit().isPass().put(true);
                                ed.apply();
                                ExamineBean played = JSON.parseObject(data, ExamineBean.class);
                                final Intent regIntent = new Intent(manager.service, MainActivity.class);
                                manager.showNotification(played.getLawyerName() + "律师，您好！你的账号审核通过了", regIntent);
                                break;
                            case 5:
                                // 律师名片制作完成消息
                                ExamineBean card = JSON.parseObject(data, ExamineBean.class);
                                final Intent cardIntent = new Intent(manager.service, ECardActivity.class);

                                // The lawyer id is appended to an empty string so the extra is
                                // always a String.
                                cardIntent.putExtra("lawyerId",card.getLawyerId()+"");
                                manager.showNotification(card.getLawyerName() + "律师，您好！你的律师名片已制作完毕,点击查看", cardIntent);
                                break;
                        }
                    }else {
                        if(msg == null) {
                            // 空消息，不处理
                            Log.d("Luxim.SmackImp","空消息！");
                        }else {
                            // mType is 1 for carbon copies and 0 otherwise.
                            int mType = (cc != null) ? 1 : 0;
                            if (message.getType() == Message.Type.error) {
                                mType = 3;
                            }

                            // No notification is shown when the peer equals the JID built from the
                            // stored user id and the chat.example domain.
                            if(!from.equals(manager.settings.userId().get()+"@"+"chat.example")) {
                                manager.showMessageNotification(from, "", msg);
                            }

                            // Every message with a body is stored, including sent carbons with
                            // direction 1, but only received ones with direction 0 reach
                            // onMessageReceived.
                            manager.insertChat(direction, from, msg, mType, timestamp, message.getStanzaId());

                            if (direction == 0) {
                                manager.stateListener.onMessageReceived(from, msg, (cc != null));
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            Log.e("Luxim.SmackImp", "处理消息包错误:");
            e.printStackTrace();
        }
    }
}
