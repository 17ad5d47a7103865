/*
 * Adds two click targets, tvAssign and btnWeixiu, to the base repair binder. Both go through
 * debouncing listeners to WorkerRepairDetailActivity.onClick.
 */
package com.beldenex.app.mine.worker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.mine.view.BaseRepairActivity$$ViewBinder;

public class WorkerRepairDetailActivity$$ViewBinder<T extends WorkerRepairDetailActivity> extends BaseRepairActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the inherited fields that onClick reads are set before any
    // listener here can fire.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tvAssign, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnWeixiu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // This binder declares no fields, so unbinding is left to the base binder alone.
    super.unbind(target);
  }
}
