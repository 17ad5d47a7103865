/*
 * Wires the six views of RepairNoAdapter.VH: the progress text, the photo grid, the content, the
 * type, the house number and the time. References are set on bind and dropped on unbind.
 */
package com.beldenex.app.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RepairNoAdapter$VH$$ViewBinder<T extends RepairNoAdapter.VH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found in the row layout and cast to the field's type. A missing id stops the bind
   * with an error naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvProgress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tvProgress, "field 'tvProgress'");
    // rvPhoto is cast to RecyclerView. It hosts the nested photo grid that the adapter sets up in
    // VH.
    view = finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'");
    target.rvPhoto = finder.castView(view, R.id.rvPhoto, "field 'rvPhoto'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  /**
   * Clears each reference in the order they were declared, including the nested RecyclerView.
   */
  @Override public void unbind(T target) {
    target.tvProgress = null;
    target.rvPhoto = null;
    target.tvContent = null;
    target.tvType = null;
    target.tvHouseNo = null;
    target.tvTime = null;
  }
}
