/*
 * Presenter for the reply list with no behaviour of its own: it passes the context to
 * BasePresenter and is typed with the empty IReplyListCallback.
 */
package com.beldenex.app.dynamic.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.dynamic.callback.IReplyListCallback;

public class ReplyListPresenter  extends BasePresenter<IReplyListCallback> {
    public ReplyListPresenter(Context context) {
        super(context);
    }
}
