/*
 * Fills the three fields of CompanyContactAdapter.Holder, mapping the v_point id to the vPoint
 * field, with a required Finder lookup and a cast for each id. unbind sets the three fields back
 * to null, so the holder releases the row's views.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CompanyContactAdapter$Holder$$ViewBinder<T extends CompanyContactAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvSubName, "field 'tvSubName'");
    target.tvSubName = (TextView) finder.castView(view, R.id.tvSubName, "field 'tvSubName'");
    view = finder.findRequiredView(source, R.id.v_point, "field 'vPoint'");
    target.vPoint = (ImageView) finder.castView(view, R.id.v_point, "field 'vPoint'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvSubName = null;
    target.vPoint = null;
  }
}
