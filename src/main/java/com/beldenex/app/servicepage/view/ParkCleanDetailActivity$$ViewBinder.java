/*
 * Binds the cleaning detail screen's picture pager, indicator RadioGroup, detail text, price and
 * green-plant title by required id, failing with the quoted field description when a view is
 * absent. unbind sets all five fields back to null.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ParkCleanDetailActivity$$ViewBinder<T extends com.beldenex.app.servicepage.view.ParkCleanDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The pager and RadioGroup bound here are kept in step by the activity's page listener.
    view = finder.findRequiredView(source, R.id.vpPicture, "field 'vpPicture'");
    target.vpPicture = finder.castView(view, R.id.vpPicture, "field 'vpPicture'");
    view = finder.findRequiredView(source, R.id.rgPoint, "field 'rgPoint'");
    target.rgPoint = finder.castView(view, R.id.rgPoint, "field 'rgPoint'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tvDetail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvGreenPlantTitle, "field 'tvGreenPlantTitle'");
    target.tvGreenPlantTitle = finder.castView(view, R.id.tvGreenPlantTitle, "field 'tvGreenPlantTitle'");
  }

  @Override
  public void unbind(T target) {
    target.vpPicture = null;
    target.rgPoint = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvGreenPlantTitle = null;
  }
}
