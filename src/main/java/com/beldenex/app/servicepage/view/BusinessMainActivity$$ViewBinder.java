/*
 * Connects BusinessMainActivity's title bar, back icon, title, menu text, scroll view and grid
 * fields to views in a layout, and later releases them. bind looks each id up in source and casts
 * it to the field's type. unbind sets the same six fields back to null so the activity no longer
 * holds those views.
 */
package com.beldenex.app.servicepage.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class BusinessMainActivity$$ViewBinder<T extends BusinessMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, so each of these six views must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'");
    // There is no castView call here because the rlTitle field is declared as a plain View.
    target.rlTitle = view;
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.<ImageView>castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu'");
    target.tvMenu = finder.<TextView>castView(view, R.id.tvMenu, "field 'tvMenu'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.<NestedScrollView>castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.<LoadRecycleView>castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.rlTitle = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.scrollView = null;
    target.recyclerView = null;
  }
}
