/*
 * Repair detail screen built on BaseRepairActivity. It keeps the parent's display and adds a
 * feedback step: when a loaded repair has status 2 the feedback area becomes visible, and the two
 * buttons post feedback status 1 or 2 with the typed text before reloading the record.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.model.RepairModel;

import org.song.http.QSHttp;

/**
 * 我的报修-详情
 */
public class MyRepairDetailActivity extends BaseRepairActivity {
    public static void start(Activity context, int id) {
        Intent starter = new Intent(context, MyRepairDetailActivity.class);
        // Callers identify the repair by passing its id as the "id" extra.
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void setData(RepairModel repairModel) {
        super.setData(repairModel);
        // Only status 2 reveals llFeedback; any other status leaves its visibility unchanged here.
        if (repairModel.repairStatus == 2) {
            llFeedback.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btnNo, R.id.btnYes})
    public void onViewClicked(View view) {
        // btnNo sends feedback status 1 and btnYes sends 2; any other id does nothing.
        switch (view.getId()) {
            case R.id.btnNo:
                requestFeedback(1);
                break;
            case R.id.btnYes:
                requestFeedback(2);
                break;
        }
    }

    private void requestFeedback(int feedbackStatus) {
        QSHttp.post("/app/service/repair/userFeedback")
                .param("feedbackStatus", feedbackStatus)
                .param("feedbackContent", etContent.getText().toString())
                .param("id", replyId)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String s) {
                        ToastUtil.show("反馈成功");
                        // RESULT_OK is set for the calling screen, and requestData reloads the
                        // record after a completed post.
                        setResult(Activity.RESULT_OK);
                        requestData();
                    }
                });
    }
}
