/*
 * Wires each view field of a DiaoduVH to its view in a row layout and clears those fields again.
 * bind looks up every id through the finder in the source. Where the field is narrower than View,
 * it casts the view to the field's type, then stores it on the target. unbind sets the same fields
 * back to null. bind must run before the holder touches any of its views, and the two methods
 * cover the same fields, so unbind leaves no view reference behind.
 */
package com.beldenex.app.servicepage.repair.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

/**
 * Typed on T so the binder also serves subclasses of DiaoduVH; it holds no state, so one instance
 * can bind any number of holders.
 */
public class DiaoduVH$$ViewBinder<T extends DiaoduVH> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, such as the row's root view. Every lookup uses
   * findRequiredView, so a layout lacking any of these ids stops binding with an error quoting the
   * field description, and fields assigned before that point stay assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only holds a view between its find and its assignment.
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    // castView converts to the declared field type, TextView here, and gets the id and description
    // again so a type mismatch can name the field.
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvYjry, "field 'tvYjry'");
    target.tvYjry = finder.castView(view, R.id.tvYjry, "field 'tvYjry'");
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photoView, "field 'photoView'");
    view = finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
    // llTips is declared as a plain View, so the found view is stored without a cast; vItem,
    // vItem2 and vItem3 below follow the same rule.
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
    view = finder.findRequiredView(source, R.id.tvSchedule, "field 'tvSchedule'");
    target.tvSchedule = finder.castView(view, R.id.tvSchedule, "field 'tvSchedule'");
    view = finder.findRequiredView(source, R.id.tvSchedule2, "field 'tvSchedule2'");
    target.tvSchedule2 = finder.castView(view, R.id.tvSchedule2, "field 'tvSchedule2'");
    view = finder.findRequiredView(source, R.id.tvSchedule3, "field 'tvSchedule3'");
    target.tvSchedule3 = finder.castView(view, R.id.tvSchedule3, "field 'tvSchedule3'");
    view = finder.findRequiredView(source, R.id.tvSchedule4, "field 'tvSchedule4'");
    target.tvSchedule4 = finder.castView(view, R.id.tvSchedule4, "field 'tvSchedule4'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tvName2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tvName3, "field 'tvName3'");
    target.tvName3 = finder.castView(view, R.id.tvName3, "field 'tvName3'");
    view = finder.findRequiredView(source, R.id.tvName4, "field 'tvName4'");
    target.tvName4 = finder.castView(view, R.id.tvName4, "field 'tvName4'");
    view = finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tvMobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tvMobile2, "field 'tvMobile2'");
    target.tvMobile2 = finder.castView(view, R.id.tvMobile2, "field 'tvMobile2'");
    view = finder.findRequiredView(source, R.id.tvMobile3, "field 'tvMobile3'");
    target.tvMobile3 = finder.castView(view, R.id.tvMobile3, "field 'tvMobile3'");
    view = finder.findRequiredView(source, R.id.tvMobile4, "field 'tvMobile4'");
    target.tvMobile4 = finder.castView(view, R.id.tvMobile4, "field 'tvMobile4'");
    view = finder.findRequiredView(source, R.id.llSchedule, "field 'llSchedule'");
    target.llSchedule = finder.castView(view, R.id.llSchedule, "field 'llSchedule'");
    view = finder.findRequiredView(source, R.id.vItem, "field 'vItem'");
    target.vItem = view;
    view = finder.findRequiredView(source, R.id.vItem2, "field 'vItem2'");
    target.vItem2 = view;
    view = finder.findRequiredView(source, R.id.vItem3, "field 'vItem3'");
    target.vItem3 = view;
    view = finder.findRequiredView(source, R.id.tvZcfp, "field 'tvZcfp'");
    target.tvZcfp = finder.castView(view, R.id.tvZcfp, "field 'tvZcfp'");
    view = finder.findRequiredView(source, R.id.tvItem, "field 'tvItem'");
    target.tvItem = finder.castView(view, R.id.tvItem, "field 'tvItem'");
    // Builds the four-element tvItems list in the order tvZcfp, tvItem2, tvItem3, tvItem4. Its
    // first entry comes from the same id as tvZcfp above, so index 0 and tvZcfp are one view,
    // while tvItem is not in the list. The holder indexes this list by progress step.
    target.tvItems = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.tvZcfp, "field 'tvItems'"), finder.<TextView>findRequiredView(source, R.id.tvItem2, "field 'tvItems'"), finder.<TextView>findRequiredView(source, R.id.tvItem3, "field 'tvItems'"), finder.<TextView>findRequiredView(source, R.id.tvItem4, "field 'tvItems'"));
  }

  /**
   * Nulls every field that bind assigned, including the list, so the holder drops its references
   * to the row's views; any later use of those fields in the holder throws a NullPointerException
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvYjry = null;
    target.photoView = null;
    target.llTips = null;
    target.tvTime2 = null;
    target.tvTips = null;
    target.btn1 = null;
    target.btn2 = null;
    target.tvTimeout = null;
    target.tvSchedule = null;
    target.tvSchedule2 = null;
    target.tvSchedule3 = null;
    target.tvSchedule4 = null;
    target.tvName = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvName4 = null;
    target.tvMobile = null;
    target.tvMobile2 = null;
    target.tvMobile3 = null;
    target.tvMobile4 = null;
    target.llSchedule = null;
    target.vItem = null;
    target.vItem2 = null;
    target.vItem3 = null;
    target.tvZcfp = null;
    target.tvItem = null;
    target.tvItems = null;
  }
}
