/*
 * Runs the paged homepage search for search type 3 and sends each HomeSearchModel page to the
 * ISearchServiceCallback. The inherited pageNum restarts at 1 when clear is true and otherwise
 * moves forward one page per call.
 */
package com.beldenex.app.homepage.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.homepage.callback.ISearchServiceCallback;
import com.beldenex.app.homepage.model.HomeSearchModel;

public class SearchServicePresenter extends BasePresenter<ISearchServiceCallback> {
    public SearchServicePresenter(BaseFragment context) {
        super(context);
    }

    public void getData(String keyword, final boolean clear) {
        getData(keyword, clear, true);
    }

    /**
     * The signed text puts the type "3" between the page number and the page size. For example,
     * page 3 with a page size of 20 signs "3320" followed by the timestamp.
     */
    public void getData(String keyword, final boolean clear, boolean shouldShowDialog) {
        if (clear) pageNum = 1;
        else pageNum++;
        String timestamp = getTimestamp();
        String sign1 = sign(pageNum + "" + "3" + pageSize + timestamp);
        mRequestClient.homePageSearch(pageNum, pageSize, keyword, timestamp, sign1, 3)
                .subscribe(new ProgressSubscriber<HomeSearchModel>(mContext, shouldShowDialog) {
                    @Override
                    public void onNext(HomeSearchModel searchModel) {
                        callback.getDataSuccessCallback(searchModel, clear);
                    }
                });
    }
}
