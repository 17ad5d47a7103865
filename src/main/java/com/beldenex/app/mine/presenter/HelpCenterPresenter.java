/*
 * Pages through the help-center list by posting the page number and size. Each returned list goes
 * to the view callback with the replace-or-append flag.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IHelpCenterCallback;
import com.beldenex.app.mine.model.HelpCenterModel;

import java.util.List;

import org.song.http.QSHttp;

public class HelpCenterPresenter extends BasePresenter<IHelpCenterCallback> {
    public HelpCenterPresenter(Context context) {
        super(context);
    }

    /**
     * A refresh resets the inherited pageNum to 1. Any other call increments it before the request
     * is built, so a load-more after page 3 asks for page 4.
     */
    public void getData(final boolean  isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.post("/app/user/selectHlepList")
                .param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .buildAndExecute(new YqhCallback<List<HelpCenterModel>>() {
                    @Override
                    public void onComplete(List<HelpCenterModel> list) {
                        // The list is forwarded as received, with isClear telling the view how to
                        // merge it.
                        callback.getDataSuccessCallback(list, isClear);
                    }
                });
    }
}
