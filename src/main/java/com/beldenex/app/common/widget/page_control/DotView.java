/*
 * Draws one page-indicator dot whose fill switches between an unselected and a selected color
 * according to a checked flag, in one of five shapes chosen by a mode constant. Each setter stores
 * its value and calls invalidate, so onDraw rebuilds the paint and redraws with the current state.
 * The star shape reads the paint that onDraw has just prepared, so it is only drawn from there.
 */
package com.beldenex.app.common.widget.page_control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DotView extends View {
    public static final int Mode_Circle = 0;
    public static final int Mode_Circle2 = 3;
    public static final int Mode_Rect = 1;
    public static final int Mode_Rect_C = 4;
    public static final int Mode_Star = 2;
    private int nol_color = Color.parseColor("#88ffffff");
    private int pre_color = Color.parseColor("#ffffffff");
    /**
     * Read by the switch in onDraw; a value other than the five mode constants draws nothing.
     */
    private int drawMode = Mode_Circle;
    /**
     * Rebuilt on every onDraw with the color for the current checked state; drawStar depends on it
     * having been set there first.
     */
    private Paint mRingPaint;
    private boolean isCheck;

    public DotView(Context context) {
        super(context);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();

        mRingPaint = new Paint();
        mRingPaint.setColor(isCheck ? pre_color : nol_color);
        mRingPaint.setStyle(Paint.Style.FILL);
        mRingPaint.setAntiAlias(true);
        switch (drawMode) {
            case Mode_Rect:
                canvas.drawRect(0, 0, w, h, mRingPaint);
                break;
            case Mode_Star:
                drawStar(canvas);
                break;
            case Mode_Circle2:
                mRingPaint.setColor(nol_color);
                // The outer disc always uses the unselected color, centered at (h/2, h/2) with a
                // radius of half the smaller side.
                canvas.drawCircle(h / 2f, h / 2f, w < h ? w / 2f : h / 2f, mRingPaint);
                if (isCheck) {
                    mRingPaint.setColor(pre_color);
                    // The inner disc is 70% of the outer radius, so a 10x10 view gives an outer
                    // radius of 5 and a checked inner radius of 3.5.
                    canvas.drawCircle(h / 2f, h / 2f, w < h ? w / 2f * 0.7f : h / 2f * 0.7f, mRingPaint);
                }
                break;
            case Mode_Rect_C:
                RectF rectF = new RectF(0, 0, w, h);
                // A corner radius of half the height fully rounds the short ends, giving a pill
                // shape when the view is wider than tall.
                canvas.drawRoundRect(rectF, h / 2f, h / 2f, mRingPaint);

                break;
            case Mode_Circle:
                canvas.drawCircle(h / 2f, h / 2f, w < h ? w / 2f : h / 2f, mRingPaint);
                break;
            default:
                break;
        }
    }

    public void setColor(int nol_color, int pre_color) {
        this.nol_color = nol_color;
        this.pre_color = pre_color;
        invalidate();
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
        invalidate();
    }

    public void setDrawMode(int drawMode) {
        this.drawMode = drawMode;
        invalidate();
    }

    private void drawStar(Canvas canvas) {
        int h = getHeight();
        int numPoints = 10;
        boolean mode = true;
        // Ten vertices alternate between outer radius h/2 and inner radius h/4, 36 degrees apart
        // starting at -18 degrees, which traces a five-pointed star.
        float incr = (float) (2.0 * Math.PI / numPoints);
        float arc = (float) (-Math.PI / numPoints);
        float[][] points = new float[numPoints][2];
        float max = h / 2;
        float min = h / 4;
        for (int i = 0; i < numPoints; i++) {
            float r = (float) (mode ? max : min);
            points[i][0] = (float) (Math.cos(arc) * r);
            points[i][1] = (float) (Math.sin(arc) * r);
            arc += incr;
            mode = !mode;
        }
        Path path = new Path();
        for (float[] point : points) {
            // Each vertex is shifted by the outer radius so the star's center lands at (h/2, h/2).
            path.lineTo(point[0] + max, point[1] + max);
        }
        // Returning to the first vertex before close makes the outline end where it started.
        path.lineTo(points[0][0] + max, points[0][1] + max);
        path.close();
        canvas.drawPath(path, mRingPaint);
    }

}
