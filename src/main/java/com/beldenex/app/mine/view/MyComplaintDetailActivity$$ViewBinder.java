/*
 * Connects the older complaint detail screen to its layout. bind looks up fifteen required views
 * by id, casts each one and stores it in the matching target field. The two answer buttons also
 * get click listeners that both call the target's onViewClicked, which tells them apart by view
 * id. unbind sets all fifteen fields back to null but leaves the click listeners on the views.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MyComplaintDetailActivity$$ViewBinder<T extends com.beldenex.app.mine.view.MyComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each lookup is followed straight away by a cast into
    // the field it belongs to.
    View view;
    // findRequiredView fails with the quoted description if the id is not in the inflated layout,
    // so the layout must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvObject, "field 'tvObject'");
    target.tvObject = finder.castView(view, R.id.tvObject, "field 'tvObject'");
    view = finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'");
    target.rvPhoto = finder.castView(view, R.id.rvPhoto, "field 'rvPhoto'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.llAnswer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.llAnswer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.tvReplyContent, "field 'tvReplyContent'");
    target.tvReplyContent = finder.castView(view, R.id.tvReplyContent, "field 'tvReplyContent'");
    view = finder.findRequiredView(source, R.id.tvReplyTime, "field 'tvReplyTime'");
    target.tvReplyTime = finder.castView(view, R.id.tvReplyTime, "field 'tvReplyTime'");
    view = finder.findRequiredView(source, R.id.llFeedback, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.llFeedback, "field 'llFeedback'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    // The description names both the field and the method, because this button is stored in a
    // field and also wired to a click handler.
    view = finder.findRequiredView(source, R.id.btnNo, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = finder.castView(view, R.id.btnNo, "field 'btnNo'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so one tap sends one feedback request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Both buttons go to the same handler; the view passed in is what lets onViewClicked
          // tell No from Yes.
          target.onViewClicked(p0);
        }
      });
    // The same pattern as the No button: it is stored in a field and routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.btnYes, "field 'btnYes'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The remaining views are plain fields with no listeners. The activity toggles or fills them
    // by complaint status.
    view = finder.findRequiredView(source, R.id.flFeedbacked, "field 'flFeedbacked'");
    target.flFeedbacked = finder.castView(view, R.id.flFeedbacked, "field 'flFeedbacked'");
    view = finder.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback'");
    target.tvFeedback = finder.castView(view, R.id.tvFeedback, "field 'tvFeedback'");
    view = finder.findRequiredView(source, R.id.tvFeedbackContent, "field 'tvFeedbackContent'");
    target.tvFeedbackContent = finder.castView(view, R.id.tvFeedbackContent, "field 'tvFeedbackContent'");
  }

  /**
   * Only field references are cleared here, so nothing can reach the views through the target
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.tvObject = null;
    target.rvPhoto = null;
    target.tvState = null;
    target.llAnswer = null;
    target.tvReplyContent = null;
    target.tvReplyTime = null;
    target.llFeedback = null;
    target.etContent = null;
    target.tvNumber = null;
    target.btnNo = null;
    target.btnYes = null;
    target.flFeedbacked = null;
    target.tvFeedback = null;
    target.tvFeedbackContent = null;
  }
}
