/*
 * Binds the five views that BillPayDetailActivity2 declares with @Bind from the given source and
 * sends clicks on the pay button and the right-hand icon to the activity's onClick method. unbind
 * nulls the same five fields, so any view added to one method must also be added to the other.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class BillPayDetailActivity2$$ViewBinder<T extends BillPayDetailActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming this description when the id is absent, so the
    // shared layout must contain every one of these views.
    target.rvOther = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvOther, "field 'rvOther'"), R.id.rvOther, "field 'rvOther'");
    View view;
    // One local variable serves each view that gets both a field and a listener, because the
    // listener goes on the very view stored in the field.
    view = (View) finder.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onClick'");
    target.btnPay = (Button) finder.castView(view, R.id.btnPay, "field 'btnPay'");
    // The debouncing listener ignores a repeat tap that comes before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = (ImageView) finder.castView(view, R.id.ivRight, "field 'ivRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'"), R.id.tvTotal, "field 'tvTotal'");
    target.tvOffset = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOffset, "field 'tvOffset'"), R.id.tvOffset, "field 'tvOffset'");
  }

  /**
   * Clears only the field references. The listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.rvOther = null;
    target.btnPay = null;
    target.ivRight = null;
    target.tvTotal = null;
    target.tvOffset = null;
  }
}
