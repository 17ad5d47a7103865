/*
 * Connects the plant detail screen's fields to views in a layout: the picture pager, its dot
 * group, the title, price, unit and hint texts, the phone row, and the share and collection icons.
 * bind finds each id in source and casts it to the field's declared type. unbind clears the same
 * eleven fields to null so the activity stops referencing those views.
 */
package com.beldenex.app.servicepage.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class GreenPlantDetailActivity$$ViewBinder<T extends GreenPlantDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a layout that lacks any of these ids makes bind fail
    // instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.vpPicture, "field 'vpPicture'");
    // castView checks the found view against the field type, so binding the ViewPager field to a
    // different widget fails here.
    target.vpPicture = finder.<ViewPager>castView(view, R.id.vpPicture, "field 'vpPicture'");
    view = finder.findRequiredView(source, R.id.rgPoint, "field 'rgPoint'");
    target.rgPoint = finder.<RadioGroup>castView(view, R.id.rgPoint, "field 'rgPoint'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'");
    target.tvDetail = finder.<TextView>castView(view, R.id.tvDetail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvGreenPlantTitle, "field 'tvGreenPlantTitle'");
    target.tvGreenPlantTitle = finder.<TextView>castView(view, R.id.tvGreenPlantTitle, "field 'tvGreenPlantTitle'");
    view = finder.findRequiredView(source, R.id.tvPriceUnit, "field 'tvPriceUnit'");
    target.tvPriceUnit = finder.<TextView>castView(view, R.id.tvPriceUnit, "field 'tvPriceUnit'");
    view = finder.findRequiredView(source, R.id.llPhone, "field 'llPhone'");
    target.llPhone = finder.<LinearLayout>castView(view, R.id.llPhone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
    target.ivShare = finder.<ImageView>castView(view, R.id.ivShare, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.ivCollection, "field 'ivCollection'");
    target.ivCollection = finder.<ImageView>castView(view, R.id.ivCollection, "field 'ivCollection'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPriceHint, "field 'tvPriceHint'");
    target.tvPriceHint = finder.<TextView>castView(view, R.id.tvPriceHint, "field 'tvPriceHint'");
  }

  /**
   * unbind must null every field that bind sets, so a view added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.vpPicture = null;
    target.rgPoint = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvGreenPlantTitle = null;
    target.tvPriceUnit = null;
    target.llPhone = null;
    target.ivShare = null;
    target.ivCollection = null;
    target.tvTitle = null;
    target.tvPriceHint = null;
  }
}
