/*
 * Connects a ZhurenVH to the views of its row layout, and later lets go of them again. bind looks
 * up each view id under source, checks the view against the field's type and stores it in the
 * matching field of the holder. unbind sets the same fields back to null. The two methods work as
 * a pair: every field written in bind is cleared in unbind, so the holder's fields hold views only
 * between the two calls.
 */
package com.beldenex.app.servicepage.repair.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;

/**
 * The type parameter T lets one binder serve ZhurenVH and any subclass of it, through the
 * ButterKnife ViewBinder interface.
 */
public class ZhurenVH$$ViewBinder<T extends ZhurenVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required view is looked up by id and then cast to its field's type. A description such
     * as "field 'tvTime'" names the field in the error raised when a lookup or cast fails. So a
     * layout missing any of these ids stops the bind rather than leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A scratch reference reused for every lookup; only the value copied into a target field
        // is kept.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
        target.tvStatus = (TextView) finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
        view = (View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
        view = (View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.tvYjry, "field 'tvYjry'");
        target.tvYjry = (TextView) finder.castView(view, R.id.tvYjry, "field 'tvYjry'");
        view = (View) finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
        target.photoView = (UpPhotoView) finder.castView(view, R.id.photoView, "field 'photoView'");
        // llTips is declared as a plain View, so the found view is assigned without a castView
        // type check; the same holds for vItem, vItem2 and vItem3 below.
        view = (View) finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
        target.llTips = (View) view;
        view = (View) finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'");
        target.tvTime2 = (TextView) finder.castView(view, R.id.tvTime2, "field 'tvTime2'");
        view = (View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
        target.tvTips = (DiyStyleTextView) finder.castView(view, R.id.tvTips, "field 'tvTips'");
        view = (View) finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
        target.btn1 = (Button) finder.castView(view, R.id.btn1, "field 'btn1'");
        view = (View) finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
        target.btn2 = (Button) finder.castView(view, R.id.btn2, "field 'btn2'");
        view = (View) finder.findRequiredView(source, R.id.tvTimeout, "field 'tvTimeout'");
        target.tvTimeout = (TextView) finder.castView(view, R.id.tvTimeout, "field 'tvTimeout'");
        // The schedule rows come as parallel sets of label, name and mobile views (tvSchedule to
        // tvSchedule4, tvName to tvName4, tvMobile to tvMobile4), and each set is filled stage by
        // stage.
        view = (View) finder.findRequiredView(source, R.id.tvSchedule, "field 'tvSchedule'");
        target.tvSchedule = (TextView) finder.castView(view, R.id.tvSchedule, "field 'tvSchedule'");
        view = (View) finder.findRequiredView(source, R.id.tvSchedule2, "field 'tvSchedule2'");
        target.tvSchedule2 = (TextView) finder.castView(view, R.id.tvSchedule2, "field 'tvSchedule2'");
        view = (View) finder.findRequiredView(source, R.id.tvSchedule3, "field 'tvSchedule3'");
        target.tvSchedule3 = (TextView) finder.castView(view, R.id.tvSchedule3, "field 'tvSchedule3'");
        view = (View) finder.findRequiredView(source, R.id.tvSchedule4, "field 'tvSchedule4'");
        target.tvSchedule4 = (TextView) finder.castView(view, R.id.tvSchedule4, "field 'tvSchedule4'");
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'");
        target.tvName2 = (TextView) finder.castView(view, R.id.tvName2, "field 'tvName2'");
        view = (View) finder.findRequiredView(source, R.id.tvName3, "field 'tvName3'");
        target.tvName3 = (TextView) finder.castView(view, R.id.tvName3, "field 'tvName3'");
        view = (View) finder.findRequiredView(source, R.id.tvName4, "field 'tvName4'");
        target.tvName4 = (TextView) finder.castView(view, R.id.tvName4, "field 'tvName4'");
        view = (View) finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'");
        target.tvMobile = (TextView) finder.castView(view, R.id.tvMobile, "field 'tvMobile'");
        view = (View) finder.findRequiredView(source, R.id.tvMobile2, "field 'tvMobile2'");
        target.tvMobile2 = (TextView) finder.castView(view, R.id.tvMobile2, "field 'tvMobile2'");
        view = (View) finder.findRequiredView(source, R.id.tvMobile3, "field 'tvMobile3'");
        target.tvMobile3 = (TextView) finder.castView(view, R.id.tvMobile3, "field 'tvMobile3'");
        view = (View) finder.findRequiredView(source, R.id.tvMobile4, "field 'tvMobile4'");
        target.tvMobile4 = (TextView) finder.castView(view, R.id.tvMobile4, "field 'tvMobile4'");
        view = (View) finder.findRequiredView(source, R.id.llSchedule, "field 'llSchedule'");
        target.llSchedule = (LinearLayout) finder.castView(view, R.id.llSchedule, "field 'llSchedule'");
        view = (View) finder.findRequiredView(source, R.id.vItem, "field 'vItem'");
        target.vItem = (View) view;
        view = (View) finder.findRequiredView(source, R.id.vItem2, "field 'vItem2'");
        target.vItem2 = (View) view;
        view = (View) finder.findRequiredView(source, R.id.vItem3, "field 'vItem3'");
        target.vItem3 = (View) view;
        // tvZcfp is bound on its own here and again as the first element of tvItems below, so both
        // refer to the same view.
        view = (View) finder.findRequiredView(source, R.id.tvZcfp, "field 'tvZcfp'");
        target.tvZcfp = (TextView) finder.castView(view, R.id.tvZcfp, "field 'tvZcfp'");
        view = (View) finder.findRequiredView(source, R.id.tvItem, "field 'tvItem'");
        target.tvItem = (TextView) finder.castView(view, R.id.tvItem, "field 'tvItem'");
        // The list order is tvZcfp, tvItem2, tvItem3, tvItem4. tvItem, bound just above, is not
        // part of it. The elements are cast straight to TextView without castView, so a view of
        // another type fails here with a ClassCastException.
        target.tvItems = ButterKnife.Finder.listOf(new TextView[]{
                (TextView) finder.findRequiredView(source, R.id.tvZcfp, "field 'tvItems'"),
                (TextView) finder.findRequiredView(source, R.id.tvItem2, "field 'tvItems'"),
                (TextView) finder.findRequiredView(source, R.id.tvItem3, "field 'tvItems'"),
                (TextView) finder.findRequiredView(source, R.id.tvItem4, "field 'tvItems'")});
    }

    /**
     * Clears exactly the fields set in bind, including the tvItems list, so the holder keeps no
     * references to the row's views afterwards.
     */
    @Override
    public void unbind(T target) {
        target.tvTime = null;
        target.tvStatus = null;
        target.tvType = null;
        target.tvContent = null;
        target.tvYjry = null;
        target.photoView = null;
        target.llTips = null;
        target.tvTime2 = null;
        target.tvTips = null;
        target.btn1 = null;
        target.btn2 = null;
        target.tvTimeout = null;
        target.tvSchedule = null;
        target.tvSchedule2 = null;
        target.tvSchedule3 = null;
        target.tvSchedule4 = null;
        target.tvName = null;
        target.tvName2 = null;
        target.tvName3 = null;
        target.tvName4 = null;
        target.tvMobile = null;
        target.tvMobile2 = null;
        target.tvMobile3 = null;
        target.tvMobile4 = null;
        target.llSchedule = null;
        target.vItem = null;
        target.vItem2 = null;
        target.vItem3 = null;
        target.tvZcfp = null;
        target.tvItem = null;
        target.tvItems = null;
    }
}
