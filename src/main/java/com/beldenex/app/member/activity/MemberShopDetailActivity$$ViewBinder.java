/*
 * Binds the product detail screen. bind finds seventeen views by id and stores each one on the
 * target activity. For seven click sources (buy, cart, cart badge, add to cart, service, claim and
 * the right icon) it attaches a listener that forwards the tapped view to the shared
 * onViewClicked(View). unbind nulls the seventeen fields, and the listeners stay on their views.
 */
package com.beldenex.app.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MemberShopDetailActivity$$ViewBinder<T extends com.beldenex.app.member.activity.MemberShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids makes bind throw, naming the
    // field in the message.
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvActName, "field 'tvActName'");
    target.tvActName = finder.castView(view, R.id.tvActName, "field 'tvActName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    // tvGet is both a field and a click source. The found view is cast for the field first, then
    // the same view gets the listener.
    view = finder.findRequiredView(source, R.id.tvGet, "field 'tvGet' and method 'onViewClicked'");
    target.tvGet = finder.castView(view, R.id.tvGet, "field 'tvGet'");
    // The listener passes the clicked view p0 along, so onViewClicked tells the seven sources
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvYxd, "field 'tvYxd'");
    target.tvYxd = finder.castView(view, R.id.tvYxd, "field 'tvYxd'");
    view = finder.findRequiredView(source, R.id.tvGrhyj, "field 'tvGrhyj'");
    target.tvGrhyj = finder.castView(view, R.id.tvGrhyj, "field 'tvGrhyj'");
    view = finder.findRequiredView(source, R.id.tvQyhyj, "field 'tvQyhyj'");
    target.tvQyhyj = finder.castView(view, R.id.tvQyhyj, "field 'tvQyhyj'");
    view = finder.findRequiredView(source, R.id.tvOriprice, "field 'tvOriprice'");
    target.tvOriprice = finder.castView(view, R.id.tvOriprice, "field 'tvOriprice'");
    view = finder.findRequiredView(source, R.id.tvGwc, "field 'tvGwc' and method 'onViewClicked'");
    target.tvGwc = finder.castView(view, R.id.tvGwc, "field 'tvGwc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSzjb is wired for clicks like the others, although its case in onViewClicked takes no
    // action.
    view = finder.findRequiredView(source, R.id.tvSzjb, "field 'tvSzjb' and method 'onViewClicked'");
    target.tvSzjb = finder.castView(view, R.id.tvSzjb, "field 'tvSzjb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvJrgwc, "field 'tvJrgwc' and method 'onViewClicked'");
    target.tvJrgwc = finder.castView(view, R.id.tvJrgwc, "field 'tvJrgwc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvKf, "field 'tvKf' and method 'onViewClicked'");
    target.tvKf = finder.castView(view, R.id.tvKf, "field 'tvKf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llLq, "field 'llLq' and method 'onViewClicked'");
    // castView's result takes the field's type, here LinearLayout, so a view of another class
    // under this id fails the cast.
    target.llLq = finder.castView(view, R.id.llLq, "field 'llLq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvMark, "field 'tvMark'");
    target.tvMark = finder.castView(view, R.id.tvMark, "field 'tvMark'");
    // ivRight is looked up only to attach the listener. It has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.ivRight, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listeners set in bind remain on their views.
    target.rlTop = null;
    target.ivCover = null;
    target.tvActName = null;
    target.tvContent = null;
    target.tvGet = null;
    target.tvMoney = null;
    target.tvYxd = null;
    target.tvGrhyj = null;
    target.tvQyhyj = null;
    target.tvOriprice = null;
    target.tvGwc = null;
    target.tvSzjb = null;
    target.tvJrgwc = null;
    target.tvKf = null;
    target.llLq = null;
    target.tvType = null;
    target.tvMark = null;
  }
}
