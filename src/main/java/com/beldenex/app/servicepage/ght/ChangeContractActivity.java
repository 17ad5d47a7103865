/*
 * Lets the user choose one of four contract-change types and opens PostDataCCActivity with the
 * matching type number. It also opens the list of past applications from the title menu. initData
 * fetches tips text, puts it on the hidden tvTips view and shows it in a PopTips dialog. initViews
 * sets the title and gives each of the four cards the same shadow background. initEvent wires the
 * menu and closes the screen when the login check fails.
 */
package com.beldenex.app.servicepage.ght;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShadowDrawable;
import com.beldenex.app.common.utils.SystemBarUtil;

import org.song.http.QSHttp;

/**
 * 合同变更
 */
public class ChangeContractActivity extends BaseActivity {


    @Override
    protected Object getLayout() {
        return R.layout.activity_change_contract;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // tvTips is never shown again in this class; its text only serves as the source for the
        // dialog below.
        tvTips.setVisibility(View.GONE);
        QSHttp.post("/app/parkService/contractApply/queryApplicationListTips")
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jsonObject) {
                        // The server's tips string is prefixed with a fixed heading and a line
                        // break before it is displayed.
                        tvTips.setText("温馨提示: \n" + jsonObject.getString("tips"));
                        PopTips.instance(tvTips.getText().toString()).show(getSupportFragmentManager(), "PopTips");
                    }
                });
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
        initDataBefore("合同类型", "申请记录");
        // dp4 is half of dp8, and all four cards get identical shadow settings built from these
        // two sizes.
        int dp8 = PixelUtil.dp2px(8);
        int dp4 = dp8/2;
        ShadowDrawable.setShadowDrawable(ll1, Color.WHITE, dp8, 0x228fc9f3, dp8, dp4, dp4);
        ShadowDrawable.setShadowDrawable(ll2, Color.WHITE, dp8, 0x228fc9f3, dp8, dp4, dp4);
        ShadowDrawable.setShadowDrawable(ll3, Color.WHITE, dp8, 0x228fc9f3, dp8, dp4, dp4);
        ShadowDrawable.setShadowDrawable(ll4, Color.WHITE, dp8, 0x228fc9f3, dp8, dp4, dp4);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tvMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu view opens the application record list screen.
                startActivity(ApplyRecordCCActivity.class);
            }
        });
        // The menu listener is attached before this check; when checkLoginAndJump returns false,
        // the screen finishes immediately.
        if (!checkLoginAndJump()) {
            finish();
            return;
        }
    }


    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.tvTips)
    TextView tvTips;

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4})
    public void onViewClicked(View view) {
        // Maps the cards to types: ll1 gives 1, ll2 gives 2, ll3 gives 3 and ll4 gives 4. The
        // value 0 remains only for an id outside these four, which the bound ids never produce.
        int type = 0;
        switch (view.getId()) {
            case R.id.ll1:
                type = 1;
                break;
            case R.id.ll2:
                type = 2;
                break;
            case R.id.ll3:
                type = 3;
                break;
            case R.id.ll4:
                type = 4;
                break;
        }
        // The type travels under the bundle key "type", which PostDataCCActivity reads back with 0
        // as its default.
        startActivity(PostDataCCActivity.class, buildBundle("type", type));
    }

}
