/*
 * Interprets scanned QR text inside an activity. JSON with type 1, 2 or 3 reports a delivery as
 * complete to the server. Any other type, or text that does not parse, opens a dialog that shows
 * the raw text with a copy button.
 */
package com.beldenex.app.common.manager;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopAlert;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.utils.ClipUtil;
import com.beldenex.app.common.utils.ToastUtil;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class QrCodeHandler {
    private FragmentActivity fragmentActivity;
    /**
     * Last scanned text; other() and its copy button read it, and each handler call overwrites it.
     */
    private String qrcode;

    public QrCodeHandler(FragmentActivity activity) {
        this.fragmentActivity = activity;

    }

    /**
     * Returns false only when parsing or building the request throws; an unknown type still
     * returns true after showing the dialog.
     */
    public boolean handler(String text) {
        Log.i("QrCodeHandler", text);
        this.qrcode = text;
        try {
            JSONObject json = JSON.parseObject(text);
            // Example: {"type":2,"id":"7","code":"A1"} posts orderId "7" and distribution "A1".
            switch (json.getIntValue("type")) {
                case 1:
                case 2:
                case 3:
                {
                    QSHttp.post("/app/parkService/barrelledWater/allocatingComplete")
                            .param("orderId", json.getString("id"))
                            .param("distribution", json.getString("code"))
                            .buildAndExecute(new YqhCallback<String>() {

                                @Override
                                public void onComplete(String t) {
                                    ToastUtil.show("配送成功");
                                }

                                @Override
                                public void onFailure(HttpException e) {
                                    // Server failures show the HTTP error prompt in a tips popup
                                    // rather than a toast.
                                    PopTips.instance(e.getPrompt()).show(fragmentActivity.getSupportFragmentManager(), "PopTips");
                                }
                            });
                    break;
                }
                default:
                    other();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Text that is not a JSON object lands here and still gets the raw-text dialog.
            other();
            return false;
        }
        return true;
    }

    private void other() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "二维码内容");
        bundle.putString("text", qrcode);
        bundle.putString("ok", "复制");
        PopAlert popAlert = PopAlert.instance(bundle, new PopAlert.DialogListener() {
            @Override
            public void onClick(boolean isOk) {
                // Copying happens only on the confirming button.
                if (isOk) {
                    ClipUtil.copyText(qrcode);
                    ToastUtil.show("已复制");
                }
            }
        });
        popAlert.show(fragmentActivity.getSupportFragmentManager(), "PopAlert");
    }
}
