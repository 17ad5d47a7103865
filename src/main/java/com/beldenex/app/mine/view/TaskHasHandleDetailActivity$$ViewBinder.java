/*
 * Connects the handled-repair detail screen's view fields to views in its layout through
 * ButterKnife's Finder. bind looks up each id in source, casts the view to the field's type and
 * stores it on the target, and unbind sets the same eleven fields back to null. bind therefore
 * needs a source whose layout already contains every listed id, and the target's fields hold the
 * views only between bind and unbind.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class TaskHasHandleDetailActivity$$ViewBinder<T extends TaskHasHandleDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView reports an error naming the quoted field when the id is absent from
        // source, and castView does the same when the view is not of the expected type, so one bad
        // id stops the whole bind.
        target.rvHandlePhoto = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvHandlePhoto, "field 'rvHandlePhoto'"), R.id.rvHandlePhoto, "field 'rvHandlePhoto'");
        target.tvHandler = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHandler, "field 'tvHandler'"), R.id.tvHandler, "field 'tvHandler'");
        target.tvHandlerPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHandlerPhone, "field 'tvHandlerPhone'"), R.id.tvHandlerPhone, "field 'tvHandlerPhone'");
        target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'"), R.id.tvRemark, "field 'tvRemark'");
        target.tvFinishTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFinishTime, "field 'tvFinishTime'"), R.id.tvFinishTime, "field 'tvFinishTime'");
        target.rvPhone = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvPhone, "field 'rvPhone'"), R.id.rvPhone, "field 'rvPhone'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
        target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
        target.tvHouseNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'"), R.id.tvHouseNo, "field 'tvHouseNo'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    }

    /**
     * Undoes bind field by field so the target stops holding views once it is unbound; any later
     * access to these fields sees null, not a stale view.
     */
    @Override
    public void unbind(T target) {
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
