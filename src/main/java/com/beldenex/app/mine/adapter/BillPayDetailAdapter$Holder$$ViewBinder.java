/*
 * Finds the name, sub-name and value views by id in the source view and assigns them to a
 * BillPayDetailAdapter.Holder. unbind nulls the fields again.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class BillPayDetailAdapter$Holder$$ViewBinder<T extends BillPayDetailAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in the description, if the row layout has no such
    // id.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvSubName, "field 'tvSubName'");
    target.tvSubName = finder.castView(view, R.id.tvSubName, "field 'tvSubName'");
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
  }

  /**
   * Drops all three view references so the holder releases the row.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvSubName = null;
    target.tvValue = null;
  }
}
