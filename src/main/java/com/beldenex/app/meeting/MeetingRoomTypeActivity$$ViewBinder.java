/*
 * Wires the room time-slot screen. bind finds each required view by id and casts six of them into
 * activity fields. It also attaches a DebouncingOnClickListener that forwards to onViewClicked on
 * four views: tvSelectDate, tvToday, tvTomorrow and tvFinish. unbind nulls the six fields.
 */
package com.beldenex.app.meeting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MeetingRoomTypeActivity$$ViewBinder<T extends MeetingRoomTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // This view is both a field and a click source, so the cast result is stored and the same view
    // object then receives the listener.
    view = finder.findRequiredView(source, R.id.tvSelectDate, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = finder.castView(view, R.id.tvSelectDate, "field 'tvSelectDate'");
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvToday, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = finder.castView(view, R.id.tvToday, "field 'tvToday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTomorrow, "field 'tvTomorrow' and method 'onViewClicked'");
    target.tvTomorrow = finder.castView(view, R.id.tvTomorrow, "field 'tvTomorrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvFinish has no field, so it is only looked up to attach the listener; that is why unbind
    // clears six fields rather than seven.
    view = finder.findRequiredView(source, R.id.tvFinish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.tvSelectDate = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvToday = null;
    target.tvTomorrow = null;
  }
}
