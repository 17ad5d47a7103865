/*
 * Extends the base complaints binder: bind first lets the base wire the shared views, then
 * attaches a debounced btnReply listener that calls onViewClicked. unbind only defers to the base,
 * since no field is added here.
 */
package com.beldenex.app.mine.region;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.mine.view.BaseComplaintsActivity$$ViewBinder;

public class RegionComplaintDetailActivity$$ViewBinder<T extends RegionComplaintDetailActivity> extends BaseComplaintsActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btnReply, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
