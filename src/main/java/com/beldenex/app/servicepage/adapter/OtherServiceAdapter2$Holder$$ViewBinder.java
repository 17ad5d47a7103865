/*
 * Looks up the three views a Holder needs in its inflated item layout and stores them in the
 * Holder's fields, then clears those fields on unbind. Binding has to finish before the Holder
 * constructor uses rvOtherService.
 */
package com.beldenex.app.servicepage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class OtherServiceAdapter2$Holder$$ViewBinder<T extends OtherServiceAdapter2.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the layout. castView
    // then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tvOrderTitle, "field 'tvOrderTitle'");
    target.tvOrderTitle = finder.castView(view, R.id.tvOrderTitle, "field 'tvOrderTitle'");
    view = finder.findRequiredView(source, R.id.rvOtherService, "field 'rvOtherService'");
    target.rvOtherService = finder.castView(view, R.id.rvOtherService, "field 'rvOtherService'");
    view = finder.findRequiredView(source, R.id.llOtherService, "field 'llOtherService'");
    target.llOtherService = finder.castView(view, R.id.llOtherService, "field 'llOtherService'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each reference lets the holder stop keeping its views after unbinding.
    target.tvOrderTitle = null;
    target.rvOtherService = null;
    target.llOtherService = null;
  }
}
