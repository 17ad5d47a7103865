/*
 * Shows one complaint's detail and, for open complaints opened in handling mode, lets the user
 * submit a reply. start passes the complaint id and type and expects a result. requestData loads
 * the detail into setData, which reveals llReply only when complaintStatus is 0 and type is 1. A
 * successful reply sets RESULT_OK and finishes, and the list page reloads on that result.
 */
package com.beldenex.app.mine.region;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.model.ComplaintDetailModel;
import com.beldenex.app.mine.view.BaseComplaintsActivity;

import org.song.http.QSHttp;

/**
 * @des 投诉记录-详情
 */
public class RegionComplaintDetailActivity extends BaseComplaintsActivity {

    private int type;

    public static void start(Activity activity, int id, int type, int requestCode) {
        Intent intent = new Intent(activity, RegionComplaintDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @CallSuper
    @Override
    protected void initData(Bundle savedInstanceState) {
        // type is read before the base setup runs, so anything that setup triggers already sees
        // it.
        type = getIntent().getIntExtra("type", 0);
        super.initData(savedInstanceState);
    }

    @Override
    protected void requestData() {
        QSHttp.post("/app/service/complaint/info")
                .param("userComplaintId", id)
                .tag("id")
                .buildAndExecute(new YqhCallback<ComplaintDetailModel>() {
                    @Override
                    public void onComplete(ComplaintDetailModel data) {
                        RegionComplaintDetailActivity.this.setData(data);
                    }
                });
    }

    @Override
    public void setData(ComplaintDetailModel data) {
        super.setData(data);
        // Any other status, or type 0, leaves the reply panel as the base class left it.
        if (data.complaintStatus == 0) {
            if (type == 1) {
                llReply.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.btnReply})
    public void onViewClicked() {
        // Empty text is rejected locally with a toast, and no request is sent.
        if (etReplyContent.getText().toString().length() == 0) {
            ToastUtil.show("请填写处理意见");
            return;
        }
        QSHttp.post("/app/service/complaint/handle")
                .param("fdContent", etReplyContent.getText().toString())
                .param("userComplaintId", id)
                .tag("userComplaintId")
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String data) {
                        ToastUtil.show("答复成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }
}
