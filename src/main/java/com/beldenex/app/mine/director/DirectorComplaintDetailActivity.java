/*
 * Detail screen for a complaint, seen from the manager side. requestData fetches the complaint by
 * id and passes it to setData. setData reveals the reply area while the complaint is still open.
 * The reply button posts the text as a handling note and, on success, closes with RESULT_OK so the
 * launching screen can reload.
 */
package com.beldenex.app.mine.director;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.model.ComplaintDetailModel;
import com.beldenex.app.mine.view.BaseComplaintsActivity;

import org.song.http.QSHttp;

public class DirectorComplaintDetailActivity extends BaseComplaintsActivity {

    /**
     * refreshCode doubles as the request code. DirectorComplaintFragment passes 1 and reloads its
     * list when it sees that code with RESULT_OK.
     */
    public static void start(Activity context, int id, int refreshCode) {
        Intent intent = new Intent(context, DirectorComplaintDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, refreshCode);
    }

    @Override
    protected void requestData() {
        // Runs in place of the base class's loading. It uses the id field, which start placed in
        // the Intent under the key id.
        QSHttp.post("/app/service/complaint/info")
                .param("userComplaintId", id)
                .tag("id")
                .buildAndExecute(new YqhCallback<ComplaintDetailModel>() {
                    @Override
                    public void onComplete(ComplaintDetailModel response) {
                        setData(response);
                    }
                });
    }

    @Override
    public void setData(ComplaintDetailModel model) {
        super.setData(model);
        // Only complaints still in status 0 can be replied to
        if (model.complaintStatus == 0) {
            llReply.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnReply)
    public void onViewClicked() {
        // An empty reply is refused locally with a toast, and no request is sent.
        if (etReplyContent.getText().toString().length() == 0) {
            ToastUtil.show("请填写处理意见");
            return;
        }
        QSHttp.post("/app/service/complaint/handle")
                .param("content", etReplyContent.getText().toString())
                .param("userComplaintId", id)
                .tag("userComplaintId")
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String response) {
                        ToastUtil.show("答复成功");
                        // RESULT_OK is set only after the server accepts the reply, and that is
                        // the signal the list screen reloads on.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
