/*
 * Fills the view fields of a CompanyVH from a layout and clears them again. bind looks up each id
 * under source through the finder, casts it to the field's declared type and assigns it to the
 * target. unbind sets the same twelve fields back to null. The two methods must stay in step: a
 * field added to one needs a matching line in the other, and bind must run before the holder reads
 * any of these fields.
 */
package com.beldenex.app.servicepage.opinion.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;

public class CompanyVH$$ViewBinder<T extends CompanyVH> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, T target, Object source) {
		// findRequiredView fails with the quoted field description when the id is missing under
		// source. castView reports the same description when the found view is not of the field's
		// type, so a layout mismatch shows up here rather than as a later null access.
		target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
		target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'");
		target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
		target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
		target.photoView = (UpPhotoView) finder.castView((View) finder.findRequiredView(source, R.id.photoView, "field 'photoView'"), R.id.photoView, "field 'photoView'");
		// llTips is declared as a plain View, so it needs no castView step and accepts any kind of
		// view carrying this id.
		target.llTips = (android.view.View) finder.findRequiredView(source, R.id.llTips, "field 'llTips'");
		target.tvTime2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime2, "field 'tvTime2'"), R.id.tvTime2, "field 'tvTime2'");
		target.tvTips = (DiyStyleTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'"), R.id.tvTips, "field 'tvTips'");
		target.btn1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn1, "field 'btn1'"), R.id.btn1, "field 'btn1'");
		target.btn2 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn2, "field 'btn2'"), R.id.btn2, "field 'btn2'");
		target.tvTimeout = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTimeout, "field 'tvTimeout'"), R.id.tvTimeout, "field 'tvTimeout'");
		target.tvYjry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvYjry, "field 'tvYjry'"), R.id.tvYjry, "field 'tvYjry'");
	}
	@Override
	public void unbind(T target) {
		// Clearing every reference means the target no longer holds on to the item's views once it
		// has been unbound.
		target.tvTime = null;
		target.tvStatus = null;
		target.tvType = null;
		target.tvContent = null;
		target.photoView = null;
		target.llTips = null;
		target.tvTime2 = null;
		target.tvTips = null;
		target.btn1 = null;
		target.btn2 = null;
		target.tvTimeout = null;
		target.tvYjry = null;
	}
}
