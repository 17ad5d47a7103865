/*
 * Finds the time, type, name and money texts and the choice button in an item_billhaspay row and
 * stores them on a BillHasPayAdapter.VH, throwing when an id is missing or the view has the wrong
 * type. unbind clears all five references.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class BillHasPayAdapter$VH$$ViewBinder<T extends com.beldenex.app.mine.adapter.BillHasPayAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    // Cast to RadioButton, so the view at this id must be a RadioButton or a subclass of it.
    view = finder.findRequiredView(source, R.id.cbChoose, "field 'cbChoose'");
    target.cbChoose = (RadioButton) finder.castView(view, R.id.cbChoose, "field 'cbChoose'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same five fields that bind assigned.
    target.tvTime = null;
    target.tvType = null;
    target.tvName = null;
    target.tvMoney = null;
    target.cbChoose = null;
  }
}
