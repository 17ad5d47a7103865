/*
 * Defines an empty activity, so all of its callback handling is inherited unchanged from Umeng's
 * WXCallbackActivity.
 */
package com.beldenex.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
