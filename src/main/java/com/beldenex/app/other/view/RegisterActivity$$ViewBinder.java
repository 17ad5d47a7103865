/*
 * Wires the registration screen's views into a RegisterActivity instance and sends its five
 * clickable views to the activity's single onClick handler. bind looks up each view by id in
 * source, casts it to the field's type and assigns it. unbind clears the same fields.
 * findRequiredView fails when an id is not in the layout, so every id listed here must exist in
 * the inflated layout.
 */
package com.beldenex.app.other.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.other.widget.SwipeCaptchaView;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only shows up in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.scvPhoto, "field 'scvPhoto'");
    target.scvPhoto = finder.castView(view, R.id.scvPhoto, "field 'scvPhoto'");
    view = finder.findRequiredView(source, R.id.sbCode, "field 'sbCode'");
    target.sbCode = finder.castView(view, R.id.sbCode, "field 'sbCode'");
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
    // tvGetCode is both stored in a field and given a click listener, so the same looked-up view
    // serves the cast and the listener.
    view = finder.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tvGetCode, "field 'tvGetCode'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap reaches onClick once. The view passed through lets onClick tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tvHint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.cbXieyi, "field 'cbXieyi'");
    target.cbXieyi = finder.castView(view, R.id.cbXieyi, "field 'cbXieyi'");
    view = finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi' and method 'onClick'");
    target.tvXieyi = finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnLogin, tvLogin and tvYinsi only get listeners and no field, which is why unbind does not
    // touch them.
    view = finder.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvYinsi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the field-backed views so the activity stops holding them. The listeners set in
   * bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.scvPhoto = null;
    target.sbCode = null;
    target.ivLogo = null;
    target.tvGetCode = null;
    target.tvHint = null;
    target.etCode = null;
    target.etPassword = null;
    target.etPhone = null;
    target.cbXieyi = null;
    target.tvXieyi = null;
  }
}
