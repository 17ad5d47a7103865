/*
 * Connects a MemberShopAdapter.Holder to its row views. bind finds the cover and cart ImageViews
 * and three TextViews by id in the source and stores them in the holder, and unbind sets those
 * five fields back to null.
 */
package com.beldenex.app.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MemberShopAdapter$Holder$$ViewBinder<T extends MemberShopAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description when an id is missing from the layout.
     * castView converts the found view to each field's type.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
        target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'");
        target.tvDiscount = finder.castView(view, R.id.tvDiscount, "field 'tvDiscount'");
        view = finder.findRequiredView(source, R.id.tvOriprice, "field 'tvOriprice'");
        target.tvOriprice = finder.castView(view, R.id.tvOriprice, "field 'tvOriprice'");
        view = finder.findRequiredView(source, R.id.ivGet, "field 'ivGet'");
        target.ivGet = finder.castView(view, R.id.ivGet, "field 'ivGet'");
    }

    @Override public void unbind(T target) {
        target.ivCover = null;
        target.tvName = null;
        target.tvDiscount = null;
        target.tvOriprice = null;
        target.ivGet = null;
    }
}
