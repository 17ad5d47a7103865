/*
 * Wires the seven view fields of HomeShopAdapter.Holder to the shop item layout. bind looks up
 * each id as a required view in the source and casts it to the field's type. unbind nulls all
 * seven fields so the holder no longer keeps the views. Every id used in bind must exist in the
 * inflated item layout, otherwise binding fails for that holder.
 */
package com.beldenex.app.homepage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class HomeShopAdapter$Holder$$ViewBinder<T extends HomeShopAdapter.Holder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair is a lookup followed by a cast into the matching holder field. The string
        // names the field in the error raised when the view is missing.
        view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
        target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.ivUseMemberTypeScope, "field 'ivUseMemberTypeScope'");
        target.ivUseMemberTypeScope = finder.castView(view, R.id.ivUseMemberTypeScope, "field 'ivUseMemberTypeScope'");
        view = finder.findRequiredView(source, R.id.ivUseMemberTypeScope2, "field 'ivUseMemberTypeScope2'");
        target.ivUseMemberTypeScope2 = finder.castView(view, R.id.ivUseMemberTypeScope2, "field 'ivUseMemberTypeScope2'");
        view = finder.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'");
        target.tvDiscount = finder.castView(view, R.id.tvDiscount, "field 'tvDiscount'");
        view = finder.findRequiredView(source, R.id.tvOriprice, "field 'tvOriprice'");
        target.tvOriprice = finder.castView(view, R.id.tvOriprice, "field 'tvOriprice'");
        view = finder.findRequiredView(source, R.id.tvpurchased, "field 'tvpurchased'");
        target.tvpurchased = finder.castView(view, R.id.tvpurchased, "field 'tvpurchased'");
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order they were bound. Afterwards, bindData on this
        // holder would fail until bind runs again.
        target.ivCover = null;
        target.tvName = null;
        target.ivUseMemberTypeScope = null;
        target.ivUseMemberTypeScope2 = null;
        target.tvDiscount = null;
        target.tvOriprice = null;
        target.tvpurchased = null;
    }
}
