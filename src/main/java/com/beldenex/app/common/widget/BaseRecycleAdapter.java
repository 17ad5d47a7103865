/*
 * Builds on RecyclerView.Adapter so subclasses supply only one row holder and its binding, while
 * the base adds a footer or an empty hint as one extra position. The caller owns the list and sets
 * the load state after each page request, then must notify the adapter, because setLoadState
 * changes the item count without any notify call. getItemCount, getItemViewType and
 * onBindViewHolder agree on the layout: data rows first, then at most one extra row.
 */
package com.beldenex.app.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * RecyclerView adapter for paged lists. VH is the row holder, T the item type. Below the rows it
 * shows a footer that follows the load state (1001: more pages can be loaded, 1004: all loaded),
 * and, once loading is done with no rows, an empty hint.
 */
public abstract class BaseRecycleAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int LOAD_MORE = 1001;
    public static final int LOAD_END = 1004;
    /**
     * Negative so they can never equal 0, the type used for every data row.
     */
    private static final int TYPE_FOOT = -1001;
    private static final int TYPE_EMPTY = -1002;

    /**
     * The caller's list is held, not copied, so rows added to it show after the caller notifies
     * the adapter.
     */
    protected List<T> list;
    protected Context context;
    private boolean isShowFoot;
    private boolean isShowEmpty;
    /**
     * Starts at 0, where neither the footer nor the empty hint shows.
     */
    private int loadState;
    private OnBaseItemClickListener onBaseItemClickListener;

    public BaseRecycleAdapter(List<T> list, Context context) {
        this(list, context, true, true);
    }

    public BaseRecycleAdapter(List<T> list, Context context, boolean isShowFoot) {
        this(list, context, isShowFoot, true);
    }

    public BaseRecycleAdapter(List<T> list, Context context, boolean isShowFoot, boolean isShowEmpty) {
        this.list = list;
        this.context = context;
        this.isShowFoot = isShowFoot;
        this.isShowEmpty = isShowEmpty;
    }

    public abstract VH getHolderView(ViewGroup parent, int viewType);

    public abstract void bindHolder(VH holder, int position, T item);

    public View getLayoutView(int layoutId) {
        // Without a parent, the root's layout_width and layout_height from XML are not applied;
        // the two-argument form keeps them.
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public View getLayoutView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public int getColor(int colorId) {
        return context.getResources().getColor(colorId);
    }

    public void setLoadState(int loadState) {
        // Does not notify; the footer or empty row appears only after the caller refreshes the
        // adapter.
        this.loadState = loadState;
    }

    /**
     * True while the server has reported another page.
     */
    public boolean isCanLoad() {
        // Meant to guard load-more requests, for example from LoadRecycleView's callback, which
        // fires repeatedly while the last row is visible.
        return loadState == LOAD_MORE;
    }

    public void setOnItemClickListener(OnBaseItemClickListener onBaseItemClickListener) {
        this.onBaseItemClickListener = onBaseItemClickListener;
    }

    private int getDataCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemCount() {
        int count = getDataCount();
        if (count == 0) {
            // With no rows the hint appears only after LOAD_END, so nothing extra shows while the
            // first page is loading.
            return isShowEmpty && loadState == LOAD_END ? 1 : 0;
        }
        // Example: 10 rows, isShowFoot true and LOAD_MORE give 11, and position 10 is the footer.
        return isShowFoot && loadState != 0 ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list only position 0 exists, and it is the hint.
        if (getDataCount() == 0) return TYPE_EMPTY;
        if (position >= getDataCount()) return TYPE_FOOT;
        // All data rows share type 0, so getHolderView always receives 0.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT || viewType == TYPE_EMPTY) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 12 dp for the footer, 60 dp for the empty hint; at density 3.0 that is 36 px and 180
            // px.
            int padding = (int) (context.getResources().getDisplayMetrics().density * (viewType == TYPE_FOOT ? 12 : 60));
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.GRAY);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
            return new RecyclerView.ViewHolder(textView) {
            };
        }
        return getHolderView(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_EMPTY) {
            ((TextView) holder.itemView).setText("暂无数据");
            return;
        }
        if (viewType == TYPE_FOOT) {
            ((TextView) holder.itemView).setText(loadState == LOAD_MORE ? "正在加载..." : "没有更多了");
            return;
        }
        if (onBaseItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows later inserts and
                    // removals; it can be RecyclerView.NO_POSITION (-1) while an update is
                    // pending.
                    onBaseItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
        // The cast holds because every holder for a data row came from getHolderView.
        bindHolder((VH) holder, position, list.get(position));
    }

    public interface OnBaseItemClickListener {
        void onItemClick(View view, int position);
    }
}
