/*
 * Renders the course list with one row per CourseModel: a time label, an optional featured card
 * and a nested list of entries shown by CourseSubAdapter. Holder.bindData orders a row's entries
 * pinned-first. It then either lifts the first entry into the card and passes the rest to the
 * nested list, or hides the card and passes all entries. Tapping the card's cover opens the first
 * entry's link through UriHandle.
 */
package com.beldenex.app.course;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseAdapter extends BaseRecyAdapter<CourseModel> {
    public CourseAdapter() {
        super(null, null);
    }

    public CourseAdapter(Context context, List<CourseModel> list) {
        super(context, list);
    }

    @Override
    public BaseRecyAdapter.ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_course, parent, false));
    }

    public static class Holder extends BaseRecyAdapter.ViewHolder<CourseModel> {
        @Bind(R.id.ivCover)
        ImageView ivCover;
        @Bind(R.id.tvTime)
        TextView tvTime;
        CourseModel model;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        @Bind(R.id.flItem)
        FrameLayout flItem;

        public Holder(View view) {
            super(view);
            // The nested list needs a layout manager before bindData sets any adapter on it, so
            // recyclerView must already be filled when the base constructor returns.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        @Override
        public void bindData(int position, CourseModel courseModel) {
            this.model = courseModel;
            tvTime.setText(courseModel.time);
            // A row with no entries sets the time, hides the featured frame and clears the nested
            // list before returning.
            if (EmptyUtil.isEmpty(courseModel.courseContent)) {
                flItem.setVisibility(View.GONE);
                recyclerView.setAdapter(null);
                return;
            }
            // Pinned entries first
            Collections.sort(courseModel.courseContent, (o1, o2) -> o2.isTop - o1.isTop);
            // The sort is descending and stable and reorders the model's own list. For example,
            // isTop values 0,1,0 become 1,0,0, so get(0) is the highest-pinned entry.
            CourseModel.CourseContent courseContent = courseModel.courseContent.get(0);
            // Example: a single entry with isTop 0 takes the else branch, while two or more
            // entries, or one pinned entry, get the featured card.
            if (courseModel.courseContent.size() > 1 || courseContent.isTop != 0) {
                flItem.setVisibility(View.VISIBLE);
                ImageManager.loadRoundImage2(ivCover, courseContent.img, PixelUtil.dp2px(4.0F));
                tvTitle.setText(courseContent.title);
                // Copy before removing so the model keeps its first entry, which onClick reads
                // again.
                List<CourseModel.CourseContent> list = new ArrayList<>(courseModel.courseContent);
                list.remove(0);
                recyclerView.setAdapter(new CourseSubAdapter(context, list));
            } else {
                flItem.setVisibility(View.GONE);
                recyclerView.setAdapter(new CourseSubAdapter(context, courseModel.courseContent));
            }

        }

        @OnClick(R.id.ivCover)
        @Override
        public void onClick(View view) {
            // Uses the sorted list's first entry, the same one bindData put in the card.
            CourseModel.CourseContent courseContent = model.courseContent.get(0);
            UriHandle.handleUri(((Activity) context), courseContent.link);
        }
    }
}
