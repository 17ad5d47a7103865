/*
 * Loads pages of type-1 messages from "/app/user/message/list" and deletes single messages after
 * the user confirms in a dialog. pageNum is shared between getData calls: clear resets it to 1,
 * and any other call moves to the next page. The list position travels through the delete flow so
 * the ISystemMessageCallback can remove that row once the server accepts.
 */
package com.beldenex.app.homepage.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.homepage.callback.ISystemMessageCallback;
import com.beldenex.app.homepage.model.PublicMessageModel;

import org.song.http.QSHttp;

public class SystemMessagePresenter extends BasePresenter<ISystemMessageCallback> {
    public SystemMessagePresenter(BaseFragment context) {
        super(context);
    }

    /**
     * The callback receives clear to decide between replacing and appending the loaded page.
     */
    public void getData(final boolean clear) {
        if (clear) pageNum = 1;
        else pageNum++;
        String timestamp = getTimestamp();
        QSHttp.post("/app/user/message/list").param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .param("type", 1)
                .buildAndExecute(new YqhCallback<PublicMessageModel>() {
                    @Override
                    public void onComplete(PublicMessageModel publicMessageModel) {
                        callback.getDataSuccessCallback(publicMessageModel, clear);
                    }
                });

    }

    /**
     * Only the negative button's click calls delete. The positive button has a null listener, so
     * it just closes the dialog.
     */
    public void deleteMessage(final int id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定删除此条消息吗?");
        builder.setPositiveButton("取消", null);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                delete(id, position);
            }
        });
        builder.create().show();
    }

    /**
     * Only the id is posted. On success, the callback gets the row position, not the id.
     */
    private void delete(final int id, final int position) {
        String timestamp = getTimestamp();
        String sign = sign(id + timestamp);
        QSHttp.post("/app/user/message/deleteMessage")
                .param("id", id)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String s) {
                        callback.deleteMessageSuccessCalback(position);
                    }
                });

    }
}
