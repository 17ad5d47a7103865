/*
 * Attaches the seven view fields of a DirectorNoRepairAdapter.VH to the views with matching ids
 * under a source, and nulls them all in unbind. Each lookup goes through findRequiredView with a
 * description naming the field. As a result, a layout missing one of the ids fails with that
 * field's name.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class DirectorNoRepairAdapter$VH$$ViewBinder<T extends DirectorNoRepairAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.tvLookDetail, "field 'tvLookDetail'");
    target.tvLookDetail = finder.castView(view, R.id.tvLookDetail, "field 'tvLookDetail'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.vTop, "field 'vTop'");
    // vTop is declared as a plain View, so it takes the found view directly without the castView
    // step that the other fields use.
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.rvItem, "field 'rvItem'");
    // rvItem is a RelativeLayout, and castView converts the found view to that type before it is
    // assigned.
    target.rvItem = finder.castView(view, R.id.rvItem, "field 'rvItem'");
  }

  @Override
  public void unbind(T target) {
    target.tvCompany = null;
    target.tvHouseNo = null;
    target.tvLookDetail = null;
    target.tvTime = null;
    target.vTop = null;
    target.llTop = null;
    target.rvItem = null;
  }
}
