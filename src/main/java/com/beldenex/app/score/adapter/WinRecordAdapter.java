/*
 * Lists the user's lottery wins. Each JSONObject fills an item_win_record row with a rounded prize
 * image, a labelled prize name, a formatted draw time and the points spent. Values are read from
 * the object by key.
 */
package com.beldenex.app.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.TimeUtils;

import java.util.List;

public class WinRecordAdapter extends BaseRecyAdapter<JSONObject> {

    public WinRecordAdapter(Context context, List<JSONObject> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_win_record, parent, false));
    }

    class Holder extends ViewHolder<JSONObject> {
        @Bind(R.id.ivCover)
        ImageView ivCover;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvScore)
        TextView tvScore;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int layoutPosition, JSONObject data) {
            // Loads prizeImg into ivCover with corners rounded by 5dp, converted to pixels first.
            ImageManager.loadRoundImage(context, PixelUtil.dp2px(5), data.getString("prizeImg"), ivCover);
            tvName.setText(String.format("奖品名称：%s", data.getString("prizeName")));
            // Reads lastupdate as a long and formats it as year-month-day hour:minute through
            // TimeUtils. A missing key makes getLongValue return 0.
            tvTime.setText(String.format("抽奖时间：%s", TimeUtils.longToString(data.getLongValue("lastupdate"), "yyyy-MM-dd HH:mm")));
            // getIntValue returns 0 for a missing score key, which would show as 0积分.
            tvScore.setText(data.getIntValue("score") + "积分");
        }
    }
}
