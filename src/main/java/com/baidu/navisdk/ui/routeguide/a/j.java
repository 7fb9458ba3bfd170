/*
 * Handler owned by c_2 that works through the controller's package-visible fields. Message 1 is
 * one countdown tick: it lowers v, and at 0 it dismisses the exit dialog and reports the timeout
 * through f(). Otherwise it rewrites the hint text and the dialog content with the new count and
 * schedules the next tick one second later. Message 2 fetches assist-guide data for arg1 and arg2
 * and passes it to l.
 */
package com.baidu.navisdk.ui.routeguide.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.model.RGAssistGuideModel;
import com.baidu.navisdk.util.jar.JarUtils;
import com.cyvonix.im.app.R;

class j extends Handler {
    final c_2 a;

    j(c_2 controller) {
        this.a = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        String hintTmp;
        switch (msg.what) {
            case 1:
                a.v--;
                if (a.v == 0) {
                    a.U();
                    a.f();
                } else {
                    if (a.u != null) {
                        int resId = BNavConfig.pRGLocateMode == 2 ? R.dimen.font_hint : R.dimen.chat_date;
                        hintTmp = JarUtils.getResources().getString(resId, a.v);
                        a.u.setText(hintTmp);
                        // The dialog content is updated only while the activity is alive, but the
                        // text view itself is always updated.
                        if (a.t != null && a.e != null && !a.e.isFinishing()) {
                            a.t.setContentMessage(a.u.getText().toString());
                        }
                    }

                    // Dropping any queued tick before re-sending keeps exactly one pending tick.
                    a.a.removeMessages(1);
                    a.a.sendEmptyMessageDelayed(1, 1000L);
                }
                break;
            case 2:
                if (a.l != null) {
                    Bundle assist = RGAssistGuideModel.getInstance().getData(3, msg.arg1, msg.arg2);
                    a.l.a(assist);
                }
                break;
            default:
        }
    }
}
