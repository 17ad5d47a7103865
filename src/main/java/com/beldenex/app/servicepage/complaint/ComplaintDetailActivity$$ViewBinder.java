/*
 * Wires the complaint detail screen's views into its fields and its one button to its click
 * handler, then clears those fields again. bind looks up each id in source, casts the view to the
 * field's declared type and stores it on target; unbind sets the same fields back to null. The ids
 * here must match both the fields annotated in ComplaintDetailActivity and the views in the layout
 * that activity inflates, or bind fails at the first missing or mismatched view.
 */
package com.beldenex.app.servicepage.complaint;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * The bound on T lets bind and unbind write the package-visible fields of ComplaintDetailActivity,
 * or a subclass of it, directly.
 */
public class ComplaintDetailActivity$$ViewBinder<T extends com.beldenex.app.servicepage.complaint.ComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    // vLine is declared as a plain View, so the found view is stored as it is, with no cast.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photoView, "field 'photoView'");
    view = finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tvTime2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.tvContent2, "field 'tvContent2'");
    target.tvContent2 = finder.castView(view, R.id.tvContent2, "field 'tvContent2'");
    view = finder.findRequiredView(source, R.id.photoView2, "field 'photoView2'");
    target.photoView2 = finder.castView(view, R.id.photoView2, "field 'photoView2'");
    view = finder.findRequiredView(source, R.id.llHandle, "field 'llHandle'");
    target.llHandle = finder.castView(view, R.id.llHandle, "field 'llHandle'");
    view = finder.findRequiredView(source, R.id.llFeedback, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.llFeedback, "field 'llFeedback'");
    view = finder.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback'");
    target.tvFeedback = finder.castView(view, R.id.tvFeedback, "field 'tvFeedback'");
    view = finder.findRequiredView(source, R.id.tvTime3, "field 'tvTime3'");
    target.tvTime3 = finder.castView(view, R.id.tvTime3, "field 'tvTime3'");
    view = finder.findRequiredView(source, R.id.tvYjnr, "field 'tvYjnr'");
    target.tvYjnr = finder.castView(view, R.id.tvYjnr, "field 'tvYjnr'");
    // btn is both a field and a click source. The listener is attached to view here, before view
    // is reassigned by the next lookup, so this order must be kept.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap on btn runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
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
    // llYjclsj is still required here even though ComplaintDetailActivity hides it when
    // handleTimeout is empty, so it must exist in the layout for bind to finish.
    view = finder.findRequiredView(source, R.id.llYjclsj, "field 'llYjclsj'");
    target.llYjclsj = finder.castView(view, R.id.llYjclsj, "field 'llYjclsj'");
  }

  @Override
  public void unbind(T target) {
    target.tvType = null;
    target.tvTime = null;
    target.vLine = null;
    target.tvContent = null;
    target.photoView = null;
    target.tvTime2 = null;
    target.tvContent2 = null;
    target.photoView2 = null;
    target.llHandle = null;
    target.llFeedback = null;
    target.tvFeedback = null;
    target.tvTime3 = null;
    target.tvYjnr = null;
    target.btn = null;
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
