/*
 * Shows a screen with the activity_act layout and adds nothing else to the base activity.
 */
package com.beldenex.app.activity;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;

public class ActActivity extends BaseActivity {

    @Override
    protected Object getLayout() {
        return R.layout.activity_act;
    }
}
