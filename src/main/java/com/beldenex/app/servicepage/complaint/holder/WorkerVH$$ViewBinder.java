/*
 * Wires each @Bind field of WorkerVH to its view in a row layout and releases them again. bind
 * looks up each id in source through the finder, casts the view to the field's type and assigns
 * it, so WorkerVH's constructor and bindData can use these fields only after bind has run. unbind
 * clears the same fields in the same order. Both methods must stay in step with the annotated
 * fields in WorkerVH: a field added to one method but not the other is either never set or never
 * released.
 */
package com.beldenex.app.servicepage.complaint.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;

/**
 * T is bounded by WorkerVH so the binder can write the package-private fields of WorkerVH or any
 * subclass directly, which only compiles while this class stays in the same package.
 */
public class WorkerVH$$ViewBinder<T extends WorkerVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error that names the field, using the quoted description,
        // when the id is absent from source, and castView does the same when the view has another
        // type. A layout missing any of these ids therefore breaks binding at once instead of
        // leaving a null field.
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.tvYjry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvYjry, "field 'tvYjry'"), R.id.tvYjry, "field 'tvYjry'");
        target.photoView = (UpPhotoView) finder.castView((View) finder.findRequiredView(source, R.id.photoView, "field 'photoView'"), R.id.photoView, "field 'photoView'");
        // llTips is declared as a plain View, so the cast step is skipped and a view of any type
        // with this id is accepted.
        target.llTips = (View) finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
        target.tvTime2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'"), R.id.tvTime2, "field 'tvTime2'");
        target.tvTips = (DiyStyleTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'"), R.id.tvTips, "field 'tvTips'");
        target.btn1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn1, "field 'btn1'"), R.id.btn1, "field 'btn1'");
        target.btn2 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn2, "field 'btn2'"), R.id.btn2, "field 'btn2'");
        target.tvTimeout = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTimeout, "field 'tvTimeout'"), R.id.tvTimeout, "field 'tvTimeout'");
        target.tvSchedule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule, "field 'tvSchedule'"), R.id.tvSchedule, "field 'tvSchedule'");
        target.tvSchedule2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule2, "field 'tvSchedule2'"), R.id.tvSchedule2, "field 'tvSchedule2'");
        target.tvSchedule3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSchedule3, "field 'tvSchedule3'"), R.id.tvSchedule3, "field 'tvSchedule3'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvName2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'"), R.id.tvName2, "field 'tvName2'");
        target.tvName3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName3, "field 'tvName3'"), R.id.tvName3, "field 'tvName3'");
        target.tvMobile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'"), R.id.tvMobile, "field 'tvMobile'");
        target.tvMobile2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMobile2, "field 'tvMobile2'"), R.id.tvMobile2, "field 'tvMobile2'");
        target.tvMobile3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMobile3, "field 'tvMobile3'"), R.id.tvMobile3, "field 'tvMobile3'");
        target.llSchedule = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSchedule, "field 'llSchedule'"), R.id.llSchedule, "field 'llSchedule'");
        // The three views go into the list in the order tvItem2, tvItem3, tvItem4. setStatusUI
        // selects them by index against the complaint status, so reordering these arguments would
        // shift which step is highlighted. A missing id in any of the three reports the shared
        // field name tvItems.
        target.tvItems = ButterKnife.Finder.listOf((TextView) finder.findRequiredView(source, R.id.tvItem2, "field 'tvItems'"), (TextView) finder.findRequiredView(source, R.id.tvItem3, "field 'tvItems'"), (TextView) finder.findRequiredView(source, R.id.tvItem4, "field 'tvItems'"));
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the views so the view tree can be
        // released. After unbind, any use of these fields throws a NullPointerException.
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
        target.tvName = null;
        target.tvName2 = null;
        target.tvName3 = null;
        target.tvMobile = null;
        target.tvMobile2 = null;
        target.tvMobile3 = null;
        target.llSchedule = null;
        target.tvItems = null;
    }
}
