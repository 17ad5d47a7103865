/*
 * Fetches one message by id and marks a message as read, both as QSHttp POSTs. Only getData
 * reports back, through getDataSuccessCallback.
 */
package com.beldenex.app.homepage.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.homepage.callback.IMessageDetailCallback;
import com.beldenex.app.homepage.model.MessageDetailModel;

import org.song.http.QSHttp;

public class MessageDetailPresenter extends BasePresenter<IMessageDetailCallback> {

    public MessageDetailPresenter(Context context) {
        super(context);
    }

    public void getData(int id) {
        String stamp = getTimestamp();
        sign(id + stamp);
        QSHttp.post("/app/user/message/info")
                .param("id", id)
                .buildAndExecute(new YqhCallback<MessageDetailModel>() {

                    @Override
                    public void onComplete(MessageDetailModel data) {
                        callback.getDataSuccessCallback(data);
                    }
                });
    }

    /**
     * The empty onComplete means the caller gets no confirmation that the message was marked read.
     * A failure is not reported through the callback either.
     */
    public void updateMessage(int id) {
        String stamp = getTimestamp();
        sign(id + stamp);
        QSHttp.post("/app/user/message/updateRead")
                .param("id", id)
                .buildAndExecute(new YqhCallback<String>() {

                    @Override
                    public void onComplete(String data) {

                    }
                });
    }
}
