/*
 * Wires each view field of RepairDetailActivity to its view in the layout, and clears those fields
 * again, following ButterKnife's ViewBinder contract. bind looks up every id through the Finder
 * with findRequiredView, which throws if the view is absent, and then casts it to the field's
 * declared type with castView. The btn view also gets a debouncing click listener that forwards to
 * target.onClick. unbind nulls the same fields, so bind has to run before the activity reads any
 * of them, and they are null again afterwards.
 */
package com.beldenex.app.servicepage.repair;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class RepairDetailActivity$$ViewBinder<T extends RepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference is reused for every lookup. The quoted string after each id is
    // only the description ButterKnife puts in its exception when a required view is missing or
    // has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    // vLine is declared as a plain View, so the found view is assigned directly without a castView
    // type check.
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photoView, "field 'photoView'");
    view = finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tvTime2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.tvTime3, "field 'tvTime3'");
    target.tvTime3 = finder.castView(view, R.id.tvTime3, "field 'tvTime3'");
    view = finder.findRequiredView(source, R.id.tvContent2, "field 'tvContent2'");
    target.tvContent2 = finder.castView(view, R.id.tvContent2, "field 'tvContent2'");
    view = finder.findRequiredView(source, R.id.photoView2, "field 'photoView2'");
    target.photoView2 = finder.castView(view, R.id.photoView2, "field 'photoView2'");
    view = finder.findRequiredView(source, R.id.llHandle, "field 'llHandle'");
    target.llHandle = finder.castView(view, R.id.llHandle, "field 'llHandle'");
    view = finder.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback'");
    target.tvFeedback = finder.castView(view, R.id.tvFeedback, "field 'tvFeedback'");
    view = finder.findRequiredView(source, R.id.llFeedback, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.llFeedback, "field 'llFeedback'");
    // The description names both the field and onClick because this one lookup serves two
    // bindings: the Button field and the click handler.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. A fast double tap on btn therefore reaches onClick once, which prevents the feedback
    // screen from being opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is final so the anonymous listener can capture it. The listener keeps the
        // activity reachable for as long as the button view holds it.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvYjnr, "field 'tvYjnr'");
    target.tvYjnr = finder.castView(view, R.id.tvYjnr, "field 'tvYjnr'");
    view = finder.findRequiredView(source, R.id.tvFk, "field 'tvFk'");
    target.tvFk = finder.castView(view, R.id.tvFk, "field 'tvFk'");
    view = finder.findRequiredView(source, R.id.tvTp, "field 'tvTp'");
    target.tvTp = finder.castView(view, R.id.tvTp, "field 'tvTp'");
    view = finder.findRequiredView(source, R.id.tvTp2, "field 'tvTp2'");
    target.tvTp2 = finder.castView(view, R.id.tvTp2, "field 'tvTp2'");
    view = finder.findRequiredView(source, R.id.tvContent3, "field 'tvContent3'");
    target.tvContent3 = finder.castView(view, R.id.tvContent3, "field 'tvContent3'");
    view = finder.findRequiredView(source, R.id.tvKh, "field 'tvKh'");
    target.tvKh = finder.castView(view, R.id.tvKh, "field 'tvKh'");
    view = finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tvMobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tvYq, "field 'tvYq'");
    target.tvYq = finder.castView(view, R.id.tvYq, "field 'tvYq'");
    view = finder.findRequiredView(source, R.id.tvRoom, "field 'tvRoom'");
    target.tvRoom = finder.castView(view, R.id.tvRoom, "field 'tvRoom'");
    view = finder.findRequiredView(source, R.id.tvSlbz, "field 'tvSlbz'");
    target.tvSlbz = finder.castView(view, R.id.tvSlbz, "field 'tvSlbz'");
    view = finder.findRequiredView(source, R.id.tvSlcontent, "field 'tvSlcontent'");
    target.tvSlcontent = finder.castView(view, R.id.tvSlcontent, "field 'tvSlcontent'");
    view = finder.findRequiredView(source, R.id.llAccept, "field 'llAccept'");
    target.llAccept = finder.castView(view, R.id.llAccept, "field 'llAccept'");
    view = finder.findRequiredView(source, R.id.tvSltime, "field 'tvSltime'");
    target.tvSltime = finder.castView(view, R.id.tvSltime, "field 'tvSltime'");
    view = finder.findRequiredView(source, R.id.tvFbcontent, "field 'tvFbcontent'");
    target.tvFbcontent = finder.castView(view, R.id.tvFbcontent, "field 'tvFbcontent'");
    view = finder.findRequiredView(source, R.id.tvFknr, "field 'tvFknr'");
    target.tvFknr = finder.castView(view, R.id.tvFknr, "field 'tvFknr'");
    view = finder.findRequiredView(source, R.id.tvClsj, "field 'tvClsj'");
    target.tvClsj = finder.castView(view, R.id.tvClsj, "field 'tvClsj'");
    // llYjclsj is the last required view. Adding a field to the activity means adding a lookup
    // here and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.llYjclsj, "field 'llYjclsj'");
    target.llYjclsj = finder.castView(view, R.id.llYjclsj, "field 'llYjclsj'");
  }

  @Override
  public void unbind(T target) {
    // Each of the 34 fields that bind assigned is cleared here, in the same order. Any code that
    // touches one of these views after unbind, such as a late network callback, gets a
    // NullPointerException.
    target.tvBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlTop = null;
    target.tvTime = null;
    target.vLine = null;
    target.tvContent = null;
    target.photoView = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvContent2 = null;
    target.photoView2 = null;
    target.llHandle = null;
    target.tvFeedback = null;
    target.llFeedback = null;
    target.btn = null;
    target.tvType = null;
    target.tvYjnr = null;
    target.tvFk = null;
    target.tvTp = null;
    target.tvTp2 = null;
    target.tvContent3 = null;
    target.tvKh = null;
    target.tvMobile = null;
    target.tvYq = null;
    target.tvRoom = null;
    target.tvSlbz = null;
    target.tvSlcontent = null;
    target.llAccept = null;
    target.tvSltime = null;
    target.tvFbcontent = null;
    target.tvFknr = null;
    target.tvClsj = null;
    target.llYjclsj = null;
  }
}
