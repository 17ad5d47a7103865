// Stand-in for Baidu's MapView (the map service is not rebuilt): a plain grey View holding a
// BaiduMap; it draws no map tiles, only a dot in the middle when a marker sits at the centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E8E8);
        paint.setColor(Color.RED);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The stand-in holds no map resources, so there is nothing to release. */
    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MarkerOptions m : map.getOverlays()) {
            if (m.getPosition() != null && map.getCenter() != null
                    && m.getPosition().latitude == map.getCenter().latitude
                    && m.getPosition().longitude == map.getCenter().longitude) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 12 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.touchListener != null) map.touchListener.onTouch(event);
        return true;
    }
}
