/*
 * Attaches the complaint screen's widgets and click handling to a ParkComplaintsActivity. In bind,
 * each view is looked up by id in the source and stored on the target, and the park row and submit
 * button are wired to target.onClick. In unbind, the same fields are cleared to null. The target's
 * fields must have the declared widget types, and bind must come before any use of them.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ParkComplaintsActivity$$ViewBinder<T extends ParkComplaintsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the found view is not the field's type; the quoted description is what appears in that
        // error.
        target.etPhone = finder.castView((View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
        target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
        target.tvNumber = finder.castView((View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
        target.upPhotoView = finder.castView((View) finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView'"), R.id.upPhotoView, "field 'upPhotoView'");
        target.tagFlowLayout = finder.castView((View) finder.findRequiredView(source, R.id.tagFlowLayout, "field 'tagFlowLayout'"), R.id.tagFlowLayout, "field 'tagFlowLayout'");
        target.tvPark = finder.castView((View) finder.findRequiredView(source, R.id.tvPark, "field 'tvPark'"), R.id.tvPark, "field 'tvPark'");
        View view;
        // This single lookup serves both the llChoosePark field and its click listener, so the
        // description names both.
        view = (View) finder.findRequiredView(source, R.id.llChoosePark, "field 'llChoosePark' and method 'onClick'");
        target.llChoosePark = finder.castView(view, R.id.llChoosePark, "field 'llChoosePark'");
        // The debounced listener turns a burst of quick taps into a single onClick call on the
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);


            }


        });
        // The submit button has no field on the target, so only its click handler is attached.
        view = (View) finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);


            }


        });
    }


    @Override
    public void unbind(T target) {
        // Every field assigned in bind is reset here, so the activity no longer holds the views;
        // the click listeners stay on the views themselves.
        target.etPhone = null;
        target.etContent = null;
        target.tvNumber = null;
        target.upPhotoView = null;
        target.tagFlowLayout = null;
        target.tvPark = null;
        target.llChoosePark = null;
    }


}
