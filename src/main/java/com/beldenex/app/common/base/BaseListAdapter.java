/*
 * List adapter base whose rows are always produced by a ViewHolder. getView asks bindHolder for a
 * new holder only when no recycled row is passed in; otherwise it recovers the holder stored in
 * the row's tag under key. It then sets the position and binds the item. The adapter keeps the
 * caller's List instance, and every mutator changes it in place and calls notifyDataSetChanged.
 */
package com.beldenex.app.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.List;

/**
 * 基本的设定是: 整个类全部使用ViewHolder的方式来生成listitem
 */
public abstract class BaseListAdapter<M> extends BaseAdapter {

    /**
     * Tag key that ViewHolder's constructor uses to store the holder on its row view and getView
     * uses to read it back.
     */
    private static final int key = 233666666;

    protected Context context;
    protected List<M> list;

    public List<M> getListData() {
        return list;
    }

    /**
     * Replaces the item at position. A null obj is ignored, and an out-of-range position throws
     * from List.set.
     */
    public void update(int position, M obj) {
        if (obj == null) {
            return;
        }
        list.set(position, obj);
        notifyDataSetChanged();
    }

    /**
     * Null empties the list. Passing the adapter's own list skips the clear-then-add, which would
     * empty that list before copying from it.
     */
    public void update(List<M> entitys) {
        if (entitys == null) {
            list.clear();
        } else {
            if (list != entitys) {
                list.clear();
                list.addAll(entitys);
            }
        }
        notifyDataSetChanged();
    }

    public void addItem(M obj) {
        if (obj == null) {
            return;
        }
        list.add(obj);
        notifyDataSetChanged();
    }

    public void addItem(int position, M obj) {
        list.add(position, obj);
        notifyDataSetChanged();
    }

    public void addItem(List<M> entitys) {
        if (entitys == null || entitys.size() == 0) {
            return;
        }
        list.addAll(entitys);
        notifyDataSetChanged();
    }

    public void addItem(int position, List<M> entitys) {
        if (entitys == null || entitys.size() == 0) {
            return;
        }
        list.addAll(position, entitys);
        notifyDataSetChanged();
    }

    /**
     * Negative positions are skipped, but the list is still refreshed.
     */
    public void removeItem(int position) {
        if (position >= 0) list.remove(position);
        notifyDataSetChanged();
    }

    public void removeItem(M obj) {
        list.remove(obj);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * The list must be non-null because every other method uses it unchecked. It is stored by
     * reference, so the caller's later edits appear after notifyDataSetChanged.
     */
    public BaseListAdapter(Context context, List<M> entityList) {
        if (entityList == null) {
            throw new RuntimeException("List<M> is null");
        }
        this.context = context;
        list = entityList;
        inflater = LayoutInflater.from(context);
    }

    protected LayoutInflater inflater;

    public List<M> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public M getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Linear search by equals that returns the first matching index, or -1 when nothing matches.
     */
    public int getItemId(M obj) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(obj)) {
                return i;
            }
        }
        return -1;
    }

    public abstract ViewHolder bindHolder(LayoutInflater inflater, ViewGroup parent);

    /**
     * A recycled row must have been created through a ViewHolder, since its tag is the only source
     * of the holder on reuse.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = bindHolder(inflater, parent);
        } else {
            holder = ((ViewHolder) view.getTag(key));
        }
        holder.setPosition(position);
        holder.bindData(position, getItem(position));
        return holder.getView();
    }

    public static abstract class ViewHolder<V> {
        protected View view;
        protected int position;
        protected Context context;
        // cache of child views found by id; the view's tag under key holds this holder
        private SparseArray<View> views;

        /**
         * Binds annotated fields to the row and stores this holder in the row's tag, which is how
         * getView finds it again.
         */
        public ViewHolder(View it) {
            view = it;
            context = view.getContext();
            ButterKnife.bind(this, it);
            it.setTag(key, this);
        }

        public View getView() {
            return view;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * The first lookup of an id goes through findViewById and is cached. A missing child reads
         * back as null from the cache, so it is looked up again on the next call.
         */
        public <T extends View> T get(int id) {
            if (view == null) {
                return null;
            }
            if (views == null) {
                views = new SparseArray<>();
            }
            View childView = views.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                views.put(id, childView);
            }
            return (T) childView;
        }

        /**
         * 数据的绑定。其中V是ListAdapter的范型
         */
        public abstract void bindData(int position, V data);
    }
}
