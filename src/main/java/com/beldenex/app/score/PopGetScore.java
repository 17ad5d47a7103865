/*
 * Dialog that shows the text in its "score" argument and closes when vBack is tapped.
 * MyScoreActivity creates it through newInstance with that argument after a task's points are
 * claimed.
 */
package com.beldenex.app.score;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;

public class PopGetScore extends BaseDialogFragment {


    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.vBack)
    View vBack;

    @Override
    protected Object getLayout() {
        return R.layout.pop_get_score;
    }

    @Override
    protected void initViews(Dialog dialog) {
        // A missing "score" argument gives null, which TextView shows as empty text.
        tvScore.setText(getArguments().getString("score"));
    }


    @OnClick(R.id.vBack)
    public void onViewClicked() {
        dismiss();
    }
}
