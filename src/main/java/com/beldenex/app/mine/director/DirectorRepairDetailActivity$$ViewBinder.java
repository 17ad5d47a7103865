/*
 * Extends the base repair binder: the base binds its views first, then debounced click listeners
 * on the assign label and the repair submit button forward to the activity's onClick. No fields
 * are bound here, so unbind only calls the base.
 */
package com.beldenex.app.mine.director;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.mine.view.BaseRepairActivity$$ViewBinder;

public class DirectorRepairDetailActivity$$ViewBinder<T extends DirectorRepairDetailActivity> extends BaseRepairActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.tvAssign, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnWeixiu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

  }
}
