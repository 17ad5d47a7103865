/*
 * Wires CompanyContactActivity's seven view fields to the views found by id in the source, with
 * findRequiredView throwing when any id is missing. Two of those views, rlTop and btnYes, also get
 * a DebouncingOnClickListener that forwards the clicked view to the activity's onViewClicked,
 * which tells them apart by id. unbind clears every field, leaving the click listeners on the
 * views themselves.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class CompanyContactActivity$$ViewBinder<T extends CompanyContactActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ivXiala, "field 'ivXiala'");
    target.ivXiala = finder.castView(view, R.id.ivXiala, "field 'ivXiala'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    // The DebouncingOnClickListener base class calls doClick, filtering rapid repeat taps before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // btnYes goes through the same required lookup, so a layout without it fails at bind time
    // rather than on the first click.
    view = finder.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.btnYes, "field 'btnYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.ivXiala = null;
    target.rlTop = null;
    target.btnYes = null;
  }
}
