/*
 * Complaint detail screen built on BaseComplaintsActivity, which supplies the views and fills them
 * in setData. initData triggers a load by the inherited id, and the response goes to setData. This
 * class also shows the feedback form when the status is 1. Sending feedback posts the result, sets
 * RESULT_OK and reloads the detail instead of closing, so the screen then shows the feedback that
 * was sent.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.model.ComplaintDetailModel;

import org.song.http.QSHttp;

public class MyComplaintDetailActivity2 extends BaseComplaintsActivity {

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, MyComplaintDetailActivity2.class);
        intent.putExtra("id", id);
        // The request code is fixed at 101, so callers match on that value in onActivityResult.
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Base initialisation runs first; then the first detail request is sent.
        super.initData(savedInstanceState);
        requestData();
    }

    @Override
    protected void requestData() {
        QSHttp.post("/app/service/complaint/info")
                .param("userComplaintId", id)
                .tag("userComplaintId")
                .buildAndExecute(new YqhCallback<ComplaintDetailModel>() {
                    @Override
                    public void onComplete(ComplaintDetailModel data) {
                        setData(data);
                    }
                });
    }

    @Override
    public void setData(ComplaintDetailModel data) {
        super.setData(data);
        // Only status 1 shows the feedback form; for any other status it stays as the base setData
        // left it.
        if (data.complaintStatus == 1) llFeedback.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btnNo, R.id.btnYes})
    public void onViewClicked(View view) {
        // As in the older screen, No sends 0 and Yes sends 1 as fdResults.
        switch (view.getId()) {
            case R.id.btnNo:
                requestFeedback(0);
                break;
            case R.id.btnYes:
                requestFeedback(1);
                break;
        }
    }

    private void requestFeedback(int res) {
        String url = "/app/service/complaint/feebback";
        QSHttp.post(url).param("fdResults", res)
                .param("fdContent", etContent.getText().toString())
                .param("userComplaintId", id)
                .tag("userComplaintId")
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String s) {
                        ToastUtil.show("反馈成功");
                        setResult(RESULT_OK);
                        // Reloading after success lets setData redraw the complaint with its new
                        // status while the screen stays open; the result stays set for when the
                        // user goes back.
                        requestData();
                    }
                });
    }
}
