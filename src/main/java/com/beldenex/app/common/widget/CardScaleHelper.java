/*
 * Makes a horizontal RecyclerView work as a card carousel. A LinearSnapHelper snaps the nearest
 * card to the centre, the per-item margins set in onBindViewHolder let the end cards reach the
 * centre, and a scroll listener shrinks each visible card's height by its distance from the
 * centre. The adapter must call onBindViewHolder on every bind, and scaling does nothing until
 * attachToRecyclerView has run.
 */
package com.beldenex.app.common.widget;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 卡片画廊: a horizontal RecyclerView whose items snap to the centre, the first and last item can be
 * centred, and items shrink a little the farther they are from the centre.
 */
public class CardScaleHelper {

    /**
     * Cards one full step or more from the centre are drawn at 90% height.
     */
    private static final float MIN_SCALE = 0.9f;

    private final int screenWidth;
    private final int itemWidth;
    private final int pagePadding;
    private RecyclerView recyclerView;

    /**
     * @param screenWidth width the list spans
     * @param itemWidth   width of one card
     * @param pagePadding gap between two cards
     */
    public CardScaleHelper(int screenWidth, int itemWidth, int pagePadding) {
        this.screenWidth = screenWidth;
        this.itemWidth = itemWidth;
        this.pagePadding = pagePadding;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        // Also called with 0,0 after each layout, so fresh items get their scale too.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleChildren();
            }
        });
    }

    /**
     * Side margins: half the gap between cards, and enough before the first and after the last card
     * to let them sit in the centre.
     */
    public void onBindViewHolder(View itemView, int position, int itemCount) {
        // The item's layout params must be MarginLayoutParams, which RecyclerView.LayoutParams
        // are.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Example: screenWidth 1080, itemWidth 900, pagePadding 40 give side = max(20, 90) = 90,
        // so the first card starts at 90 and its centre sits at 540; neighbours get 20 each, a gap
        // of 40.
        int side = Math.max(pagePadding / 2, (screenWidth - itemWidth) / 2);
        // Both margins are reset on every bind because a recycled view may have been the first or
        // last item before.
        lp.leftMargin = position == 0 ? side : pagePadding / 2;
        lp.rightMargin = position == itemCount - 1 ? side : pagePadding / 2;
        itemView.setLayoutParams(lp);
    }

    private void scaleChildren() {
        if (recyclerView == null) return;
        float center = recyclerView.getWidth() / 2f;
        // The distance between the centres of two neighbouring cards.
        float step = itemWidth + pagePadding;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Example: step 940 and a child centre 470 px from the middle give fraction 0.5, so
            // scale = 1 - 0.1 × 0.5 = 0.95; 940 px or more gives 0.9.
            float fraction = Math.min(1f, Math.abs(childCenter - center) / step);
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            // Only the Y scale changes, so widths and spacing stay fixed.
            child.setScaleY(scale);
        }
    }
}
