// Stand-in for Umeng's share platforms (the share/sign-in service is not rebuilt).
package com.umeng.socialize.bean;

/**
 * Only four platforms exist here, while Umeng's SHARE_MEDIA lists many more, such as QZONE.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
