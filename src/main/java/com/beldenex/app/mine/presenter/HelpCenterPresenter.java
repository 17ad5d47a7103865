package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IHelpCenterCallback;

public class HelpCenterPresenter extends BasePresenter<IHelpCenterCallback> {
    public HelpCenterPresenter(Context context) {
        super(context);
    }

    public void getData(final boolean  isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
    }
}
