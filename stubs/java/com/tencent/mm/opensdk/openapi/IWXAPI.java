// Stand-in for the WeChat SDK's API handle (WeChat is not rebuilt).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Only sendReq is offered here, while the WeChat SDK's IWXAPI also has registerApp,
 * isWXAppInstalled and handleIntent.
 */
public interface IWXAPI {
    /** False when the request could not be handed to WeChat. */
    boolean sendReq(BaseReq req);
}
