/*
 * Presenter for the page that hosts the post lists. Beyond its base class it only prepares a
 * DynamicListFragment's arguments.
 */
package com.beldenex.app.dynamic.presenter;

import android.os.Bundle;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.dynamic.callback.IDynamicFragmentCallback;
import com.beldenex.app.dynamic.view.DynamicListFragment;

public class DynamicFragmentPresenter extends BasePresenter<IDynamicFragmentCallback>{
    public DynamicFragmentPresenter(BaseFragment context) {
        super(context);
    }




    /**
     * Replaces the fragment's arguments with a new Bundle holding num under "position".
     * Fragment.setArguments must be called before the fragment is added, so call this before the
     * fragment transaction.
     */
    public void setBundle(DynamicListFragment f, int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", num);
        f.setArguments(bundle);
    }
}
