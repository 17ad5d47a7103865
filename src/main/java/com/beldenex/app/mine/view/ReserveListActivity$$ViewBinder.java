/*
 * Finds the recycler view in the reserve-list layout and stores it in the activity's field. On
 * unbind it clears that field, so the activity stops holding a reference to the view.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ReserveListActivity$$ViewBinder<T extends ReserveListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView,
                "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
