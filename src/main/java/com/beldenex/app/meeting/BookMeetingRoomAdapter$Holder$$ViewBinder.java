/*
 * Looks up the six views of a meeting-room list item by id and assigns them to the matching fields
 * of BookMeetingRoomAdapter.Holder. unbind sets the same six fields back to null, and no listeners
 * are attached here.
 */
package com.beldenex.app.meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class BookMeetingRoomAdapter$Holder$$ViewBinder<T extends BookMeetingRoomAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView call throws if the item layout lacks that id, so every id here must
    // exist in the layout the holder is inflated from.
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvAccommodate, "field 'tvAccommodate'");
    target.tvAccommodate = finder.castView(view, R.id.tvAccommodate, "field 'tvAccommodate'");
    view = finder.findRequiredView(source, R.id.tvEquipment, "field 'tvEquipment'");
    target.tvEquipment = finder.castView(view, R.id.tvEquipment, "field 'tvEquipment'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvAccommodate = null;
    target.tvEquipment = null;
    target.tvPrice = null;
    target.tvFinish = null;
    target.tvName = null;
  }
}
