/*
 * Base RecyclerView adapter over a List<T> plus an optional footer row appended after the data.
 * Subclasses supply ViewHolders through bindHolder; onBindViewHolder links each holder to this
 * adapter and calls bindData, while the footer is a plain TextView whose look follows footState.
 * The footer exists only after setFootViewAndListener; setLoading, setLoadOK and setLoadHide
 * change its state, and binding it in the loading state fires the listener once per setLoading.
 * loadState is a separate flag that setLoadState sets and isCanLoad reads and advances.
 */
package com.beldenex.app.common.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.common.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类: 子类在bindHolder里创建ViewHolder, 数据由ViewHolder.bindData绑定。
 * 可选的底部加载栏(setFootViewAndListener): 显示时回调OnFootViewListener加载下一页。
 * 配合LoadRecycleView时用setLoadState/isCanLoad控制是否还能加载更多。
 */
public abstract class BaseRecyAdapter<T> extends RecyclerView.Adapter<BaseRecyAdapter.ViewHolder> {

    /** 还有下一页 */
    public static final int LOAD_MORE = 1001;
    /** 正在加载 */
    public static final int LOAD_ING = 1002;
    /** 没有更多了 */
    public static final int LOAD_END = 1004;

    /**
     * A view type that data rows must not use: getItemViewType returns it for the footer and
     * onCreateViewHolder checks for it before calling bindHolder, which receives 0 for data rows.
     */
    private static final int TYPE_FOOT = -10086;
    private static final int FOOT_HIDE = 0, FOOT_LOADING = 1, FOOT_OK = 2;

    protected Context context;
    protected List<T> list;
    private OnItemClickListener onItemClickListener;
    private OnFootViewListener onFootViewListener;
    /**
     * The footer starts hidden, so a footer added by setFootViewAndListener takes no height until
     * a state is set.
     */
    private int footState = FOOT_HIDE;
    /**
     * Set when the footer asks for the next page and cleared by every setFoot, which limits
     * requests to one per state change.
     */
    private boolean footRequested;
    /**
     * Starts at LOAD_END, so isCanLoad returns false until setLoadState(LOAD_MORE) is called.
     */
    private int loadState = LOAD_END;

    public BaseRecyAdapter(Context context, List<T> list) {
        this.context = context;
        // A null list becomes an empty list; a given list is kept and changed in place by update,
        // addItem and clean.
        this.list = list != null ? list : new ArrayList<T>();
    }

    public abstract ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(40)));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF999999);
            return new FootHolder(tv);
        }
        return bindHolder(parent, LayoutInflater.from(parent.getContext()), viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof FootHolder) {
            bindFoot((TextView) holder.itemView);
            return;
        }
        // Set on every bind so a recycled holder's clicks reach this adapter's listener.
        holder.adapter = this;
        if (onItemClickListener != null) {
            // The click handler is set only when a listener exists at bind time; a listener set
            // later reaches only rows bound after that.
            holder.itemView.setOnClickListener(holder);
        }
        holder.bindData(position, getItem(position));
    }

    private void bindFoot(TextView tv) {
        tv.setVisibility(footState == FOOT_HIDE ? View.GONE : View.VISIBLE);
        // Height 0 as well as GONE keeps the hidden footer from taking any space.
        tv.getLayoutParams().height = footState == FOOT_HIDE ? 0 : PixelUtil.dp2px(40);
        tv.setText(footState == FOOT_OK ? "没有更多了" : "加载中...");
        // 底部栏出现时加载下一页, 每次setLoading后只回调一次; 在布局过程之外回调
        if (footState == FOOT_LOADING && !footRequested && onFootViewListener != null) {
            footRequested = true;
            // Posting runs the callback after the current layout pass, so a listener that changes
            // the data does not change the adapter while RecyclerView is binding.
            tv.post(new Runnable() {
                @Override
                public void run() {
                    if (onFootViewListener != null) onFootViewListener.onFootView();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a footer the last position is the footer: with 10 items getItemCount is 11 and
        // position 10 gets TYPE_FOOT.
        return hasFoot() && position == getItemCount() - 1 ? TYPE_FOOT : 0;
    }

    @Override
    public int getItemCount() {
        return list.size() + (hasFoot() ? 1 : 0);
    }

    private boolean hasFoot() {
        return onFootViewListener != null;
    }

    public T getItem(int position) {
        // Reads the data list only, so the footer position must not be passed.
        return list.get(position);
    }

    public List<T> getListData() {
        return list;
    }

    public void update(List<T> data) {
        if (data == null) {
            list.clear();
        } else if (list != data) {
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addItem(List<T> data) {
        // Empty or null pages are ignored without a refresh.
        if (data == null || data.size() == 0) return;
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清空列表
     */
    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 打开底部加载栏, 它滑入可见时回调listener加载下一页
     */
    public void setFootViewAndListener(RecyclerView recyclerView, OnFootViewListener listener) {
        // Setting a listener adds the footer row and refreshes the whole list; the footer stays
        // hidden until a footer state is set.
        this.onFootViewListener = listener;
        notifyDataSetChanged();
    }

    /** 还有下一页: 底部栏显示"加载中", 出现时加载 */
    public void setLoading() {
        setFoot(FOOT_LOADING);
    }

    /** 全部加载完 */
    public void setLoadOK() {
        setFoot(FOOT_OK);
    }

    /** 隐藏底部栏 */
    public void setLoadHide() {
        setFoot(FOOT_HIDE);
    }

    private void setFoot(int state) {
        footState = state;
        // Every state change re-arms the one-shot request made from bindFoot.
        footRequested = false;
        notifyDataSetChanged();
    }

    /**
     * 1001: 还有下一页, 1004: 没有更多了
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    /**
     * 能否加载下一页; 返回true时进入加载中, 直到下一次setLoadState
     */
    public boolean isCanLoad() {
        // Returns true once per LOAD_MORE: the state moves to LOAD_ING, so later calls return
        // false until setLoadState is called again, which keeps page loads from overlapping.
        if (loadState == LOAD_MORE) {
            loadState = LOAD_ING;
            return true;
        }
        return false;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnFootViewListener {
        void onFootView();
    }

    /**
     * 点击(整行或设了this做监听的子控件)交给适配器的OnItemClickListener, 带上当前位置
     */
    public static abstract class ViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected Context context;
        private BaseRecyAdapter<?> adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindData(int position, T data);

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition is negative while the row has no valid position, such as during
            // removal, and such clicks are dropped.
            if (adapter != null && adapter.onItemClickListener != null && position >= 0) {
                adapter.onItemClickListener.onItemClick(v, position);
            }
        }

        protected int getColor(int colorId) {
            // Uses the Resources.getColor(int) form, which takes no theme.
            return context.getResources().getColor(colorId);
        }
    }

    /**
     * The footer's holder; bindData does nothing because onBindViewHolder fills the TextView
     * through bindFoot.
     */
    private static class FootHolder extends ViewHolder<Object> {
        FootHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, Object data) {
        }
    }
}
