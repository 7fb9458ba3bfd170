package com.cyvonix.im.luxim.im.service;

import android.content.Intent;
import android.util.Log;

import com.a.a.a_2;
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
    public void a(Stanza stanza) {
        try {
            if (stanza instanceof Message) {
                System.out.println("接收到的消息：" + stanza);
                Message message = (Message) stanza;
                String from = manager.toBareJid(message.l());
                CarbonExtension cc = CarbonExtension.a(message);

                // Use the delayed delivery time as timestamp if present
                DelayInformation inf = (DelayInformation) message.c("delay", "urn:xmpp:delay");
                if(inf == null)
                    inf = (DelayInformation) message.c("x", "jabber:x:delay");
                long timestamp = inf != null ? inf.c().getTime() : System.currentTimeMillis();
                // 0: received, 1: sent
                int direction = 0;
                if (cc != null) {
                    Log.d("Luxim.SmackImp", "carbon: " + cc.f());
                    message = (Message)cc.e().e();
                    CarbonExtension.Direction dir = cc.c();
                    if (dir == CarbonExtension.Direction.sent) {
                        direction = 1;
                        from = manager.toBareJid(message.k());
                    } else {
                        from = manager.toBareJid(message.l());
                        // Deliver receipts appear as carbon received messages!
                        // Handle them here before message content check!!!
                        DeliveryReceipt dr = (DeliveryReceipt) message.c("received",
                                "urn:xmpp:receipts");
                        if (dr != null) {
                            manager.logDebug("got ce'ed delivery receipt for " + dr.c());
                            manager.markChatsRead(dr.c(), 2);
                        }
                    }
                }

                String msg = message.e();
                if (message.a() == Message.Type.error) {
                    // 消息发送失败.
                    boolean deliveryFailed = manager.markChatsRead(message.j(), 3);
                    if (deliveryFailed) {
                        manager.stateListener.onMessageSent(from, message.m().toString(), (cc != null));
                    }
                }else {
                    // 判断消息是否为扩展类型的消息
                    DefaultExtensionElement extension = (DefaultExtensionElement) message.j("luxim:ext:notice");
                    if (extension != null) {
                        System.out.println("消息扩展：id:" + extension.a("id") + " type:" + extension.a("type"));
                        System.out.println("消息扩展：data:" + extension.a("data"));
                        int id = StringUtils.parseIntOrDefault(extension.a("id"), 0);
                        int type = StringUtils.parseIntOrDefault(extension.a("type"), 0);
                        String data = extension.a("data");
                        SmackConnectionImpl.insertNotice(manager, id, type, data, message.j(), from, msg);
                        switch (type) {
                            case 1:
                                manager.showQuestionNotification(from, data);
                                break;
                            case 4:
                                // 用户注册审核通过消息
                                UserPrefEditor ed = (UserPrefEditor) manager.settings.edit().accountApproved().put(true);
                                ed.save();
                                ExamineBean played = a_2.parseObject(data, ExamineBean.class);
                                final Intent regIntent = new Intent(manager.service, MainActivity.class);
                                SmackConnectionImpl.showNotification(manager,played.getLawyerName() + "律师，您好！你的账号审核通过了", regIntent);
                                break;
                            case 5:
                                // 律师名片制作完成消息
                                ExamineBean card = a_2.parseObject(data, ExamineBean.class);
                                final Intent cardIntent = new Intent(manager.service, ECardActivity.class);

                                cardIntent.putExtra("lawyerId",card.getLawyerId()+"");
                                SmackConnectionImpl.showNotification(manager,card.getLawyerName() + "律师，您好！你的律师名片已制作完毕,点击查看", cardIntent);
                                break;
                        }
                    }else {
                        if(msg == null) {
                            // 空消息，不处理
                            Log.d("Luxim.SmackImp","空消息！");
                        }else {
                            int mType = (cc != null) ? 1 : 0;
                            if (message.a() == Message.Type.error) {
                                mType = 3;
                            }

                            if(!from.equals(manager.settings.userId().get()+"@"+"chat.example")) {
                                manager.showMessageNotification(from, "", msg);
                            }

                            SmackConnectionImpl.insertChat(manager, direction, from, msg, mType, timestamp, message.j());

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
