/*
 * Wires the delivery-success screen's views into a DeliverySuccessActivity. bind looks up each
 * required view by id and casts it into the matching field. For the two clickable views it
 * attaches debounced listeners that forward to the activity's onClick. unbind clears the fields
 * again, so they are only usable between bind and unbind.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class DeliverySuccessActivity$$ViewBinder<T extends DeliverySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flTop, "field 'flTop'");
    target.flTop = finder.castView(view, R.id.flTop, "field 'flTop'");
    view = finder.findRequiredView(source, R.id.rlSuccess, "field 'rlSuccess'");
    target.rlSuccess = finder.castView(view, R.id.rlSuccess, "field 'rlSuccess'");
    view = finder.findRequiredView(source, R.id.ivPay, "field 'ivPay'");
    target.ivPay = finder.castView(view, R.id.ivPay, "field 'ivPay'");
    view = finder.findRequiredView(source, R.id.tvSuccess, "field 'tvSuccess'");
    target.tvSuccess = finder.castView(view, R.id.tvSuccess, "field 'tvSuccess'");
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
    // The button view is both stored and given a listener, so the description passed to the finder
    // names the field and the method; a missing view fails here with that text.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exit view is not kept in a field; only its click is routed to onClick, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.exit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.flTop = null;
    target.rlSuccess = null;
    target.ivPay = null;
    target.tvSuccess = null;
    target.tvCode = null;
    target.tvInfo = null;
    target.button = null;
  }
}
