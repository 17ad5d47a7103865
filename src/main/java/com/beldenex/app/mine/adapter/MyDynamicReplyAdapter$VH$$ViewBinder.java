/*
 * Copies the ten views of a MyDynamicReplyAdapter row into its VH fields, and clears them again.
 * bind runs from ButterKnife.bind in the holder's constructor, before that constructor gives
 * rvReply its layout manager and divider, so rvReply is already set when they are attached. Each
 * id is looked up as required and cast to the field's type. A missing id, or another widget type
 * under it, therefore fails as the holder is created.
 */
package com.beldenex.app.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyDynamicReplyAdapter$VH$$ViewBinder<T extends MyDynamicReplyAdapter.VH> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etReply = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etReply, "field 'etReply'"), R.id.etReply, "field 'etReply'");
    target.tvMyComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMyComment, "field 'tvMyComment'"), R.id.tvMyComment, "field 'tvMyComment'");
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvReplyMe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReplyMe, "field 'tvReplyMe'"), R.id.tvReplyMe, "field 'tvReplyMe'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvReplyPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReplyPerson, "field 'tvReplyPerson'"), R.id.tvReplyPerson, "field 'tvReplyPerson'");
    target.ivPhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'"), R.id.ivPhoto, "field 'ivPhoto'");
    target.tvSure = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSure, "field 'tvSure'"), R.id.tvSure, "field 'tvSure'");
    // rvReply must be a RecyclerView in item_replyme, because VH configures it as one straight
    // after binding.
    target.rvReply = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvReply, "field 'rvReply'"), R.id.rvReply, "field 'rvReply'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind set, including the nested reply list and the reply input.
    target.etReply = null;
    target.tvMyComment = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.tvReplyMe = null;
    target.tvTime = null;
    target.tvReplyPerson = null;
    target.ivPhoto = null;
    target.tvSure = null;
    target.rvReply = null;
  }
}
