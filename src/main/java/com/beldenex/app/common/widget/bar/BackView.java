/*
 * Draws a white "<" back arrow as two anti-aliased strokes and dims it while a finger is down.
 * Touch events set a pressed flag through setCheck, which redraws only when the flag changes. On
 * every draw, onDraw picks the pressed or normal color and converts its dp constants to pixels
 * with the screen density.
 */
package com.beldenex.app.common.widget.bar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Description:返回画笔
 */
public class BackView extends View {

    private Paint mRingPaint;//画笔
    private final float wight = 2;//线宽度
    private final float size = 10;//线长大小
    private final float padingLeft = 12;//距离左边位置
    private int nol_color = Color.parseColor("#ffffff");//正常时颜色
    private int pre_color = Color.parseColor("#aaffffff");//按下时颜色
    private boolean isCheck;

    public BackView(Context context) {
        super(context,null);
    }

    public BackView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    public BackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * The arrow tip sits padingLeft from the left at mid-height, and each stroke runs size across
     * and 0.9×size up or down. With density 3 and height 120, the stroke is 6px, the first line
     * runs from (36, 61.5) to (66, 33) and the second from (36, 58.5) to (66, 87), so the strokes
     * overlap at the tip.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();

        float density = getContext().getResources().getDisplayMetrics().density;
        float wight = this.wight * density;
        float size = this.size * density;
        float padingLeft = this.padingLeft * density;

        mRingPaint = new Paint();
        mRingPaint.setColor(isCheck ? pre_color : nol_color); // 设置线的颜色
        mRingPaint.setStrokeWidth(wight); // 设置线的宽度
        mRingPaint.setAntiAlias(true);  // 消除锯齿

        float cy = h / 2f;

        canvas.drawLine(padingLeft, cy + wight / 4, padingLeft + size, cy - 0.9f * size, mRingPaint);//<

        canvas.drawLine(padingLeft, cy - wight / 4, padingLeft + size, cy + 0.9f * size, mRingPaint);//<

    }

    public void setColor(int nol_color, int pre_color) {
        this.nol_color = nol_color;
        this.pre_color = pre_color;
        invalidate();
    }

    public void setCheck(boolean check) {
        if (isCheck == check) return;
        isCheck = check;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move count as pressed, while up, cancel and any other action restore the normal
        // color. The event still reaches View's own handling, so click listeners keep working.
        if (event.getAction() == MotionEvent.ACTION_DOWN | event.getAction() == MotionEvent.ACTION_MOVE) {
            setCheck(true);
        } else {
            setCheck(false);
        }
        return super.onTouchEvent(event);
    }
}
