/*
 * Attaches the six view fields of a DirectorNoPayAdapter.VH to the views with matching ids under a
 * given source, and detaches them again. bind looks up each id with findRequiredView and then
 * casts the result to the field's type with castView. unbind sets every field back to null, so the
 * holder stops referencing the views.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class DirectorNoPayAdapter$VH$$ViewBinder<T extends DirectorNoPayAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a layout that lacks R.id.cbChooseAll is reported
    // against cbChooseAll rather than against a bare id.
    view = finder.findRequiredView(source, R.id.cbChooseAll, "field 'cbChooseAll'");
    target.cbChooseAll = finder.castView(view, R.id.cbChooseAll, "field 'cbChooseAll'");
    view = finder.findRequiredView(source, R.id.rlChooseAll, "field 'rlChooseAll'");
    target.rlChooseAll = finder.castView(view, R.id.rlChooseAll, "field 'rlChooseAll'");
    view = finder.findRequiredView(source, R.id.cbChoose, "field 'cbChoose'");
    target.cbChoose = finder.castView(view, R.id.cbChoose, "field 'cbChoose'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is cleared here; a field added to bind must also be nulled in this
    // method.
    target.cbChooseAll = null;
    target.rlChooseAll = null;
    target.cbChoose = null;
    target.tvTime = null;
    target.tvHouseNo = null;
    target.tvMoney = null;
  }
}
