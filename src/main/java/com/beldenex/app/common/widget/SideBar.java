/*
 * Draws a vertical strip of the 26 letters plus '#' on a canvas, in rows of equal height.
 * dispatchTouchEvent maps the touch's y to a row and stores it in choose. Only when the row
 * changes does it notify the listener and show the letter in the optional TextView; onDraw then
 * highlights choose. Lifting or cancelling the touch resets choose to -1 and hides that TextView.
 */
package com.beldenex.app.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条: 触摸到的字母回调给OnTouchingLetterChangedListener, 并在setTextView给的控件里放大显示
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index into LETTERS of the touched letter, or -1 while no touch is active.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * wrap_content gives a narrow strip with one 14dp line a letter (View's own measure would take all the space)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        // resolveSize treats these as the preferred size only. At density 2.0 they are 48px wide
        // and 14*2*27 = 756px tall, unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize((int) (24 * dp), widthMeasureSpec), resolveSize((int) (14 * dp * LETTERS.length), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rows share the height evenly. The text size is 70% of the smaller of row height and view
        // width, so letters fit in both directions.
        float itemHeight = getHeight() * 1f / LETTERS.length;
        paint.setTextSize(Math.min(itemHeight * 0.7f, getWidth() * 0.7f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFF5090D7 : Color.GRAY);
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            // Baseline at 80% down row i, leaving room under the glyph. With 28px rows, "A" sits
            // on y = 22.4.
            canvas.drawText(LETTERS[i], x, itemHeight * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The row under the finger: y = 400 on a 756px strip gives (int)(400/756*27) = 14, the
        // letter "O". An index outside the array, from a touch well past either end, is ignored
        // below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) textDialog.setVisibility(View.INVISIBLE);
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[index]);
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true claims the whole gesture, so moves and the final up keep arriving here
        // even after the finger leaves the strip.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
