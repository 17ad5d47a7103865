/*
 * Attaches the renovation list and its swipe-refresh container to a RenovationActivity by id, and
 * clears both on unbind. bind fails if either id is missing or the view has the wrong type.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RenovationActivity$$ViewBinder<T extends RenovationActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvRenovation = finder.castView((View) finder.findRequiredView(source, R.id.rvRenovation, "field 'rvRenovation'"), R.id.rvRenovation, "field 'rvRenovation'");
        target.srlRefresh = finder.castView((View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
    }


    @Override
    public void unbind(T target) {
        // Nulling both fields releases the activity's hold on these views.
        target.rvRenovation = null;
        target.srlRefresh = null;
    }


}
