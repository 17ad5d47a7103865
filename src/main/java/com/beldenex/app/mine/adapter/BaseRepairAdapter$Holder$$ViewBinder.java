/*
 * Binds ten views of the item_feedback row onto a BaseRepairAdapter holder. These are the same ids
 * the complaints binder uses, plus tvWeixiuRen for the repair person's line. Each view is fetched
 * with findRequiredView and checked with castView, so a missing or wrongly typed view fails at
 * bind time with the field name in the message. unbind sets every field back to null.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.UpPhotoView;

public class BaseRepairAdapter$Holder$$ViewBinder<T extends com.beldenex.app.mine.adapter.BaseRepairAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The holder constructor styles photoView, tvNew and tvWeixiuRen right after super(itemView),
    // so these fields must be filled before then.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvNew, "field 'tvNew'");
    target.tvNew = (TextView) finder.castView(view, R.id.tvNew, "field 'tvNew'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    target.photoView = (UpPhotoView) finder.castView(view, R.id.photoView, "field 'photoView'");
    // tvWeixiuRen is the one view this binder adds over the complaints binder. The repair holder
    // makes it visible and fills it on every bind.
    view = finder.findRequiredView(source, R.id.tvWeixiuRen, "field 'tvWeixiuRen'");
    target.tvWeixiuRen = (TextView) finder.castView(view, R.id.tvWeixiuRen, "field 'tvWeixiuRen'");
    view = finder.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback'");
    target.tvFeedback = (TextView) finder.castView(view, R.id.tvFeedback, "field 'tvFeedback'");
    view = finder.findRequiredView(source, R.id.tvFeedbackTime, "field 'tvFeedbackTime'");
    target.tvFeedbackTime = (TextView) finder.castView(view, R.id.tvFeedbackTime, "field 'tvFeedbackTime'");
    view = finder.findRequiredView(source, R.id.tvFeedbackContent, "field 'tvFeedbackContent'");
    target.tvFeedbackContent = (TextView) finder.castView(view, R.id.tvFeedbackContent, "field 'tvFeedbackContent'");
    // rlFeedback is bound last here, but order has no effect: bind assigns every field before the
    // holder's constructor body runs.
    view = finder.findRequiredView(source, R.id.rlFeedback, "field 'rlFeedback'");
    target.rlFeedback = (RelativeLayout) finder.castView(view, R.id.rlFeedback, "field 'rlFeedback'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same ten fields that bind set.
    target.tvTitle = null;
    target.tvNew = null;
    target.tvTime = null;
    target.tvContent = null;
    target.photoView = null;
    target.tvWeixiuRen = null;
    target.tvFeedback = null;
    target.tvFeedbackTime = null;
    target.tvFeedbackContent = null;
    target.rlFeedback = null;
  }
}
