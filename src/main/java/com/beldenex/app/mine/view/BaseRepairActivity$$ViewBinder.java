/*
 * Binds the repair detail screen's views to the fields of a BaseRepairActivity, and clears them
 * again on unbind. bind finds each view by its layout id in the given source and stores it in the
 * matching target field. unbind sets every field it bound back to null. The two methods cover the
 * same 26 fields, so a field added to one must also be added to the other.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

/**
 * The generic bound T lets the same binder fill any subclass of BaseRepairActivity, because those
 * subclasses inherit the bound fields.
 */
public class BaseRepairActivity$$ViewBinder<T extends com.beldenex.app.mine.view.BaseRepairActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails rather than returning null when an id is missing from source, and the
   * quoted description names the field in that error. So every id here must exist in the layout
   * that source holds.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value is written to its field before the next
    // lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    // castView converts the found View to the field's declared type; for example, tvBack becomes a
    // TextView. The id and description are passed again so a type mismatch can be reported against
    // the right field.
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
    // vLine is declared as a plain View, so the found view is assigned directly with no cast.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tvAssign, "field 'tvAssign'");
    target.tvAssign = finder.castView(view, R.id.tvAssign, "field 'tvAssign'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    // photoView and upPhotoView are both UpPhotoView fields but use separate ids, so the layout
    // must contain two distinct instances.
    target.photoView = finder.castView(view, R.id.photoView, "field 'photoView'");
    view = finder.findRequiredView(source, R.id.llInfo, "field 'llInfo'");
    target.llInfo = finder.castView(view, R.id.llInfo, "field 'llInfo'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.llWeixiu, "field 'llWeixiu'");
    target.llWeixiu = finder.castView(view, R.id.llWeixiu, "field 'llWeixiu'");
    view = finder.findRequiredView(source, R.id.tvWeixiuNumber, "field 'tvWeixiuNumber'");
    target.tvWeixiuNumber = finder.castView(view, R.id.tvWeixiuNumber, "field 'tvWeixiuNumber'");
    view = finder.findRequiredView(source, R.id.etWeixiuContent, "field 'etWeixiuContent'");
    // etWeixiuContent and etContent are the two text inputs. Their length listeners are attached
    // later by the activity, so both must be bound before that happens.
    target.etWeixiuContent = finder.castView(view, R.id.etWeixiuContent, "field 'etWeixiuContent'");
    view = finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView'");
    target.upPhotoView = finder.castView(view, R.id.upPhotoView, "field 'upPhotoView'");
    view = finder.findRequiredView(source, R.id.btnWeixiu, "field 'btnWeixiu'");
    target.btnWeixiu = finder.castView(view, R.id.btnWeixiu, "field 'btnWeixiu'");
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

  /**
   * Nulling each field lets the target drop its view references. After this runs, any target code
   * that reads these fields sees null until bind is called again.
   */
  @Override
  public void unbind(T target) {
    target.rlTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.tvTop = null;
    target.vLine = null;
    target.tvAssign = null;
    target.tvState = null;
    target.tvContent = null;
    target.photoView = null;
    target.llInfo = null;
    target.tvNum = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.llWeixiu = null;
    target.tvWeixiuNumber = null;
    target.etWeixiuContent = null;
    target.upPhotoView = null;
    target.btnWeixiu = null;
    target.llFeedback = null;
    target.tvNumber = null;
    target.etContent = null;
    target.btnNo = null;
    target.btnYes = null;
  }
}
