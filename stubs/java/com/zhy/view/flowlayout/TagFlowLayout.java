// Stand-in for the flow-layout library's TagFlowLayout (not served): a FlowLayout filled from a
// TagAdapter whose tags are selected by tapping, up to a maximum count (-1: no limit; with 1 a
// tap moves the selection). A selected tag view gets setSelected (and setChecked if Checkable).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    /**
     * The max_select XML attribute is not read here, so only setMaxSelectCount changes the limit,
     * while the library's TagFlowLayout takes it from the layout file.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        selected.clear();
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = adapter.getView(this, i, adapter.getItem(i));
            // The adapter's view is added directly as the child, whereas the library wraps each
            // one in a checkable TagView, so here getChildAt(position) returns the adapter's own
            // view.
            addView(view);
            view.setOnClickListener(v -> {
                toggle(position, view);
                if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
            });
            if (preChecked.contains(i)) setChecked(i, view, true);
        }
    }

    private void toggle(int position, View view) {
        if (selected.contains(position)) {
            setChecked(position, view, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            setChecked(old, getChildAt(old), false);
            setChecked(position, view, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            setChecked(position, view, true);
        } else {
            return;
        }
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }

    private void setChecked(int position, View view, boolean checked) {
        view.setSelected(checked);
        if (view instanceof Checkable) ((Checkable) view).setChecked(checked);
        if (checked) {
            selected.add(position);
            adapter.onSelected(position, view);
        } else {
            selected.remove(position);
        }
    }
}
