/*
 * Starts processing pending offline images when Wi-Fi is connected. Otherwise it reschedules the
 * service's pollTask in thirty seconds and shows a short toast.
 */
package com.cyvonix.im.app.lecase;

import android.widget.Toast;

import com.cyvonix.im.app.util.NetUtil;

class WifiRetryTask  implements Runnable
{
  WifiRetryTask(V3CaseImgUploadService service)
  {
    this.service = service;
  }
  final V3CaseImgUploadService service;
@Override
public void run()
  {
    if (NetUtil.isWifiConnected(this.service.getApplicationContext()))
    {
      System.out.println("wifi连接。。。开始上传处理");
      this.service.pollPendingImgs();
      return;
    }
    
    this.service.handler.postDelayed( this.service.pollTask, 30000L);
    Toast.makeText(this.service.context, "wifi断开", Toast.LENGTH_SHORT).show();
  }
}
