/*
 * Looks up each view that PingshenVH declares with @Bind in the given source, casts it to the
 * field's type and stores it on the holder, and unbind sets the same fields back to null. bind has
 * to run before any holder code touches those fields. Each lookup is independent of the others, so
 * their order does not matter. A missing id makes findRequiredView fail with the quoted field name
 * in its message, so a layout that drops one of these ids breaks at bind time rather than later as
 * a null view.
 */
package com.beldenex.app.servicepage.opinion.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.beldenex.app.R;

/**
 * T is bounded by PingshenVH so the holder's fields, which have no access modifier, can be
 * assigned directly; this class has to stay in the same package for that access to compile.
 */
public class PingshenVH$$ViewBinder<T extends PingshenVH> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair first requires the view to exist, then casts it to the declared field type; the
    // quoted text is used only in the error message when either step fails.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photoView, "field 'photoView'");
    // llTips is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
    target.llTips = view;
    view = finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tvTime2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tvTips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.tvTimeout, "field 'tvTimeout'");
    target.tvTimeout = finder.castView(view, R.id.tvTimeout, "field 'tvTimeout'");
    view = finder.findRequiredView(source, R.id.tvYjry, "field 'tvYjry'");
    target.tvYjry = finder.castView(view, R.id.tvYjry, "field 'tvYjry'");
    view = finder.findRequiredView(source, R.id.tvSchedule, "field 'tvSchedule'");
    target.tvSchedule = finder.castView(view, R.id.tvSchedule, "field 'tvSchedule'");
    view = finder.findRequiredView(source, R.id.tvSchedule2, "field 'tvSchedule2'");
    target.tvSchedule2 = finder.castView(view, R.id.tvSchedule2, "field 'tvSchedule2'");
    view = finder.findRequiredView(source, R.id.tvSchedule3, "field 'tvSchedule3'");
    target.tvSchedule3 = finder.castView(view, R.id.tvSchedule3, "field 'tvSchedule3'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tvName2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tvName3, "field 'tvName3'");
    target.tvName3 = finder.castView(view, R.id.tvName3, "field 'tvName3'");
    view = finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tvMobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tvMobile2, "field 'tvMobile2'");
    target.tvMobile2 = finder.castView(view, R.id.tvMobile2, "field 'tvMobile2'");
    view = finder.findRequiredView(source, R.id.tvMobile3, "field 'tvMobile3'");
    target.tvMobile3 = finder.castView(view, R.id.tvMobile3, "field 'tvMobile3'");
    view = finder.findRequiredView(source, R.id.llSchedule, "field 'llSchedule'");
    target.llSchedule = finder.castView(view, R.id.llSchedule, "field 'llSchedule'");
    // The four ids are collected in this order, so tvItems.get(0) is tvZcfp and get(3) is tvItem4;
    // PingshenVH.setStatusUI relies on that index order to select the progress steps. Every entry
    // reports itself as field 'tvItems' on failure, so the message does not say which of the four
    // ids is missing.
    target.tvItems = Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tvZcfp, "field 'tvItems'"), 
        finder.<TextView>findRequiredView(source, R.id.tvItem2, "field 'tvItems'"), 
        finder.<TextView>findRequiredView(source, R.id.tvItem3, "field 'tvItems'"), 
        finder.<TextView>findRequiredView(source, R.id.tvItem4, "field 'tvItems'"));
  }

  /**
   * Clears every field that bind set, so the holder no longer holds the views; holder methods
   * would then hit null fields until bind runs again.
   */
  @Override public void unbind(final T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvContent = null;
    target.photoView = null;
    target.llTips = null;
    target.tvTime2 = null;
    target.tvTips = null;
    target.btn1 = null;
    target.btn2 = null;
    target.tvTimeout = null;
    target.tvYjry = null;
    target.tvSchedule = null;
    target.tvSchedule2 = null;
    target.tvSchedule3 = null;
    target.tvName = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvMobile = null;
    target.tvMobile2 = null;
    target.tvMobile3 = null;
    target.llSchedule = null;
    target.tvItems = null;
  }
}
