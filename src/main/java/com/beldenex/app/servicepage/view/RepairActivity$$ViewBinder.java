/*
 * Binds RepairActivity's eight view fields from the source. Clicks on llChoosePark, llChooseType
 * and btnSubmit all go to the activity's single onClick, which branches on the view id. unbind
 * clears the fields only.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.UpPhotoView;

public class RepairActivity$$ViewBinder<T extends RepairActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted description if the id is missing, so the layout
    // must contain every id listed here.
    view = finder.findRequiredView(source, R.id.etHouseNumber, "field 'etHouseNumber'");
    target.etHouseNumber = finder.castView(view, R.id.etHouseNumber, "field 'etHouseNumber'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView'");
    target.upPhotoView = finder.castView(view, R.id.upPhotoView, "field 'upPhotoView'");
    view = finder.findRequiredView(source, R.id.tvPark, "field 'tvPark'");
    target.tvPark = finder.castView(view, R.id.tvPark, "field 'tvPark'");
    // One lookup serves both the field and the click listener, and the description names both uses
    // for the failure message.
    view = finder.findRequiredView(source, R.id.llChoosePark, "field 'llChoosePark' and method 'onClick'");
    target.llChoosePark = finder.castView(view, R.id.llChoosePark, "field 'llChoosePark'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and btnSubmit get listeners but no field, so onClick can tell them apart only by
    // v.getId().
    view = finder.findRequiredView(source, R.id.llChooseType, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same eight fields bind set; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.etHouseNumber = null;
    target.tvType = null;
    target.etPhone = null;
    target.etContent = null;
    target.tvNumber = null;
    target.upPhotoView = null;
    target.tvPark = null;
    target.llChoosePark = null;
  }
}
