/*
 * Runs the paged homepage search for search type 1 and sends each HomeSearchModel page to the
 * ISearchCompanyCallback. The inherited pageNum restarts at 1 when clear is true and otherwise
 * moves forward one page per call.
 */
package com.beldenex.app.homepage.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.homepage.callback.ISearchCompanyCallback;
import com.beldenex.app.homepage.model.HomeSearchModel;

public class SearchCompanyPresenter extends BasePresenter<ISearchCompanyCallback> {
    public SearchCompanyPresenter(BaseFragment context) {
        super(context);
    }

    public void getData(String keyword, final boolean clear) {
        getData(keyword,clear,true);
    }

    /**
     * The type 1 is signed between the page number and the page size. For example, page 3 with a
     * page size of 20 signs "3120" followed by the timestamp.
     */
    public void getData(String keyword, final boolean clear,boolean shouldShowDialog) {
        if (clear) pageNum = 1;
        else pageNum++;
        String timestamp = getTimestamp();
        String sign1 = sign( pageNum + "1" + pageSize + timestamp);
        mRequestClient.homePageSearch(pageNum, pageSize, keyword, timestamp, sign1, 1)
                .subscribe(new ProgressSubscriber<HomeSearchModel>(mContext,shouldShowDialog) {
                    @Override
                    public void onNext(HomeSearchModel searchModel) {
                        callback.getDataSuccessCallback(searchModel, clear);
                    }
                });
    }
}
