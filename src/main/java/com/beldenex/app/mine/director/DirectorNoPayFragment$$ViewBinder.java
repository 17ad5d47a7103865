/*
 * Binds the three views the unpaid list fragment needs. `bind` looks each one up by id in the
 * source, casts it to the field's type and stores it on the fragment; `unbind` clears the same
 * fields.
 */
package com.beldenex.app.mine.director;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class DirectorNoPayFragment$$ViewBinder<T extends DirectorNoPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is required, so if the id is missing from the inflated layout the lookup fails
    // here instead of leaving a null field.
    target.rvPayRecord = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.rvPayRecord, "field 'rvPayRecord'"), R.id.rvPayRecord, "field 'rvPayRecord'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
    target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
  }

  /**
   * Clearing the fields stops the fragment from holding views after they are torn down.
   */
  @Override
  public void unbind(T target) {
    target.rvPayRecord = null;
    target.srlRefresh = null;
    target.btnSubmit = null;
  }
}
