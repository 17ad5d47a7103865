/*
 * Lists the entries of one course row inside CourseAdapter's nested list, with one item per
 * CourseContent showing a rounded cover image and a title. bindData remembers the entry so that a
 * tap on the item opens that entry's link through UriHandle.
 */
package com.beldenex.app.course;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;

public class CourseSubAdapter extends BaseRecyAdapter<CourseModel.CourseContent> {
    public CourseSubAdapter(Context context, List<CourseModel.CourseContent> list) {
        super(context, list);
    }

    @Override
    public BaseRecyAdapter.ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_course_sub, parent, false));
    }

    public static class Holder extends BaseRecyAdapter.ViewHolder<CourseModel.CourseContent> {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivCover)
        ImageView ivCover;
        CourseModel.CourseContent content;

        public Holder(View view) {
            super(view);
        }

        @Override
        public void bindData(int position, CourseModel.CourseContent courseContent) {
            // Stored before the empty check, so onClick refers to the entry at this position even
            // when nothing is drawn for it.
            this.content = courseContent;
            if (EmptyUtil.isEmpty(courseContent))
                return;
            // The cover is rounded with a 4 dp radius converted to pixels, the same radius as the
            // featured card in CourseAdapter.
            ImageManager.loadRoundImage2(ivCover, courseContent.img, PixelUtil.dp2px(4.0F));
            tvTitle.setText(courseContent.title);
        }

        @OnClick(R.id.rlItem)
        @Override
        public void onClick(View view) {
            // context is cast to Activity, so this list must be hosted in an Activity.
            UriHandle.handleUri(((Activity) context), content.link);
        }
    }
}
