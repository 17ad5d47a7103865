/*
 * NestedScrollView subclass with only the context and attribute-set constructors, so it can be
 * inflated from XML; all scrolling is the parent's.
 */
package com.beldenex.app.common.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Scroll view of the dynamic detail page; the page listens to its scroll changes to load more
 * comments at the bottom.
 */
public class DragScrollView extends NestedScrollView {

    public DragScrollView(Context context) {
        super(context);
    }

    public DragScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
