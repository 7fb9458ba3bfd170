/*
 * Holds the QQ application id constant used by the share package.
 */
package com.cyvonix.im.lkxle.share.bean;

public class ShareConstans {
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

}
