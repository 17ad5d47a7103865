/*
 * Connects WorkerMineFragment to its layout. The name, phone and tag views are found by id, cast
 * and stored in the fragment's fields. Three rows get click listeners that all forward the tapped
 * view to the fragment's onClick. unbind clears only the three view fields; the click listeners
 * stay set on their views.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WorkerMineFragment$$ViewBinder<T extends WorkerMineFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvPersonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'"), R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.flTag = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flTag, "field 'flTag'"), R.id.flTag, "field 'flTag'");
    view = finder.findRequiredView(source, R.id.llMyWork, "method 'onClick'");
    // DebouncingOnClickListener hands the click to doClick, which passes the tapped view to
    // onClick so the fragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvPersonName = null;
    target.tvPhone = null;
    target.flTag = null;
  }
}
