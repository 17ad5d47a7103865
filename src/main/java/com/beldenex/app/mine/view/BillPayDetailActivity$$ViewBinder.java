/*
 * Binds the five views that BillPayDetailActivity declares with @Bind from the given source and
 * sends clicks on the pay button and the right-hand icon to the activity's single onClick method.
 * unbind clears the same fields, so the two methods must be kept in step whenever a bound view is
 * added or removed.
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

public class BillPayDetailActivity$$ViewBinder<T extends BillPayDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error that includes the description string when the id is
    // missing from the layout, so each of these views must exist in activity_bill_pay_detail.
    target.rvOther = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvOther, "field 'rvOther'"), R.id.rvOther, "field 'rvOther'");
    View view;
    // The local view variable is reused for every view that needs both a field and a click
    // listener, because the listener is attached to the same view that is cast into the field.
    view = (View) finder.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onClick'");
    target.btnPay = (Button) finder.castView(view, R.id.btnPay, "field 'btnPay'");
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled, so a double tap on pay does not launch payment twice.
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
   * Only the field references are cleared. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.rvOther = null;
    target.btnPay = null;
    target.ivRight = null;
    target.tvTotal = null;
    target.tvOffset = null;
  }
}
