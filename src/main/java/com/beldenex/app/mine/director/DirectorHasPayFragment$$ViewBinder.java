/*
 * Binds the fragment's record list and its pull-to-refresh container from the source by id,
 * casting each to its field's type, and clears both in unbind; a lookup fails with an error naming
 * the field if its id is missing.
 */
package com.beldenex.app.mine.director;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class DirectorHasPayFragment$$ViewBinder<T extends DirectorHasPayFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvPayRecord, "field 'rvPayRecord'");
        target.rvPayRecord = finder.castView(view, R.id.rvPayRecord, "field 'rvPayRecord'");
        view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
        target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    }

    @Override public void unbind(T target) {
        target.rvPayRecord = null;
        target.srlRefresh = null;
    }
}
