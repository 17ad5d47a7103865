/*
 * Dialog that shows a lottery result from its arguments: "isWin", "name" and "prizeImg". A win
 * shows the prize name and rounded image. A loss swaps in a grey layout with a different
 * background, hides the image and tips, and relabels the button "再来一次" ("try again"). Both tvBtn
 * and vBack only dismiss.
 */
package com.beldenex.app.score;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;

public class PopWinning extends BaseDialogFragment {


    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.flBg)
    FrameLayout flBg;
    @Bind(R.id.tvTips)
    TextView tvTips;
    @Bind(R.id.tvBtn)
    TextView tvBtn;
    @Bind(R.id.vBack)
    View vBack;

    @Override
    protected Object getLayout() {
        return R.layout.pop_winning;
    }

    @Override
    protected void initViews(Dialog dialog) {

        // The button background is a rounded gradient from 0xfff2994a at the bottom to 0xfff2c94c
        // at the top, applied for both outcomes.
        tvBtn.setBackground(ShapeUtil.getCornersGradient(200, GradientDrawable.Orientation.BOTTOM_TOP,
                0xfff2994a, 0xfff2c94c));
        // Without an "isWin" argument the default true shows the win layout.
        boolean isWin=getArguments().getBoolean("isWin",true);
        if (isWin) {
            // The message reads "恭喜您抽中了:<name>，好手气!" ("you won <name>, lucky!"); a missing name is
            // formatted as "null".
            tvName.setText(String.format("恭喜您抽中了:%s，好手气!", getArguments().getString("name")));
            ImageManager.loadRoundImage(getActivity(), PixelUtil.dp2px(5),getArguments().getString("prizeImg"), ivCover);
        } else {
            // Moves the title down 208dp for the losing layout; the cast needs tvTitle's parent to
            // give margin layout params.
            ViewGroup.MarginLayoutParams laParam= (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
            laParam.topMargin=PixelUtil.dp2px(208);
            flBg.setBackgroundResource(R.mipmap.bg_winning_dis);
            tvTitle.setText("很遗憾!");
            ivCover.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            tvName.setTextColor(0xff666666);
            // The losing text is "您与大奖擦肩而过，谢谢您的参与！" ("you just missed the prize, thanks for taking
            // part"), split across two lines by \n.
            tvName.setText("您与大奖擦肩而过，\n谢谢您的参与！");
            tvTitle.setTextColor(0xff666666);
            tvBtn.setText("再来一次");
            // The button is forced visible in the losing case; the winning case leaves the
            // layout's visibility as is.
            tvBtn.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.vBack, R.id.tvBtn})
    public void onViewClicked() {
        dismiss();
    }
}
