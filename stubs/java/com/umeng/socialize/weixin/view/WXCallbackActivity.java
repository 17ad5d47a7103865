// Stand-in for Umeng's WeChat callback screen (WeChat is not rebuilt): WeChat never calls back,
// so the screen closes at once if it is ever opened.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
