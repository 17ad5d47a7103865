/*
 * Binds the membership screen's views to the fields of MyMembershipActivity through ButterKnife
 * and wires its clickable views. When bind runs, it looks up each view by id in the source, casts
 * it to the field's declared type and stores it on the target. Eight views also get a click
 * listener that forwards to the target's single onClick method. When unbind runs, it clears every
 * field that bind set, so the target stops holding references to those views. bind must run after
 * the layout is inflated, because each lookup is required.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * T is bounded by MyMembershipActivity so the binder can write that activity's package-private
 * fields directly. This is possible because both classes share a package.
 */
public class MyMembershipActivity$$ViewBinder<T extends com.beldenex.app.mine.view.MyMembershipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each find/cast pair reads it before the
    // next lookup overwrites it.
    View view;
    // findRequiredView does not return null. A layout without this id stops binding with an
    // exception, not a later NullPointerException.
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'civCompanyLogo'");
    // castView converts the found View to the field's type. If the layout declares a different
    // widget class under this id, it fails with the same field description.
    target.civCompanyLogo = finder.castView(view, R.id.circleImageView, "field 'civCompanyLogo'");
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tvMonthTry, "field 'tvMonthTry'");
    target.tvMonthTry = finder.castView(view, R.id.tvMonthTry, "field 'tvMonthTry'");
    view = finder.findRequiredView(source, R.id.tvTryPrice, "field 'tvTryPrice'");
    target.tvTryPrice = finder.castView(view, R.id.tvTryPrice, "field 'tvTryPrice'");
    view = finder.findRequiredView(source, R.id.tvMonthTry2, "field 'tvMonthTry2'");
    target.tvMonthTry2 = finder.castView(view, R.id.tvMonthTry2, "field 'tvMonthTry2'");
    view = finder.findRequiredView(source, R.id.tvTryPrice2, "field 'tvTryPrice2'");
    target.tvTryPrice2 = finder.castView(view, R.id.tvTryPrice2, "field 'tvTryPrice2'");
    view = finder.findRequiredView(source, R.id.tvMonPrice2, "field 'tvMonPrice2'");
    target.tvMonPrice2 = finder.castView(view, R.id.tvMonPrice2, "field 'tvMonPrice2'");
    view = finder.findRequiredView(source, R.id.tvMonMembership2, "field 'tvMonMembership2'");
    target.tvMonMembership2 = finder.castView(view, R.id.tvMonMembership2, "field 'tvMonMembership2'");
    view = finder.findRequiredView(source, R.id.tvMonPrice, "field 'tvMonPrice'");
    target.tvMonPrice = finder.castView(view, R.id.tvMonPrice, "field 'tvMonPrice'");
    view = finder.findRequiredView(source, R.id.tvMonMembership, "field 'tvMonMembership'");
    target.tvMonMembership = finder.castView(view, R.id.tvMonMembership, "field 'tvMonMembership'");
    view = finder.findRequiredView(source, R.id.tvYePrice, "field 'tvYePrice'");
    target.tvYePrice = finder.castView(view, R.id.tvYePrice, "field 'tvYePrice'");
    view = finder.findRequiredView(source, R.id.tvYeMenbership, "field 'tvYeMenbership'");
    target.tvYeMenbership = finder.castView(view, R.id.tvYeMenbership, "field 'tvYeMenbership'");
    view = finder.findRequiredView(source, R.id.tvYePrice2, "field 'tvYePrice2'");
    target.tvYePrice2 = finder.castView(view, R.id.tvYePrice2, "field 'tvYePrice2'");
    view = finder.findRequiredView(source, R.id.tvYeMenbership2, "field 'tvYeMenbership2'");
    target.tvYeMenbership2 = finder.castView(view, R.id.tvYeMenbership2, "field 'tvYeMenbership2'");
    view = finder.findRequiredView(source, R.id.tvZj2, "field 'tvZj2'");
    target.tvZj2 = finder.castView(view, R.id.tvZj2, "field 'tvZj2'");
    view = finder.findRequiredView(source, R.id.ivGrhy, "field 'ivGrhy'");
    target.ivGrhy = finder.castView(view, R.id.ivGrhy, "field 'ivGrhy'");
    view = finder.findRequiredView(source, R.id.ivQyhy, "field 'ivQyhy'");
    target.ivQyhy = finder.castView(view, R.id.ivQyhy, "field 'ivQyhy'");
    view = finder.findRequiredView(source, R.id.tvPersonTime, "field 'tvPersonTime'");
    target.tvPersonTime = finder.castView(view, R.id.tvPersonTime, "field 'tvPersonTime'");
    view = finder.findRequiredView(source, R.id.tvCompanyTime, "field 'tvCompanyTime'");
    target.tvCompanyTime = finder.castView(view, R.id.tvCompanyTime, "field 'tvCompanyTime'");
    view = finder.findRequiredView(source, R.id.tvGrhy, "field 'tvGrhy'");
    target.tvGrhy = finder.castView(view, R.id.tvGrhy, "field 'tvGrhy'");
    // The description mentions both the field and onClick because this view serves as a bound
    // field and as a click source.
    view = finder.findRequiredView(source, R.id.flMonthTry, "field 'flMonthTry' and method 'onClick'");
    target.flMonthTry = finder.castView(view, R.id.flMonthTry, "field 'flMonthTry'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. A quick double tap on a price tile therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Every listener calls the same target.onClick with the clicked view. The activity tells
        // the sources apart by v.getId(), so new clickable ids need a matching case there.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.flMonthMember, "field 'flMonthMember' and method 'onClick'");
    target.flMonthMember = finder.castView(view, R.id.flMonthMember, "field 'flMonthMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.flYearMember, "field 'flYearMember' and method 'onClick'");
    target.flYearMember = finder.castView(view, R.id.flYearMember, "field 'flYearMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvQyhy, "field 'tvQyhy'");
    target.tvQyhy = finder.castView(view, R.id.tvQyhy, "field 'tvQyhy'");
    view = finder.findRequiredView(source, R.id.flMonthTry2, "field 'flMonthTry2' and method 'onClick'");
    target.flMonthTry2 = finder.castView(view, R.id.flMonthTry2, "field 'flMonthTry2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.flMonthMember2, "field 'flMonthMember2' and method 'onClick'");
    target.flMonthMember2 = finder.castView(view, R.id.flMonthMember2, "field 'flMonthMember2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.flYearMember2, "field 'flYearMember2' and method 'onClick'");
    target.flYearMember2 = finder.castView(view, R.id.flYearMember2, "field 'flYearMember2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivUrl, "field 'ivUrl'");
    target.ivUrl = finder.castView(view, R.id.ivUrl, "field 'ivUrl'");
    view = finder.findRequiredView(source, R.id.tvZj, "field 'tvZj'");
    target.tvZj = finder.castView(view, R.id.tvZj, "field 'tvZj'");
    // tvLjzf is a TextView, not a FrameLayout, but it is wired the same way. Its click goes
    // through the shared onClick, where it starts payment rather than selecting a price.
    view = finder.findRequiredView(source, R.id.tvLjzf, "field 'tvLjzf' and method 'onClick'");
    target.tvLjzf = finder.castView(view, R.id.tvLjzf, "field 'tvLjzf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHytq, "field 'tvHytq'");
    target.tvHytq = finder.castView(view, R.id.tvHytq, "field 'tvHytq'");
    view = finder.findRequiredView(source, R.id.tvTeYePrice, "field 'tvTeYePrice'");
    target.tvTeYePrice = finder.castView(view, R.id.tvTeYePrice, "field 'tvTeYePrice'");
    view = finder.findRequiredView(source, R.id.tvTeYeMenbership, "field 'tvTeYeMenbership'");
    target.tvTeYeMenbership = finder.castView(view, R.id.tvTeYeMenbership, "field 'tvTeYeMenbership'");
    // flTenYearMember is bound last among the clickable views. It still uses the same shared
    // onClick and debounce as the other tiles.
    view = finder.findRequiredView(source, R.id.flTenYearMember, "field 'flTenYearMember' and method 'onClick'");
    target.flTenYearMember = finder.castView(view, R.id.flTenYearMember, "field 'flTenYearMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the fields in the order bind set them. After this call, any access to these fields on
   * the target, such as a late network callback, sees null.
   */
  @Override
  public void unbind(T target) {
    target.civCompanyLogo = null;
    target.tvPersonName = null;
    target.tvCompanyName = null;
    target.tvMonthTry = null;
    target.tvTryPrice = null;
    target.tvMonthTry2 = null;
    target.tvTryPrice2 = null;
    target.tvMonPrice2 = null;
    target.tvMonMembership2 = null;
    target.tvMonPrice = null;
    target.tvMonMembership = null;
    target.tvYePrice = null;
    target.tvYeMenbership = null;
    target.tvYePrice2 = null;
    target.tvYeMenbership2 = null;
    target.tvZj2 = null;
    target.ivGrhy = null;
    target.ivQyhy = null;
    target.tvPersonTime = null;
    target.tvCompanyTime = null;
    target.tvGrhy = null;
    target.flMonthTry = null;
    target.flMonthMember = null;
    target.flYearMember = null;
    target.tvQyhy = null;
    target.flMonthTry2 = null;
    target.flMonthMember2 = null;
    target.flYearMember2 = null;
    target.ivUrl = null;
    target.tvZj = null;
    target.tvLjzf = null;
    target.tvHytq = null;
    target.tvTeYePrice = null;
    target.tvTeYeMenbership = null;
    target.flTenYearMember = null;
  }
}
