/*
 * Dialog that shows a code both as text and as a QR code image. initData reads code and id from
 * the arguments into a JSON object whose type is fixed at "3". initViews then encodes that
 * object's JSON text into ivCode. A missing id reads as 0 from the Bundle.
 */
package com.beldenex.app.member;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;

import org.song.lib.qrcode.ZXingEncode;

public class PopCodeTips extends BaseDialogFragment<Integer> {
    String code;
    int id;

    @Bind(R.id.tvCode)
    TextView tvCode;
    @Bind(R.id.ivCode)
    ImageView ivCode;



    @Override
    protected Object getLayout() {
        return R.layout.pop_code_tips;
    }
    JSONObject jsonObject = new JSONObject();

    @Override
    protected void initData(Bundle savedInstanceState) {
        code = getArguments().getString("code");
        id = getArguments().getInt("id");
        jsonObject.put("code",code);
        // id is stored as a string, so an id of 7 is encoded as "id":"7" rather than as a number.
        jsonObject.put("id",id+"");
        jsonObject.put("type","3");
    }

    @Override
    protected void initViews(Dialog dialog) {
        tvCode.setText(code);

        ZXingEncode.builder(jsonObject.toJSONString())
                .into(ivCode);
    }

}
