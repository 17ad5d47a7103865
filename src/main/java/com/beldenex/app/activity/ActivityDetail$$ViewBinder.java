/*
 * Wires the views of an ActivityDetail screen into its fields and routes both bottom buttons to
 * its click handler, then clears those fields on unbind. bind looks up each view by id in the
 * given source, casts it to the field's type and stores it on the target. unbind is meant to
 * follow bind, and any later use of the fields sees null.
 */
package com.beldenex.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ActivityDetail$$ViewBinder<T extends com.beldenex.app.activity.ActivityDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids makes binding
   * fail, with the quoted field text as the description, rather than leaving a field null.
   * castView reports a view of the wrong widget type using the same text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = (ImageView) finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = (RelativeLayout) finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvActName, "field 'tvActName'");
    target.tvActName = (TextView) finder.castView(view, R.id.tvActName, "field 'tvActName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
    target.rlInfo = (RelativeLayout) finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvPlace, "field 'tvPlace'");
    target.tvPlace = (TextView) finder.castView(view, R.id.tvPlace, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.tvContact, "field 'tvContact'");
    target.tvContact = (TextView) finder.castView(view, R.id.tvContact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = (TextView) finder.castView(view, R.id.tvReason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, R.id.llBottom, "field 'llBottom'");
    // The description names both the field and the method because this view also gets a click
    // listener below, so an error points at either use.
    view = finder.findRequiredView(source, R.id.tvBtn1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = (TextView) finder.castView(view, R.id.tvBtn1, "field 'tvBtn1'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open two dialogs or screens. Both buttons forward to the same onViewClicked, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBtn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = (TextView) finder.castView(view, R.id.tvBtn2, "field 'tvBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay on the views and still
   * reference the target.
   */
  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvNum = null;
    target.tvStatus = null;
    target.rlTop = null;
    target.tvActName = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.rlInfo = null;
    target.tvTime = null;
    target.tvPlace = null;
    target.tvContact = null;
    target.tvReason = null;
    target.llBottom = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
  }
}
