/*
 * Wires BaseComplaintsActivity's twenty view fields to its layout through ButterKnife. bind finds
 * each id as a required view, so binding fails, naming the quoted field, if the layout lacks any
 * of them. It then casts each view to the type of its field. No click listeners are attached here.
 * unbind sets the same twenty fields back to null.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class BaseComplaintsActivity$$ViewBinder<T extends BaseComplaintsActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the view to the field's declared type. A view of the wrong type fails with
    // the field named in the quoted text.
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    view = finder.findRequiredView(source, R.id.tvTop, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tvTop, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    // The vLine field is a plain View, so the found view is assigned directly without a cast.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    // The first of two UpPhotoView fields. The activity uses this one for the complaint's own
    // images, in display-only mode.
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photoView, "field 'photoView'");
    // The reply list. The activity attaches its adapter to this view.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // llReply through btnReply make up the reply section. The activity keeps it hidden and only
    // clears the text counter and photo picker inside it.
    view = finder.findRequiredView(source, R.id.llReply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.llReply, "field 'llReply'");
    view = finder.findRequiredView(source, R.id.tvReplyNumber, "field 'tvReplyNumber'");
    target.tvReplyNumber = finder.castView(view, R.id.tvReplyNumber, "field 'tvReplyNumber'");
    view = finder.findRequiredView(source, R.id.etReplyContent, "field 'etReplyContent'");
    target.etReplyContent = finder.castView(view, R.id.etReplyContent, "field 'etReplyContent'");
    // upPhotoView is the photo picker that receives the activity's onActivityResult calls.
    view = finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView'");
    target.upPhotoView = finder.castView(view, R.id.upPhotoView, "field 'upPhotoView'");
    view = finder.findRequiredView(source, R.id.btnReply, "field 'btnReply'");
    target.btnReply = finder.castView(view, R.id.btnReply, "field 'btnReply'");
    // llFeedback through btnYes make up the feedback section. The activity also keeps it hidden.
    view = finder.findRequiredView(source, R.id.llFeedback, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.llFeedback, "field 'llFeedback'");
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btnNo, "field 'btnNo'");
    target.btnNo = finder.castView(view, R.id.btnNo, "field 'btnNo'");
    view = finder.findRequiredView(source, R.id.btnYes, "field 'btnYes'");
    target.btnYes = finder.castView(view, R.id.btnYes, "field 'btnYes'");
  }

  @Override 
  public void unbind(T target) {
    // Clears the fields in the same order they were bound. Any activity code that touches a view
    // after this gets a NullPointerException.
    target.rlTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.tvTop = null;
    target.vLine = null;
    target.tvState = null;
    target.tvContent = null;
    target.photoView = null;
    target.recyclerView = null;
    target.llReply = null;
    target.tvReplyNumber = null;
    target.etReplyContent = null;
    target.upPhotoView = null;
    target.btnReply = null;
    target.llFeedback = null;
    target.tvNumber = null;
    target.etContent = null;
    target.btnNo = null;
    target.btnYes = null;
  }
}
