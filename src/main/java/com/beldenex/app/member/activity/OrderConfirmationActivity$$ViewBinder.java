/*
 * Binds the order confirmation screen's views into the activity's fields and wires their click
 * handlers. bind looks up each view by id, casts it into the matching field of the target, and
 * attaches listeners to three views. unbind clears the same fields so the activity no longer holds
 * its views. bind must run before the activity touches any of these fields.
 */
package com.beldenex.app.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class OrderConfirmationActivity$$ViewBinder<T extends OrderConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each view is stored in its field or given a
    // listener before the next lookup replaces it.
    View view;
    // findRequiredView throws if the layout has no view with this id, so a missing id fails at
    // bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvDeAddress, "field 'tvDeAddress'");
    target.tvDeAddress = finder.castView(view, R.id.tvDeAddress, "field 'tvDeAddress'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tvMobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    // The description names both the field and the method, so a lookup failure reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.rlGd_ddqr, "field 'rlGdDdqr' and method 'onViewClicked'");
    target.rlGdDdqr = finder.castView(view, R.id.rlGd_ddqr, "field 'rlGdDdqr'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so one tap opens one address screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRegister, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tvRegister, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tvReMoney, "field 'tvReMoney'");
    target.tvReMoney = finder.castView(view, R.id.tvReMoney, "field 'tvReMoney'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvMoney2, "field 'tvMoney2'");
    target.tvMoney2 = finder.castView(view, R.id.tvMoney2, "field 'tvMoney2'");
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
    // The pay button routes to onClick, which it shares with llLq; onClick tells the two apart by
    // the clicked view's id.
    view = finder.findRequiredView(source, R.id.tvLjzf, "field 'tvLjzf' and method 'onClick'");
    target.tvLjzf = finder.castView(view, R.id.tvLjzf, "field 'tvLjzf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvUse, "field 'tvUse'");
    target.tvUse = finder.castView(view, R.id.tvUse, "field 'tvUse'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvMoney3, "field 'tvMoney3'");
    target.tvMoney3 = finder.castView(view, R.id.tvMoney3, "field 'tvMoney3'");
    // llLq is only a click target with no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.llLq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the 19 fields assigned in bind; a view field added to bind needs a matching
    // line here.
    target.rlTop = null;
    target.tvDeAddress = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvAddress = null;
    target.rlGdDdqr = null;
    target.tvRegister = null;
    target.tvReMoney = null;
    target.tvMoney = null;
    target.tvMoney2 = null;
    target.tvPay = null;
    target.tvLjzf = null;
    target.ivCover = null;
    target.tvUse = null;
    target.tvType = null;
    target.tvMoney3 = null;
  }
}
