/*
 * Fills the eight view fields of DirectorHasRepairAdapter.VH from the row view. vTop is stored as
 * a plain View and the others are cast to their declared types. Every lookup is required, so a
 * missing id fails when the holder is created. unbind nulls all eight fields so the holder no
 * longer points at the row views.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class DirectorHasRepairAdapter$VH$$ViewBinder<T extends DirectorHasRepairAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vTop, "field 'vTop'");
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvLookDetail, "field 'tvLookDetail'");
    target.tvLookDetail = finder.castView(view, R.id.tvLookDetail, "field 'tvLookDetail'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvFinishTime, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.tvFinishTime, "field 'tvFinishTime'");
    // rvItem is cast to RelativeLayout, the type the holder declares. In the adapter it is the
    // view that receives row clicks.
    view = finder.findRequiredView(source, R.id.rvItem, "field 'rvItem'");
    target.rvItem = finder.castView(view, R.id.rvItem, "field 'rvItem'");
  }

  @Override
  public void unbind(T target) {
    target.vTop = null;
    target.llTop = null;
    target.tvCompany = null;
    target.tvType = null;
    target.tvLookDetail = null;
    target.tvTime = null;
    target.tvFinishTime = null;
    target.rvItem = null;
  }
}
