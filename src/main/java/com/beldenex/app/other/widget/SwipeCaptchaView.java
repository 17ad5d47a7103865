package com.beldenex.app.other.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.util.Random;

/**
 * 滑块验证码: 在图片上随机挖出一块, 拖动(setCurrentSwipeValue)把这块移回缺口处,
 * matchCaptcha时误差在容差内为成功
 */
public class SwipeCaptchaView extends AppCompatImageView {

    private final Random random = new Random();
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap pieceBitmap;
    private int pieceSize;
    private int captchaX, captchaY;
    private int dragOffset;
    private OnCaptchaMatchCallback onCaptchaMatchCallback;

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowPaint.setColor(0x99000000);
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback onCaptchaMatchCallback) {
        this.onCaptchaMatchCallback = onCaptchaMatchCallback;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        post(new Runnable() {
            @Override
            public void run() {
                createCaptcha();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createCaptcha();
    }

    /**
     * 随机生成缺口位置并截出对应的滑块
     */
    public void createCaptcha() {
        int w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0 || getDrawable() == null) return;
        pieceSize = Math.max(1, Math.min(w, h) / 4);
        captchaX = pieceSize + random.nextInt(Math.max(1, w - 2 * pieceSize));
        captchaY = random.nextInt(Math.max(1, h - pieceSize));
        Bitmap whole = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(whole));
        pieceBitmap = Bitmap.createBitmap(whole, captchaX, captchaY, pieceSize, pieceSize);
        whole.recycle();
        dragOffset = 0;
        invalidate();
    }

    /**
     * 滑块回到起点, 缺口不变
     */
    public void resetCaptcha() {
        dragOffset = 0;
        invalidate();
    }

    /**
     * 拖动距离的最大值(滑块从左边拖到右边)
     */
    public int getMaxSwipeValue() {
        return Math.max(0, getWidth() - pieceSize);
    }

    public void setCurrentSwipeValue(int value) {
        dragOffset = value;
        invalidate();
    }

    /**
     * 按当前拖动距离判断是否对准缺口
     */
    public void matchCaptcha() {
        if (onCaptchaMatchCallback == null || pieceBitmap == null) return;
        int tolerance = Math.max(3, getWidth() / 50);
        if (Math.abs(dragOffset - captchaX) <= tolerance) {
            onCaptchaMatchCallback.matchSuccess(this);
        } else {
            onCaptchaMatchCallback.matchFailed(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pieceBitmap == null) return;
        canvas.drawRect(captchaX, captchaY, captchaX + pieceSize, captchaY + pieceSize, shadowPaint);
        canvas.drawBitmap(pieceBitmap, dragOffset, captchaY, piecePaint);
    }

    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView swipeCaptchaView);

        void matchFailed(SwipeCaptchaView swipeCaptchaView);
    }
}
