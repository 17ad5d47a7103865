/*
 * Connects the delivery-staff profile fragment to its layout. It fills the text, tag and count
 * fields and the two row fields by view id. It routes taps on six views to the fragment's single
 * onClick. Each tap handler is a DebouncingOnClickListener, which ignores further taps that arrive
 * in quick succession. unbind clears only the fields; the four views looked up just for clicks
 * have no field to clear.
 */
package com.beldenex.app.mine.worker;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PeisongMineFragment$$ViewBinder<T extends PeisongMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvPersonName = finder.castView((View) finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'"), R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.flTag = finder.castView((View) finder.findRequiredView(source, R.id.flTag, "field 'flTag'"), R.id.flTag, "field 'flTag'");
    // One local variable is reused for each click target, because some targets are also stored in
    // a field and some are not.
    View view;
    view = (View) finder.findRequiredView(source, R.id.llMyOrder, "field 'llMyOrder' and method 'onClick'");
    target.llMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The count badge is bound between the click targets and is a plain field with no tap handler.
    target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
    view = (View) finder.findRequiredView(source, R.id.llFwszyfwf, "field 'llFwszyfwf' and method 'onClick'");
    target.llFwszyfwf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on, views are looked up only to attach the click handler and are not kept on the
    // target.
    view = (View) finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvRepair, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvComplaint, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the six fields assigned in bind are nulled; the listeners set on the views are not
   * removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvPersonName = null;
    target.tvPhone = null;
    target.flTag = null;
    target.llMyOrder = null;
    target.tvCount = null;
    target.llFwszyfwf = null;
  }
}
