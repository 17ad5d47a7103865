/*
 * Connects the views of ChooseTagCompanyActivity's layout to its fields and sends taps on the
 * confirm button to its onClick method. bind finds each view by id in source and casts it to the
 * field's type. unbind clears those fields again. The button has no field of its own; only a click
 * listener is attached to it.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ChooseTagCompanyActivity$$ViewBinder<T extends ChooseTagCompanyActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// A single local is reused for every lookup, since each view is only needed long enough to
		// cast and assign it.
		View view;
		// findRequiredView throws when the id is not in the layout, and the quoted text names the
		// field in that error.
		view = finder.findRequiredView(source, R.id.rvTrait, "field 'rvTrait'");
		target.rvTrait = finder.castView(view, R.id.rvTrait, "field 'rvTrait'");
		view = finder.findRequiredView(source, R.id.rvType, "field 'rvType'");
		target.rvType = finder.castView(view, R.id.rvType, "field 'rvType'");
		view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu'");
		target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
		view = finder.findRequiredView(source, R.id.llTopTag, "field 'llTopTag'");
		target.llTopTag = finder.castView(view, R.id.llTopTag, "field 'llTopTag'");
		view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
		target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
		view = finder.findRequiredView(source, R.id.tvTopTypeName, "field 'tvTopTypeName'");
		target.tvTopTypeName = finder.castView(view, R.id.tvTopTypeName, "field 'tvTopTypeName'");
		view = finder.findRequiredView(source, R.id.tvBottomTypeName, "field 'tvBottomTypeName'");
		target.tvBottomTypeName = finder.castView(view, R.id.tvBottomTypeName, "field 'tvBottomTypeName'");
		// The description names the method rather than a field, because the button is never stored
		// on the target.
		view = finder.findRequiredView(source, R.id.btnSure, "method 'onClick'");
		// ButterKnife's debouncing listener drops a second tap that arrives before the first has
		// been handled, so a quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	/**
	 * Only the seven field references are nulled here; the click listener stays on the button
	 * view.
	 */
	@Override
	public void unbind(T target) {
		target.rvTrait = null;
		target.rvType = null;
		target.tvMenu = null;
		target.llTopTag = null;
		target.llBottom = null;
		target.tvTopTypeName = null;
		target.tvBottomTypeName = null;
	}
}
