/*
 * Binds PersonInfoActivity's name field, tag list and tag label into its fields. It sends clicks
 * on the tag chooser row and the save button to the activity's onClick, which switches on the view
 * id. unbind clears the three stored fields.
 */
package com.beldenex.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PersonInfoActivity$$ViewBinder<T extends PersonInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.etName, "field 'etName'");
        view = finder.findRequiredView(source, R.id.rvTag, "field 'rvTag'");
        target.rvTag = (RecyclerView) finder.castView(view, R.id.rvTag, "field 'rvTag'");
        view = finder.findRequiredView(source, R.id.tvTag, "field 'tvTag'");
        target.tvTag = (TextView) finder.castView(view, R.id.tvTag, "field 'tvTag'");
        // llChooseTag and btnSave are looked up only to attach listeners, so unbind has no field
        // to clear for them.
        view = finder.findRequiredView(source, R.id.llChooseTag, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnSave, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the three fields set in bind. The click listeners stay on their views.
     */
    @Override public void unbind(T target) {
        target.etName = null;
        target.rvTag = null;
        target.tvTag = null;
    }
}
