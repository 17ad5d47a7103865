/*
 * Wires HandleCdsyActivity's layout views into its fields and click handlers, and clears those
 * fields again. bind looks up each view by resource id through the Finder, casts it to the field's
 * type and assigns it. The three image views get a debounced listener that calls
 * onViewClicked(View); btnYes gets one that calls the no-argument onViewClicked. unbind nulls the
 * same ten fields that bind filled, so the activity holds no view references after teardown; bind
 * must have run before any of these fields is read.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class HandleCdsyActivity$$ViewBinder<T extends HandleCdsyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    View view2;
    // findRequiredView reports the given description when the id is absent from source, so a
    // layout lacking any of these ids fails during bind rather than leaving a null field behind.
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvPark = finder.castView(finder.findRequiredView(source, R.id.tvPark, "field 'tvPark'"), R.id.tvPark, "field 'tvPark'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.upImageView1, "field 'upImageView1' and method 'onViewClicked'");
    target.upImageView1 = finder.castView(view, R.id.upImageView1, "field 'upImageView1'");
    view2 = view;
    // The debouncing listener drops rapid repeated taps, so one quick double tap on an image does
    // not open the photo screen twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upImageView2, "field 'upImageView2' and method 'onViewClicked'");
    target.upImageView2 = finder.castView(view, R.id.upImageView2, "field 'upImageView2'");
    view2 = view;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upImageView3, "field 'upImageView3' and method 'onViewClicked'");
    target.upImageView3 = finder.castView(view, R.id.upImageView3, "field 'upImageView3'");
    view2 = view;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.upPhotoView = finder.castView(finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView'"), R.id.upPhotoView, "field 'upPhotoView'");
    view = finder.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.btnYes, "field 'btnYes'");
    view2 = view;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnYes routes to the no-argument overload, which shows the confirmation dialog; the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // btnNo is bound as a field only and gets no click listener here.
    target.btnNo = finder.castView(finder.findRequiredView(source, R.id.btnNo, "field 'btnNo'"), R.id.btnNo, "field 'btnNo'");
    target.tvQtwj = finder.castView(finder.findRequiredView(source, R.id.tvQtwj, "field 'tvQtwj'"), R.id.tvQtwj, "field 'tvQtwj'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind assigned; the listeners stay attached to the views themselves.
    target.tvName = null;
    target.tvPark = null;
    target.tvNum = null;
    target.upImageView1 = null;
    target.upImageView2 = null;
    target.upImageView3 = null;
    target.upPhotoView = null;
    target.btnYes = null;
    target.btnNo = null;
    target.tvQtwj = null;
  }
}
