/*
 * Connects the nested entry layout to CourseSubAdapter.Holder. bind stores the title and cover
 * views on the holder and sends debounced clicks on the whole item container to onClick. Each
 * lookup fails if its id is missing.
 */
package com.beldenex.app.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class CourseSubAdapter$Holder$$ViewBinder<T extends CourseSubAdapter.Holder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
        target.ivCover = (ImageView) finder.castView(view, R.id.ivCover, "field 'ivCover'");
        // rlItem gets only a click listener and no field, which is why unbind clears just tvTitle
        // and ivCover.
        view = finder.findRequiredView(source, R.id.rlItem, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivCover = null;
    }
}
