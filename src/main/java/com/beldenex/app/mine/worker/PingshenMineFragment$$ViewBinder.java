/*
 * Connects the quality-review profile fragment to its layout. The text, tag and count fields and
 * the order, record and fee row fields are filled by view id. Taps on the order row, the record
 * row and the collection view go through debouncing listeners to the fragment's onClick.
 */
package com.beldenex.app.mine.worker;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PingshenMineFragment$$ViewBinder<T extends PingshenMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvPersonName = finder.castView((View) finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'"), R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.flTag = finder.castView((View) finder.findRequiredView(source, R.id.flTag, "field 'flTag'"), R.id.flTag, "field 'flTag'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.llMyOrder, "field 'llMyOrder' and method 'onClick'");
    target.llMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
    view = (View) finder.findRequiredView(source, R.id.llRecord, "field 'llRecord' and method 'onClick'");
    target.llRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The fee row is kept only as a field so the fragment can hide it; no tap handler is attached.
    target.llFwszyfwf = (View) finder.findRequiredView(source, R.id.llFwszyfwf, "field 'llFwszyfwf'");
    // The collection view is used only for its click handler and is not stored.
    view = (View) finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * All seven fields assigned in bind are cleared; the collection view never had a field.
   */
  @Override
  public void unbind(T target) {
    target.tvPersonName = null;
    target.tvPhone = null;
    target.flTag = null;
    target.llMyOrder = null;
    target.tvCount = null;
    target.llRecord = null;
    target.llFwszyfwf = null;
  }
}
