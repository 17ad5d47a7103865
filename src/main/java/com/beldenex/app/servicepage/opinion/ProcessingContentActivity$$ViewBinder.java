/*
 * Connects ProcessingContentActivity's eight annotated view fields to the views in the source. It
 * also routes clicks on etContent, upPhotoView and tvFinish to the activity's onViewClicked. Each
 * view is found as a required view by id and cast to the field's type, and the descriptive strings
 * name the field and method in ButterKnife's error messages. unbind sets every field to null.
 */
package com.beldenex.app.servicepage.opinion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.UpPhotoView;

public class ProcessingContentActivity$$ViewBinder<T extends ProcessingContentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvBack = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'"), R.id.tvBack, "field 'tvBack'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.ivRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'"), R.id.ivRight, "field 'ivRight'");
        target.rlTop = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'"), R.id.rlTop, "field 'rlTop'");
        // The local view is reused for each clickable view, so the same found instance gets both
        // the field and the listener.
        View view = (View) finder.findRequiredView(source, R.id.etContent, "field 'etContent' and method 'onViewClicked'");
        target.etContent = (ContainsEmojiEditText) finder.castView(view, R.id.etContent, "field 'etContent'");
        // DebouncingOnClickListener drops a click that arrives right after another one, which
        // keeps a quick double tap on tvFinish from posting the handle request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // target is final so that this listener can call back into the activity it was bound
            // for.
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView' and method 'onViewClicked'");
        target.upPhotoView = (UpPhotoView) finder.castView(view, R.id.upPhotoView, "field 'upPhotoView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = (TextView) finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvNumber gets no click handler; it only shows the text length set by the activity.
        target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
    }

    @Override
    public void unbind(T target) {
        target.tvBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.rlTop = null;
        target.etContent = null;
        target.upPhotoView = null;
        target.tvFinish = null;
        target.tvNumber = null;
    }
}
