/*
 * Binds CheckInActivity's view fields to the views of its layout by id. It also routes clicks from
 * the sign button and the weekly and monthly reward views to the activity's onViewClicked. bind()
 * looks up each view with findRequiredView, whose description string names the field in the error
 * raised when the view is absent, then casts it to the field's type. unbind() nulls the same nine
 * fields, so the activity no longer references its views.
 */
package com.beldenex.app.score;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class CheckInActivity$$ViewBinder<T extends CheckInActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flBound, "field 'flBound'");
    target.flBound = finder.castView(view, R.id.flBound, "field 'flBound'");
    view = finder.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = finder.castView(view, R.id.tvCheck, "field 'tvCheck'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the sign
    // button does not send two sign requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tvMonth, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tvMonthCheck, "field 'tvMonthCheck'");
    target.tvMonthCheck = finder.castView(view, R.id.tvMonthCheck, "field 'tvMonthCheck'");
    // The monthly and weekly reward views share this listener shape and the same target method.
    // onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tvMonthCheckGet, "field 'tvMonthCheckGet' and method 'onViewClicked'");
    target.tvMonthCheckGet = finder.castView(view, R.id.tvMonthCheckGet, "field 'tvMonthCheckGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvWeekCheck, "field 'tvWeekCheck'");
    target.tvWeekCheck = finder.castView(view, R.id.tvWeekCheck, "field 'tvWeekCheck'");
    view = finder.findRequiredView(source, R.id.tvWeekCheckGet, "field 'tvWeekCheckGet' and method 'onViewClicked'");
    target.tvWeekCheckGet = finder.castView(view, R.id.tvWeekCheckGet, "field 'tvWeekCheckGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Each field reset here must match one assigned in bind(). A field left out would keep its
    // view referenced after unbinding.
    target.flBound = null;
    target.tvCheck = null;
    target.tvCount = null;
    target.tvMonth = null;
    target.tvMonthCheck = null;
    target.tvMonthCheckGet = null;
    target.tvWeekCheck = null;
    target.tvWeekCheckGet = null;
    target.recyclerView = null;
  }
}
