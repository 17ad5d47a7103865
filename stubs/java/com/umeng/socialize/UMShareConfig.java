// Stand-in for Umeng's share settings (the share/sign-in service is not rebuilt).
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
