/*
 * Marks every message of a type as read and asks whether a type has new messages. Each result is
 * passed back together with the type that was requested.
 */
package com.beldenex.app.homepage.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.homepage.callback.IMessageListCallback;

import org.song.http.QSHttp;

public class MessageListPresenter extends BasePresenter<IMessageListCallback> {

    public MessageListPresenter(Context context) {
        super(context);
    }

    /**
     * type is a String here and is sent as given. The same value is handed to
     * updateSuccessCallback once the request completes.
     */
    public void updateMessage(final String type) {
        String stamp = getTimestamp();
        sign(type + stamp);
        QSHttp.post("/app/user/message/updateAllRead")
                .param("type", type)
                .buildAndExecute(new YqhCallback<String>() {

                    @Override
                    public void onComplete(String data) {
                        callback.updateSuccessCallback(type);
                    }
                });
    }

    /**
     * Only the timestamp is signed. type is an int here, unlike updateMessage, and the Boolean
     * from the response is passed straight to getReadSuccess.
     */
    public void getReadResult(final int type) {
        String stamp = getTimestamp();
        sign(stamp);
        QSHttp.post("/app/user/message/hasNew")
                .param("type", type)
                .buildAndExecute(new YqhCallback<Boolean>() {

                    @Override
                    public void onComplete(Boolean data) {
                        callback.getReadSuccess(type, data);
                    }
                });
    }
}
