/*
 * Shows the user's score tasks. Each UserTaskInfoView becomes an item_my_score row with the title,
 * the reward, the task kind, the progress and an action button. The button's colour and label
 * follow taskStatus, and the holder registers itself as the button's click listener on every bind.
 */
package com.beldenex.app.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.score.model.MyScoreModel;

import java.util.List;

public class MyScoreAdapter extends BaseRecyAdapter<MyScoreModel.UserTaskInfoView> {

    public MyScoreAdapter(Context context, List<MyScoreModel.UserTaskInfoView> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_my_score, parent, false));
    }


    class Holder extends ViewHolder<MyScoreModel.UserTaskInfoView> {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvScore)
        TextView tvScore;
        @Bind(R.id.tvNormal)
        TextView tvNormal;
        @Bind(R.id.tvGo)
        TextView tvGo;
        @Bind(R.id.tvProgress)
        TextView tvProgress;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int layoutPosition, MyScoreModel.UserTaskInfoView data) {
            tvTitle.setText(data.title);
            tvScore.setText("积分+" + data.score);
            // taskType 0 shows 日常任务, and any other value shows 一般任务.
            tvNormal.setText(data.taskType == 0 ? "日常任务" : "一般任务");
            // Reads as done over total, e.g. progress 2 and count 5 give 已完成2/5.
            tvProgress.setText("已完成" + data.progress + "/" + data.count);
            // Status 0 gives a blue 去做任务 pill and status 1 an orange 领取奖励 pill. Any other value
            // falls through to a translucent grey 已领取 pill.
            if (data.taskStatus == 0) {
                tvGo.setBackground(ShapeUtil.getCorners(0xFF5AC8FA, PixelUtil.dp2px(50)));
                tvGo.setText("去做任务");
            } else if (data.taskStatus == 1) {
                tvGo.setBackground(ShapeUtil.getCorners(0xFFff9500, PixelUtil.dp2px(50)));
                tvGo.setText("领取奖励");
            } else {
                tvGo.setBackground(ShapeUtil.getCorners(0x808E8E93, PixelUtil.dp2px(50)));
                tvGo.setText("已领取");
            }

            // The listener is set for every status, including the claimed one.
            tvGo.setOnClickListener(this);
        }
    }
}
