/*
 * Finds the five payment row views by id in the source view and assigns them to the matching
 * BillNoPayAdapter.VH fields. unbind sets the same fields back to null. The holder's fields can be
 * read only after bind.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class BillNoPayAdapter$VH$$ViewBinder<T extends BillNoPayAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in the description, when the id is missing, so a
    // layout mismatch shows up as soon as the row is bound.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.cbChoose, "field 'cbChoose'");
    target.cbChoose = finder.castView(view, R.id.cbChoose, "field 'cbChoose'");
  }

  /**
   * Releases every view reference the holder got from bind.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvType = null;
    target.tvName = null;
    target.tvMoney = null;
    target.cbChoose = null;
  }
}
