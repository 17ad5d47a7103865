/*
 * Looks up each of the five views RenovationDetailActivity marks with @Bind in the given source
 * and stores it on the target, cast to the field's type. unbind clears those same fields so the
 * activity stops holding the views.
 */
package com.beldenex.app.servicepage.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RenovationDetailActivity$$ViewBinder<T extends RenovationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id here
    // must exist in the layout the activity sets before binding.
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

  /**
   * Nulls exactly the five fields bind filled, so a view added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.vpPicture = null;
    target.rgPoint = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvGreenPlantTitle = null;
  }
}
