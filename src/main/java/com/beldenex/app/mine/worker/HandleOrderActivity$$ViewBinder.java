/*
 * Binds the eight display fields of HandleOrderActivity and attaches its two click handlers. Each
 * id is required, so a layout without one fails during bind. The phone field doubles as a click
 * target, and the next button is bound only for clicks. unbind nulls the eight fields but leaves
 * the listeners in place.
 */
package com.beldenex.app.mine.worker;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class HandleOrderActivity$$ViewBinder<T extends HandleOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rlTitle, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tvOrderName, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tvOrderName, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    // The phone text view is stored as a field and also tapped to dial, so one lookup serves both
    // purposes.
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onCallClicked'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView before passing it on, so onCallClicked can
        // read the number straight from the view that was tapped.
        target.onCallClicked(finder.<TextView>castParam(p0, "doClick", 0, "onCallClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
    // onViewClicked takes no argument, so the clicked view is dropped and the method reads the
    // code field instead.
    view = finder.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rlTitle = null;
    target.tvOrderName = null;
    target.tvOrderNum = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPhone = null;
    target.tvCode = null;
  }
}
