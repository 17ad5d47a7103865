/*
 * Connects the five views of SelectUserTypeActivity to its fields. ivGryh and ivQyyh send clicks
 * to onViewClicked, tvNext sends clicks to onClicked, and rlItem and tvContent are only looked up
 * and stored. unbind sets all five fields back to null.
 */
package com.beldenex.app.servicepage.qyrz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class SelectUserTypeActivity$$ViewBinder<T extends com.beldenex.app.servicepage.qyrz.SelectUserTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two image choices share onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ivGryh, "field 'ivGryh' and method 'onViewClicked'");
    target.ivGryh = finder.castView(view, R.id.ivGryh, "field 'ivGryh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivQyyh, "field 'ivQyyh' and method 'onViewClicked'");
    target.ivQyyh = finder.castView(view, R.id.ivQyyh, "field 'ivQyyh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, but findRequiredView still throws if either id is absent
    // from the layout.
    target.rlItem = finder.castView((View) finder.findRequiredView(source, R.id.rlItem, "field 'rlItem'"), R.id.rlItem, "field 'rlItem'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    // tvNext uses its own handler, onClicked, so the choice handler never receives its clicks.
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClicked'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivGryh = null;
    target.ivQyyh = null;
    target.rlItem = null;
    target.tvContent = null;
    target.tvNext = null;
  }
}
