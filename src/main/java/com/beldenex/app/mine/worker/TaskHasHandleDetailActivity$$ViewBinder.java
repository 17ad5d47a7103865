/*
 * Connects a TaskHasHandleDetailActivity to its layout: two photo grids and nine text views. bind
 * finds each view by id as required, so an id missing from the layout stops binding with an error
 * that names the field. It then casts the view into the matching field. There are no click
 * bindings, so unbind only sets all eleven fields back to null.
 */
package com.beldenex.app.mine.worker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class TaskHasHandleDetailActivity$$ViewBinder<T extends TaskHasHandleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // rvHandlePhoto holds the handling photos and rvPhone holds the reported photos. The activity
    // gives each its own adapter.
    target.rvHandlePhoto = (RecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.rvHandlePhoto, "field 'rvHandlePhoto'"), R.id.rvHandlePhoto, "field 'rvHandlePhoto'");
    target.tvHandler = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvHandler, "field 'tvHandler'"), R.id.tvHandler, "field 'tvHandler'");
    target.tvHandlerPhone = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvHandlerPhone, "field 'tvHandlerPhone'"), R.id.tvHandlerPhone, "field 'tvHandlerPhone'");
    target.tvRemark = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvRemark, "field 'tvRemark'"), R.id.tvRemark, "field 'tvRemark'");
    target.tvFinishTime = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvFinishTime, "field 'tvFinishTime'"), R.id.tvFinishTime, "field 'tvFinishTime'");
    target.rvPhone = (RecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.rvPhone, "field 'rvPhone'"), R.id.rvPhone, "field 'rvPhone'");
    target.tvContent = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.tvType = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    // tvPhone is a separate id from tvHandlerPhone, and each is cast into its own field.
    target.tvPhone = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.tvHouseNo = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'"), R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvTime = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same set bind filled them, so the unbind list must change
    // whenever a binding is added or removed.
    target.rvHandlePhoto = null;
    target.tvHandler = null;
    target.tvHandlerPhone = null;
    target.tvRemark = null;
    target.tvFinishTime = null;
    target.rvPhone = null;
    target.tvContent = null;
    target.tvType = null;
    target.tvPhone = null;
    target.tvHouseNo = null;
    target.tvTime = null;
  }
}
