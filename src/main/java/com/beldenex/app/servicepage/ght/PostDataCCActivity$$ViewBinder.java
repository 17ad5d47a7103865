/*
 * Connects a PostDataCCActivity to its form layout. bind fills eleven view fields from their ids
 * and casts each one, except vLine, to its declared type. It sends clicks on llTime and tvNext to
 * onViewClicked through debouncing listeners. unbind nulls the same eleven fields, and all lookups
 * are required, so every id must exist in the layout.
 */
package com.beldenex.app.servicepage.ght;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.UpPhotoView;

public class PostDataCCActivity$$ViewBinder<T extends PostDataCCActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etMain, "field 'etMain'");
    target.etMain = finder.castView(view, R.id.etMain, "field 'etMain'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.etNum, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.etNum, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    // vLine is declared as a plain View, so it is assigned without a cast.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView'");
    target.upPhotoView = finder.castView(view, R.id.upPhotoView, "field 'upPhotoView'");
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    // llTime is both stored in a field and routed to onViewClicked, which opens the time picker
    // for it.
    view = finder.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'onViewClicked'");
    target.llTime = finder.castView(view, R.id.llTime, "field 'llTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNext gets only the click routing and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the eleven fields set in bind; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.etMain = null;
    target.etPhone = null;
    target.etName = null;
    target.etNum = null;
    target.vLine = null;
    target.tvPrice = null;
    target.ll1 = null;
    target.upPhotoView = null;
    target.tvInfo = null;
    target.tvTime = null;
    target.llTime = null;
  }
}
