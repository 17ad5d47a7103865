/*
 * Binds MyActivity's title bar, tab buttons and fragment container to its fields. It connects
 * seven buttons, the two page tabs and the five status tabs, to the activity's single onClick
 * method. Each required view must be in the layout, or binding fails with the quoted description.
 * unbind nulls all twelve fields and leaves the listeners on the views.
 */
package com.beldenex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MyActivity$$ViewBinder<T extends com.beldenex.app.activity.MyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title container is only bound, not made clickable, and MyActivity hides it for one role
    // type.
    view = finder.findRequiredView(source, R.id.llTitle, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.llTitle, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    // From here each clickable view gets its own listener instance, but every one passes the
    // tapped view to target.onClick, which tells the views apart by id.
    view = finder.findRequiredView(source, R.id.tvPage1, "field 'tvPage1' and method 'onClick'");
    target.tvPage1 = finder.castView(view, R.id.tvPage1, "field 'tvPage1'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        // Debouncing ignores a second click that arrives before the main thread re-enables clicks,
        // so a fast double tap switches tabs once.
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvPage2, "field 'tvPage2' and method 'onClick'");
    target.tvPage2 = finder.castView(view, R.id.tvPage2, "field 'tvPage2'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The five status tabs follow the same pattern, and their order here does not affect which
    // status each one sets.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The status tab row and the fragment container are bound without listeners.
    view = finder.findRequiredView(source, R.id.llTab, "field 'llTab'");
    target.llTab = finder.castView(view, R.id.llTab, "field 'llTab'");
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
  }

  /**
   * Only the fields are cleared, and the click listeners, which capture target, stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.llTitle = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.tvPage1 = null;
    target.tvPage2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.llTab = null;
    target.frameLayout = null;
  }
}
