/*
 * Connects the four views of a checkout row to the fields of ShopCartPaymentAdapter.Holder, with
 * no click handling; unbind clears the same four fields.
 */
package com.beldenex.app.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ShopCartPaymentAdapter$Holder$$ViewBinder<T extends ShopCartPaymentAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing or mistyped view fails here with the quoted description instead of leaving a null
    // field for bindData.
    view = finder.findRequiredView(source, R.id.tvRegister, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tvRegister, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tvReMoney, "field 'tvReMoney'");
    target.tvReMoney = finder.castView(view, R.id.tvReMoney, "field 'tvReMoney'");
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
  }

  @Override
  public void unbind(T target) {
    // After these are cleared, bindData cannot be used until bind runs again.
    target.tvRegister = null;
    target.tvReMoney = null;
    target.tvNumber = null;
    target.ivCover = null;
  }
}
