/*
 * Binds MyDynamicActivity's two tab labels and two underline views by resource id. It routes
 * clicks on both labels and on the menu view to the activity's onClick. unbind nulls only the four
 * fields.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MyDynamicActivity$$ViewBinder<T extends MyDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvReplyMe, "field 'tvReplyMe' and method 'onClick'");
    target.tvReplyMe = (TextView) finder.castView(view, R.id.tvReplyMe, "field 'tvReplyMe'");
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // one has been handled, so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvMyOpen, "field 'tvMyOpen' and method 'onClick'");
    target.tvMyOpen = (TextView) finder.castView(view, R.id.tvMyOpen, "field 'tvMyOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vMyOpen = (View) finder.findRequiredView(source, R.id.vMyOpen, "field 'vMyOpen'");
    target.vReplyMe = (View) finder.findRequiredView(source, R.id.vReplyMe, "field 'vReplyMe'");
    // tvMenu has no field on the activity; only its click is bound.
    view = (View) finder.findRequiredView(source, R.id.tvMenu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvReplyMe = null;
    target.tvMyOpen = null;
    target.vMyOpen = null;
    target.vReplyMe = null;
  }
}
