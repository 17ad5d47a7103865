/*
 * Binds BookMeetingRoomActivity's three view fields to the views found by id in source, and puts a
 * debounced click handler on llPark that calls the activity's onViewClicked; unbind clears the
 * same three fields.
 */
package com.beldenex.app.meeting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class BookMeetingRoomActivity$$ViewBinder<T extends BookMeetingRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // llPark gets both a field assignment and the click listener. findRequiredView throws if the
    // layout lacks the id.
    view = finder.findRequiredView(source, R.id.llPark, "field 'llPark' and method 'onViewClicked'");
    target.llPark = finder.castView(view, R.id.llPark, "field 'llPark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvXzyq, "field 'tvXzyq'");
    target.tvXzyq = finder.castView(view, R.id.tvXzyq, "field 'tvXzyq'");
  }

  /**
   * Nulls each bound field so the activity stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.llPark = null;
    target.tvXzyq = null;
  }
}
