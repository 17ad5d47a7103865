// Stand-in for the WeChat SDK's factory (WeChat is not rebuilt): WeChat is not installed, so
// no request is ever handed on.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> false;
    }
}
