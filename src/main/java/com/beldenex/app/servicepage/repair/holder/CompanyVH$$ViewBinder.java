/*
 * Connects the row views of a repair list item to a CompanyVH. bind finds each required view by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. unbind clears the same eleven fields. bind must run before any of those fields are read.
 */
package com.beldenex.app.servicepage.repair.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;

public class CompanyVH$$ViewBinder<T extends CompanyVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call gets a string naming the field, which ButterKnife uses in its error
   * message when the id is missing from the layout. The view local is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // llTips is declared as a plain View, so the found view is stored directly without castView.
    view = finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
    target.llTips = view;
    view = finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tvTime2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tvTips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tvYjry, "field 'tvYjry'");
    target.tvYjry = finder.castView(view, R.id.tvYjry, "field 'tvYjry'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the holder stops referencing the item's
   * views. Reading any of these fields afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvContent = null;
    target.photoView = null;
    target.llTips = null;
    target.tvTime2 = null;
    target.tvTips = null;
    target.tvYjry = null;
    target.btn1 = null;
    target.btn2 = null;
  }
}
