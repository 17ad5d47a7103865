/*
 * Finds seven views of one MessagePrivateAdapter row by id and stores them in the VH fields, then
 * clears them in unbind. VH's constructor triggers bind through ButterKnife.bind, so the fields
 * are filled before setData reads them. The two head views are cast explicitly to CircleImageView,
 * and the rest to the type of their field.
 */
package com.beldenex.app.other.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessagePrivateAdapter$VH$$ViewBinder<T extends MessagePrivateAdapter.VH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails if the inflated row lacks the id, naming the field in the error.
   * castView fails if the found view does not match the field's type, so a layout change must keep
   * both the id and the view class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvQuestTime, "field 'tvQuestTime'");
    target.tvQuestTime = finder.castView(view, R.id.tvQuestTime, "field 'tvQuestTime'");
    view = finder.findRequiredView(source, R.id.tvAnswerTime, "field 'tvAnswerTime'");
    target.tvAnswerTime = finder.castView(view, R.id.tvAnswerTime, "field 'tvAnswerTime'");
    view = finder.findRequiredView(source, R.id.tvQuestContent, "field 'tvQuestContent'");
    target.tvQuestContent = finder.castView(view, R.id.tvQuestContent, "field 'tvQuestContent'");
    view = finder.findRequiredView(source, R.id.tvAnswerContent, "field 'tvAnswerContent'");
    target.tvAnswerContent = finder.castView(view, R.id.tvAnswerContent, "field 'tvAnswerContent'");
    view = finder.findRequiredView(source, R.id.civQuestHead, "field 'civQuestHead'");
    target.civQuestHead = finder.<CircleImageView>castView(view, R.id.civQuestHead, "field 'civQuestHead'");
    view = finder.findRequiredView(source, R.id.civAnswerHead, "field 'civAnswerHead'");
    target.civAnswerHead = finder.<CircleImageView>castView(view, R.id.civAnswerHead, "field 'civAnswerHead'");
    view = finder.findRequiredView(source, R.id.rlAnswer, "field 'rlAnswer'");
    target.rlAnswer = finder.castView(view, R.id.rlAnswer, "field 'rlAnswer'");
  }

  /**
   * Clears all seven references so the holder stops pointing at the row's views. Any read after
   * this gives null.
   */
  @Override public void unbind(T target) {
    target.tvQuestTime = null;
    target.tvAnswerTime = null;
    target.tvQuestContent = null;
    target.tvAnswerContent = null;
    target.civQuestHead = null;
    target.civAnswerHead = null;
    target.rlAnswer = null;
  }
}
