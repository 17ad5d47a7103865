/*
 * Screen titled with the privacy-policy text. When its data is initialised it opens
 * ProtocolActivity with a "url" extra and finishes itself. initViews sets the title and initEvent
 * fills the text view from tips_yinsi.
 */
package com.beldenex.app.other.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;

public class YinsiActivity extends BaseActivity {

    @Bind(R.id.text)
    TextView text;

    @Override
    protected Object getLayout() {
        return R.layout.activity_yinsi;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        startActivity(ProtocolActivity.class,buildBundle("url",""));
        finish();
    }

    @Override
    protected void initViews() {
        initDataBefore("隐私政策");
    }


    @Override
    protected void initEvent() {
        text.setText(R.string.tips_yinsi);
    }
}
