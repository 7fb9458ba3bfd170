/*
 * Uploads one stored offline image only when Wi-Fi is connected. Otherwise it schedules the
 * service's pollTask to run again in five seconds.
 */
package com.cyvonix.im.app.lecase;

import com.cyvonix.im.app.util.NetUtil;
import com.cyvonix.im.lkxle.db.CaseOutLineImg;

class UploadRetryTask   implements Runnable
{
  UploadRetryTask(V3CaseImgUploadService service, CaseOutLineImg img)
  {
    this.service =  service;
    this.img = img;
  }
  
  
  final V3CaseImgUploadService service;
  private final CaseOutLineImg img;
@Override
public void run()
  {
    if (NetUtil.isWifiConnected(this.service.getApplicationContext()))
    {
      this.service.uploadOutlineImg( this.img);
      return;
    }
    
    this.service.handler.postDelayed( this.service.pollTask, 5000L);
    System.out.println("wifi断开,上传中断");
  }
}
