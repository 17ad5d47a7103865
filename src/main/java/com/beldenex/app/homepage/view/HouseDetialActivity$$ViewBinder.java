/*
 * Connects the house detail screen's fields to its layout for ButterKnife. bind finds each
 * required view by id in the source, casts it to the field's type and assigns it. It then gives
 * the collection icon, share icon, message row and phone row debounced click listeners that all
 * call the target's single onClick, which tells them apart by view id. unbind clears the twelve
 * bound fields.
 */
package com.beldenex.app.homepage.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.beldenex.app.R;

public class HouseDetialActivity$$ViewBinder<T extends HouseDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing from the inflated layout and names the field
    // in its message, so every id here must exist in the detail layout.
    view = finder.findRequiredView(source, R.id.vpPicture, "field 'vpPicture'");
    target.vpPicture = finder.<ViewPager>castView(view, R.id.vpPicture, "field 'vpPicture'");
    view = finder.findRequiredView(source, R.id.rgPoint, "field 'rgPoint'");
    target.rgPoint = finder.<RadioGroup>castView(view, R.id.rgPoint, "field 'rgPoint'");
    view = finder.findRequiredView(source, R.id.rlVP, "field 'rlVP'");
    target.rlVP = finder.<RelativeLayout>castView(view, R.id.rlVP, "field 'rlVP'");
    view = finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2'");
    target.tvTitle2 = finder.<TextView>castView(view, R.id.tvTitle2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'");
    target.tvArea = finder.<TextView>castView(view, R.id.tvArea, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tvParkName, "field 'tvParkName'");
    target.tvParkName = finder.<TextView>castView(view, R.id.tvParkName, "field 'tvParkName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.<TextView>castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvManageMoney, "field 'tvManageMoney'");
    target.tvManageMoney = finder.<TextView>castView(view, R.id.tvManageMoney, "field 'tvManageMoney'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.<MapView>castView(view, R.id.mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.nsvView, "field 'nsvView'");
    target.nsvView = finder.<ScrollView>castView(view, R.id.nsvView, "field 'nsvView'");
    // ivCollection is both kept in a field and made clickable, so one lookup serves both and the
    // description names both uses.
    view = finder.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = finder.<ImageView>castView(view, R.id.ivCollection, "field 'ivCollection'");
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share, message and phone views are only click targets, not fields, so unbind leaves them
    // untouched.
    view = finder.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMessage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llPhone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.vpPicture = null;
    target.rgPoint = null;
    target.rlVP = null;
    target.tvTitle2 = null;
    target.tvArea = null;
    target.tvParkName = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.tvManageMoney = null;
    target.mapView = null;
    target.nsvView = null;
    target.ivCollection = null;
  }
}
