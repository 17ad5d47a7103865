/*
 * Presenter for the add-person screen that adds nothing of its own and only hands the context to
 * BasePresenter.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IAddPersonCallback;

public class AddPersonPresenter extends BasePresenter<IAddPersonCallback> {

    public AddPersonPresenter(Context mContext) {
        super(mContext);
    }

}
