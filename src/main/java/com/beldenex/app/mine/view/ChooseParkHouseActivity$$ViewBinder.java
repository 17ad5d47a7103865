package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

/**
 * Binds the three annotated views by id. findRequiredView throws if the layout lacks any of them.
 */
public class ChooseParkHouseActivity$$ViewBinder<T extends ChooseParkHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.rvObject, "field 'rvObject'");
    target.rvObject = (LoadRecycleView) finder.castView(view, R.id.rvObject, "field 'rvObject'");
    view = finder.findRequiredView(source, R.id.btnFinish, "field 'btnFinish'");
    target.btnFinish = (Button) finder.castView(view, R.id.btnFinish, "field 'btnFinish'");
  }

  /**
   * Drops the view references so the activity no longer holds them once unbound.
   */
  @Override public void unbind(T target) {
    target.srlRefresh = null;
    target.rvObject = null;
    target.btnFinish = null;
  }
}
