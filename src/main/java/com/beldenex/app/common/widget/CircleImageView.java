/*
 * Thin subclass of the library CircleImageView with its two view constructors, so layouts can use
 * the app's own class name while all drawing comes from the library.
 */
package com.beldenex.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view used by the app's layouts; the drawing is the library's CircleImageView.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
