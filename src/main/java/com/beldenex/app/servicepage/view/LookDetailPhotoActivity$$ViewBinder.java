/*
 * Binds the photo viewer's pager and its page-counter label by required id, failing with the
 * quoted field description if either is missing, and sets both fields back to null in unbind.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class LookDetailPhotoActivity$$ViewBinder<T extends com.beldenex.app.servicepage.view.LookDetailPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.tvIndex = null;
  }
}
