/*
 * Reserves a 1px gap after each child of a linear RecyclerView: below it when the orientation is
 * VERTICAL, to its right otherwise. It can also paint that gap. getItemOffsets sets the gap during
 * layout, and onDraw fills the same strip. Both read orientation and size, so the painted line
 * always lands inside the reserved space.
 */
package com.beldenex.app.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线: 竖向列表在每项下方, 横向列表在每项右侧, 1px浅灰线
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final boolean drawLine;
    private final Paint paint = new Paint();
    /**
     * Gap thickness in pixels, shared by getItemOffsets and onDraw. Changing it moves both the
     * offset and the painted strip.
     */
    private final int size = 1;

    /**
     * @param orientation LinearLayoutManager.VERTICAL 或 HORIZONTAL
     * @param drawLine    是否画出线, false时只留出间隔
     */
    public MyDividerItemDecoration(Context context, int orientation, boolean drawLine) {
        this.orientation = orientation;
        this.drawLine = drawLine;
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With drawLine false the offsets still apply, leaving an empty gap between items.
        if (!drawLine) return;
        // Only attached children are visited, so lines follow the rows on screen. Each strip
        // starts at the child's bottom (or right) edge, exactly where getItemOffsets left room.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
