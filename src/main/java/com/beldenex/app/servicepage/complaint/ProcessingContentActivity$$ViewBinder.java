/*
 * Connects ProcessingContentActivity's views to its fields through Butter Knife's ViewBinder
 * contract. Seven views get a debouncing click listener that calls onViewClicked: the header
 * views, etContent, upPhotoView and tvFinish. tvNumber is only looked up and cast. Each lookup is
 * required and each cast checks the field's declared type, so a missing id or a wrong view class
 * fails at bind time. unbind nulls all eight fields.
 */
package com.beldenex.app.servicepage.complaint;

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
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this description if the id is absent, so binding never
        // leaves a field silently null.
        view = (View) finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlTop, "field 'rlTop' and method 'onViewClicked'");
        target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to ContainsEmojiEditText, the type the activity relies on for its length callback.
        view = (View) finder.findRequiredView(source, R.id.etContent, "field 'etContent' and method 'onViewClicked'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // upPhotoView also gets a click listener here, though onViewClicked has no case for it.
        view = (View) finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView' and method 'onViewClicked'");
        target.upPhotoView = finder.castView(view, R.id.upPhotoView, "field 'upPhotoView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvFinish is the click that triggers submission in the activity.
        view = (View) finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvNumber only displays the character count, so it is bound without a click listener.
        target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
    }

    @Override
    public void unbind(T target) {
        // Clears all eight fields assigned in bind, including tvNumber.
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
