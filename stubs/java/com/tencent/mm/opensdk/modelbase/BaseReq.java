// Stand-in for the WeChat SDK's request base (WeChat, a service, is not rebuilt).
package com.tencent.mm.opensdk.modelbase;

/**
 * Empty here, while the WeChat SDK's BaseReq carries fields such as transaction and methods such
 * as checkArgs.
 */
public abstract class BaseReq {
}
