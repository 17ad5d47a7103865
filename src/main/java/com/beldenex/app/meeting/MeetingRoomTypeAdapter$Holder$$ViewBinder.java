/*
 * Binds a time-slot cell's label and frame. bind finds both ids in the cell view and casts them
 * into tvTime and flTime, and unbind nulls both so a released holder keeps no views.
 */
package com.beldenex.app.meeting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MeetingRoomTypeAdapter$Holder$$ViewBinder<T extends MeetingRoomTypeAdapter.Holder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.flTime, "field 'flTime'");
    target.flTime = finder.castView(view, R.id.flTime, "field 'flTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.flTime = null;
  }
}
