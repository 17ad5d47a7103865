/*
 * Loads and sends private messages for one item id: getData fetches the messages and submitMessage
 * posts new text. Both go through mRequestClient with the literal 1 and a signature over the id,
 * the content if there is any, that 1 and a fresh timestamp. Results go to callback. Submission
 * also reports failure for empty input and for request errors, so the view hears back either way.
 */
package com.beldenex.app.other.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.other.callback.IMessagePrivateCallback;
import com.beldenex.app.other.model.MessagePrivateModel;

/**
 * 私信 逻辑处理
 */

public class MessagePrivatePresenter extends BasePresenter<IMessagePrivateCallback> {

    public MessagePrivatePresenter(Context context) {
        super(context);
    }

    public void getData(String id) {
        String timestamp = getTimestamp();
        // For id 42 and timestamp T the signed string is 421T; the same 1 is sent as the second
        // request argument.
        String signStr = id + "1" + timestamp;
        String sig = sign(signStr);
        mRequestClient.contentLetter(id, 1, timestamp, sig).subscribe(new ProgressSubscriber<MessagePrivateModel>(mContext) {
            @Override
            public void onNext(MessagePrivateModel data) {
                callback.getDataSuccessCallback(data);
            }
        });
    }

    public void submitMessage(EditText et, String id) {
        String content = et.getText().toString();
        // Empty content shows a toast and sends nothing; the view re-enables its send button.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入留言内容");
            callback.submitFailCallback();
            return;
        }
        String timestamp = getTimestamp();
        // The content sits between the id and the 1, so for id 42, text hi and timestamp T the
        // string is 42hi1T.
        String signStr = id + content + "1" + timestamp;
        String sig = sign(signStr);
        mRequestClient.contentLetterSubmit(id, 1,
                content, timestamp, sig).subscribe(new ProgressSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object data) {
                callback.submitSuccessCallback();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so ProgressSubscriber keeps its own error behaviour,
                // then the view is told the send failed.
                super.onError(e);
                callback.submitFailCallback();
            }
        });

    }

}
