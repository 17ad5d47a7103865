/*
 * Lists score history entries. Each ScoreDetailModel fills an item_score_detail row with its
 * description, its time as given, and a signed score change coloured by direction.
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
import com.beldenex.app.score.model.ScoreDetailModel;

import java.util.List;

public class ScoreDetailAdapter extends BaseRecyAdapter<ScoreDetailModel> {


    public ScoreDetailAdapter(Context context, List<ScoreDetailModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_score_detail, parent, false));
    }

    class Holder extends ViewHolder<ScoreDetailModel> {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvScore)
        TextView tvScore;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int layoutPosition, ScoreDetailModel data) {
            tvTitle.setText(data.info);
            tvTime.setText(data.time);
            // Negative changes are drawn in a red-pink. Zero and positive changes are drawn grey.
            tvScore.setTextColor(data.scoreNumber < 0 ? 0xFFFF7E79 : 0xFF9E9E9E);
            // Only positive values get an explicit plus, e.g. 5 shows +5. A value of -3 keeps its
            // own minus sign and 0 shows 0.
            tvScore.setText((data.scoreNumber > 0 ? "+" : "") + data.scoreNumber);
        }
    }
}
