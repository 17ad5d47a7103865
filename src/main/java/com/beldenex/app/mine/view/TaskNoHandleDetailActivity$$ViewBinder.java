/*
 * Binds the pending-repair detail screen's views to its fields by id and routes taps on the submit
 * button to the target's onClick. bind finds each required view, casts it to the field's type and
 * stores it; unbind nulls all eleven fields again. The submit listener is a
 * DebouncingOnClickListener, which filters rapid repeated taps before calling onClick.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class TaskNoHandleDetailActivity$$ViewBinder<T extends TaskNoHandleDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view holds the submit button so that one lookup serves both for the btnSubmit field and
        // for attaching the click listener.
        View view;
        target.rvAddPhoto = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvAddPhoto, "field 'rvAddPhoto'"), R.id.rvAddPhoto, "field 'rvAddPhoto'");
        target.etRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'"), R.id.etRemark, "field 'etRemark'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
        target.rvPhone = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvPhone, "field 'rvPhone'"), R.id.rvPhone, "field 'rvPhone'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
        target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
        target.tvHouseNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'"), R.id.tvHouseNo, "field 'tvHouseNo'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvRepairPhotoHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRepairPhotoHint, "field 'tvRepairPhotoHint'"), R.id.tvRepairPhotoHint, "field 'tvRepairPhotoHint'");
        // The description names both the field and the method, so a missing btnSubmit reports both
        // uses.
        view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        // target is declared final so this anonymous listener can call back into it when the
        // button is clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener set in bind stays on the button
        // view.
        target.rvAddPhoto = null;
        target.etRemark = null;
        target.tvState = null;
        target.rvPhone = null;
        target.tvContent = null;
        target.tvType = null;
        target.tvPhone = null;
        target.tvHouseNo = null;
        target.tvTime = null;
        target.tvRepairPhotoHint = null;
        target.btnSubmit = null;
    }
}
