/*
 * Connects the eight views of RepairYesAdapter.VH to their ids in item_repairyes: the photo grid,
 * the content, the type, the house number, the report time, the repairer's name and phone, and the
 * finish time. It sets them on bind and clears them on unbind.
 */
package com.beldenex.app.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RepairYesAdapter$VH$$ViewBinder<T extends RepairYesAdapter.VH> implements ButterKnife.ViewBinder<T> {
  /**
   * Performs lookup and cast per field. Any id missing from the layout makes the bind fail with a
   * message naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // rvPhoto must be a RecyclerView, since the holder's constructor gives it a layout manager
    // right after binding.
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
    // These three views show the repair person's name, the phone number and the finish time, which
    // only completed records carry.
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvFinishTime, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.tvFinishTime, "field 'tvFinishTime'");
  }

  /**
   * Nulls each of the eight references so the holder releases the row's views.
   */
  @Override public void unbind(T target) {
    target.rvPhoto = null;
    target.tvContent = null;
    target.tvType = null;
    target.tvHouseNo = null;
    target.tvTime = null;
    target.tvPersonName = null;
    target.tvPhone = null;
    target.tvFinishTime = null;
  }
}
