/*
 * A RecyclerView whose constructor adds a scroll listener that calls OnLoadMoreListener when a
 * downward scroll shows the last position, and which can switch to measuring its full content
 * height. The check runs on every scroll event while the end is visible, so callers must guard
 * against repeats, for example with BaseRecycleAdapter.isCanLoad.
 */
package com.beldenex.app.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 可加载更多的RecyclerView: 滑到最后一项时回调OnLoadMoreListener。
 * openHeight后按内容全部展开高度(放在ScrollView里时用)。
 */
public class LoadRecycleView extends RecyclerView {

    private OnLoadMoreListener onLoadMoreListener;
    private boolean isOpenHeight;

    public LoadRecycleView(Context context) {
        this(context, null);
    }

    public LoadRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count; upward scrolls and the dy == 0 events sent after
                // layout are ignored.
                if (onLoadMoreListener == null || dy <= 0) return;
                LayoutManager lm = getLayoutManager();
                int last = -1;
                // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are
                // read; any other manager leaves last at -1 and never triggers.
                if (lm instanceof LinearLayoutManager) {
                    last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                }
                // Compares against the layout manager's item count, so a footer row from the
                // adapter counts as the last item.
                if (last >= 0 && last >= lm.getItemCount() - 1) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setOnloadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * 高度按全部内容展开
     */
    public void openHeight() {
        isOpenHeight = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (isOpenHeight) {
            // A MeasureSpec keeps its size in the lower 30 bits, so Integer.MAX_VALUE >> 2 is the
            // largest size that leaves the mode bits alone; AT_MOST lets the list grow to hold
            // every row.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
