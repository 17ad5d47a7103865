/*
 * Wires AddActivity1's ten form views to its fields. llStartTime, llStopTime and tvNext each get a
 * debounced listener that calls the same onViewClicked(View), passing the clicked view. The
 * activity then tells the three actions apart by the view's id. unbind clears all ten fields to
 * null, so they are valid only between bind and unbind.
 */
package com.beldenex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.UpPhotoView;

public class AddActivity1$$ViewBinder<T extends AddActivity1> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each of the three clickable lookups, because the listener must be
    // attached to the same found view that is cast into the field.
    View view;
    target.etName = finder.castView(finder.findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'");
    target.tvStartTime = finder.castView(finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime'"), R.id.tvStartTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.llStartTime, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = finder.castView(view, R.id.llStartTime, "field 'llStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is forwarded rather than a fixed id, so the single handler in
        // AddActivity1 decides between start time, stop time and next.
        target.onViewClicked(p0);
      }
    });
    target.tvStopTime = finder.castView(finder.findRequiredView(source, R.id.tvStopTime, "field 'tvStopTime'"), R.id.tvStopTime, "field 'tvStopTime'");
    view = finder.findRequiredView(source, R.id.llStopTime, "field 'llStopTime' and method 'onViewClicked'");
    target.llStopTime = finder.castView(view, R.id.llStopTime, "field 'llStopTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.etPlace = finder.castView(finder.findRequiredView(source, R.id.etPlace, "field 'etPlace'"), R.id.etPlace, "field 'etPlace'");
    target.etPeople = finder.castView(finder.findRequiredView(source, R.id.etPeople, "field 'etPeople'"), R.id.etPeople, "field 'etPeople'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
    // The layout id here is photoView while the field is upPhotoView, so renaming either side
    // needs both this lookup and the @Bind annotation changed.
    target.upPhotoView = finder.castView(finder.findRequiredView(source, R.id.photoView, "field 'upPhotoView'"), R.id.photoView, "field 'upPhotoView'");
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set in bind, including the three whose listeners still point at the target
   * through their closures.
   */
  public void unbind(T target) {
    target.etName = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvStopTime = null;
    target.llStopTime = null;
    target.etPlace = null;
    target.etPeople = null;
    target.etPhone = null;
    target.upPhotoView = null;
    target.tvNext = null;
  }
}
