/*
 * Binds the repair list fragment's swipe refresh layout and LoadRecycleView to srlRefresh and
 * rvRepair, failing with the quoted field name if either id is missing from source. unbind sets
 * both fields back to null.
 */
package com.beldenex.app.mine.region;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class RegionRepairListFragment$$ViewBinder<T extends RegionRepairListFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.srlRefresh = (SwipeRefreshLayout) finder
                .castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'"), R.id.swipeRefreshLayout, "field 'srlRefresh'");
        target.rvRepair = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvRepair'"), R.id.loadRecycleView, "field 'rvRepair'");
    }

    @Override
    public void unbind(T target) {
        target.srlRefresh = null;
        target.rvRepair = null;
    }
}
