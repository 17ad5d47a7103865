/*
 * Presenter for ISearchResultCallback that adds only a constructor to BasePresenter.
 */
package com.beldenex.app.homepage.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.homepage.callback.ISearchResultCallback;

public class SearchResultPresenter extends BasePresenter<ISearchResultCallback> {
    public SearchResultPresenter(Context context) {
        super(context);
    }
}
