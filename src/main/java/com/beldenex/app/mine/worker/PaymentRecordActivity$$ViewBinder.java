/*
 * Connects the payment record screen's list view and pull-to-refresh layout to the activity's
 * fields. bind looks up each required view by id in the source and casts it to the field's type,
 * and fails if the view is absent. unbind sets both fields back to null so the activity no longer
 * holds the views.
 */
package com.beldenex.app.mine.worker;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PaymentRecordActivity$$ViewBinder<T extends PaymentRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The id appears twice so that a failed lookup or a failed cast can name the field in its
    // error message.
    target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recycleView'"), R.id.recyclerView, "field 'recycleView'");
    target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.swipeRefreshLayout = null;
  }
}
