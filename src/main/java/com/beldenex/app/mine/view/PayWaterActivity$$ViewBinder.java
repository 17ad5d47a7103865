/*
 * Wires PayWaterActivity's views to its fields and click handler. bind looks up each required view
 * in source through the finder and stores seven of them in the target's fields. It routes clicks
 * on six views (ivCover, tvNum, vLess, vAdd, tvNext, tvMenu) to the single target.onViewClicked,
 * which tells them apart by view id. unbind later clears the seven fields but leaves the listeners
 * attached to their views.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PayWaterActivity$$ViewBinder<T extends PayWaterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string is
    // what its error reports, so it names both the field and the method that need this view.
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvNum is both a stored field and a click target; tapping the quantity text is how the
    // activity opens its number input.
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPriceRow, "field 'tvPriceRow'");
    target.tvPriceRow = finder.castView(view, R.id.tvPriceRow, "field 'tvPriceRow'");
    view = finder.findRequiredView(source, R.id.tvRolus, "field 'tvRolus'");
    target.tvRolus = finder.castView(view, R.id.tvRolus, "field 'tvRolus'");
    view = finder.findRequiredView(source, R.id.ivRolus, "field 'ivRolus'");
    target.ivRolus = finder.castView(view, R.id.ivRolus, "field 'ivRolus'");
    view = finder.findRequiredView(source, R.id.tagFlowLayout, "field 'tagFlowLayout'");
    target.tagFlowLayout = finder.castView(view, R.id.tagFlowLayout, "field 'tagFlowLayout'");
    // vLess, vAdd, tvNext and tvMenu are bound only for clicks, and the target keeps no field for
    // them, so unbind has nothing to clear for these four.
    view = finder.findRequiredView(source, R.id.vLess, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vAdd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMenu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls exactly the fields assigned in bind; the click listeners stay on their views and still
   * hold the target.
   */
  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvPriceRow = null;
    target.tvRolus = null;
    target.ivRolus = null;
    target.tagFlowLayout = null;
  }
}
