/*
 * Generic RecyclerView adapter over a list of E. Creating a view holder is left to the subclass's
 * getViewHolder. Each bind tags the row with its position, attaches the item click listener if one
 * is set, then hands the holder, position and element to setData. The list is held by reference,
 * so changes made to it elsewhere show once the adapter is notified.
 */
package com.beldenex.app.common.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdapter<T extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<T> {
    protected List<E> list;
    protected Context context;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;


    public BaseAdapter(List<E> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // The position is captured in the tag at bind time. A listener set after binding only
        // reaches views bound later, and once it is cleared, taps on rows bound earlier do
        // nothing.
        holder.itemView.setTag(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, (Integer) view.getTag());
                    }
                }
            });
        }
        setData(holder, position, list.get(position));
    }

    public abstract T getViewHolder(ViewGroup parent, int viewType);

    public abstract void setData(final T holder, final int position, final E t);

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps onBindViewHolder from calling get on null.
        return list == null ? 0 : list.size();
    }


    public View getLayout(int layoutId) {
        return getLayout(layoutId, null);
    }

    /**
     * attachToRoot is false, so the adapter does not add the view itself. With a null parent, the
     * root's layout_width and layout_height are not turned into layout params.
     */
    public View getLayout(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int tag);

    }

}
