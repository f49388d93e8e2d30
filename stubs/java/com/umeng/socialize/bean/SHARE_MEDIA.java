// Stand-in for the Umeng social SDK's SHARE_MEDIA: the sign-in platforms the login screen offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, SINA, WEIXIN
}
