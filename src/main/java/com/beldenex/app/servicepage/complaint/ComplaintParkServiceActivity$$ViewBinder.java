/*
 * Binds the complaint form's nine views onto the activity's fields by id and gives seven of them a
 * click listener, each forwarding the clicked view to the activity's onViewClicked. tvNumber and
 * etContent are only looked up and cast. unbind nulls all nine fields so the activity stops
 * holding the views.
 */
package com.beldenex.app.servicepage.complaint;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.UpPhotoView;

public class ComplaintParkServiceActivity$$ViewBinder<T extends ComplaintParkServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view so the same found object is cast into the field and given the
    // listener.
    View view;
    // The label names both the field and the method, for the error raised when the id is not
    // found.
    view = (View) finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tvBack, "field 'tvBack'");
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick,
    // which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = (ImageView) finder.castView(view, R.id.ivRight, "field 'ivRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rlTop, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = (RelativeLayout) finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView' and method 'onViewClicked'");
    target.upPhotoView = (UpPhotoView) finder.castView(view, R.id.upPhotoView, "field 'upPhotoView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This listener leads to the submit path in onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = (TextView) finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a listener; the activity only writes the character count into it.
    target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
    // Cast to the custom edit text so the activity can attach its length listener.
    target.etContent = (ContainsEmojiEditText) finder.castView((View) finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
    view = (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = (EditText) finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field, the non-clickable ones included.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlTop = null;
    target.upPhotoView = null;
    target.tvFinish = null;
    target.tvNumber = null;
    target.etContent = null;
    target.etPhone = null;
  }
}
