/*
 * Shows one points-shop item and lets the user exchange points for it. initData reads the item
 * from the launch bundle, and initViews styles the header, lines and button with orange gradients.
 * initEvent posts a request for the user's current points, after which inflateData fills in the
 * item and disables the exchange button when the points fall short. Tapping the button opens
 * PopGetShop with the cost and the balance. The count the dialog reports is posted to
 * addTradeInfo, and on success the details are fetched again to refresh the balance.
 */
package com.beldenex.app.score;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.ShopModelResult;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.score.model.ShopModel;

import org.song.http.QSHttp;

/**
 * 积分商城兑换详情
 */
public class ShopDetailActivity extends BaseActivity {
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.tvActName)
    TextView tvActName;
    @Bind(R.id.vLine1)
    View vLine1;
    @Bind(R.id.vLine2)
    View vLine2;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvGet)
    TextView tvGet;
    @Bind(R.id.tvScore)
    TextView tvScore;

    ShopModel shopModel;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setTranslucentStatus(this); //设置积分状态栏透明
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the bundle has no "shopModel" entry, an empty ShopModel is used, so later field reads
        // still have an object to read from.
        shopModel = this.<ShopModel>getBundle("shopModel", new ShopModel());
    }

    @Override
    protected void initViews() {
        initDataBefore("兑换详情");
        // Padding the top bar by the status bar height keeps its content below the translucent
        // status bar set in getLayout.
        rlTop.setPadding(0, SystemBarUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor("#F2994A"), Color.parseColor("#F2C94C")));
        vLine1.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor("#F2994A"), Color.parseColor("#F2C94C")));
        // vLine2 runs its gradient in the opposite direction from vLine1, so the two lines mirror
        // each other.
        vLine2.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.RIGHT_LEFT,
                Color.parseColor("#F2994A"), Color.parseColor("#F2C94C")));

        // A large corner radius of 500 rounds the button's ends.
        tvGet.setBackground(ShapeUtil.getCornersGradient(500, GradientDrawable.Orientation.BOTTOM_TOP,
                Color.parseColor("#F2994A"), Color.parseColor("#F2C94C")));
    }

    @Override
    protected void initEvent() {
        requestData();
    }

    protected void requestData() {
        QSHttp.post("/app/user/scoreShop/getTradeInfo")
                .param("id", shopModel.id)
                .buildAndExecute(new YqhCallback<ShopModelResult<ShopModel>>() {
                    @Override
                    public void onComplete(ShopModelResult<ShopModel> shopModelResult) {
                        // The balance is kept in a field because onViewClicked later passes it to
                        // the dialog.
                        user_score = shopModelResult.userScore;
                        inflateData(user_score);
                    }
                });
    }

    int user_score;

    private void inflateData(int user_score) {
        ImageManager.loadRoundImage(this, PixelUtil.dp2px(5), shopModel.tradeImg, ivCover);
        tvActName.setText(shopModel.tradeName);
        tvContent.setText(shopModel.info);
        tvGet.setText(String.format("%s积分|立即兑换", shopModel.score));
        tvScore.setText(String.format("当前可用积分：%d积分", user_score));
        // When the balance is below the cost, the button turns grey and is disabled; for example,
        // a balance of 80 against a cost of 100.
        if (user_score < shopModel.score) {
            tvGet.setBackground(ShapeUtil.getCorners(0xFFD8D8D8, 500));
            tvGet.setEnabled(false);
        }
    }

    @OnClick({R.id.ivRight, R.id.tvGet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                break;
            case R.id.tvGet:
                // The dialog receives both the item cost and the balance, and reports the chosen
                // quantity through the listener set below.
                PopGetShop popGetShop = PopGetShop.newInstance(PopGetShop.class, buildBundle("score", shopModel.score,
                        "user_score", user_score));
                popGetShop.show(getFragmentManager(), "PopGetShop");
                popGetShop.setDialogListener(new BaseDialogFragment.MyDialogListener<Integer>() {
                    @Override
                    public void onClick(Integer integer) {
                        // The reported Integer is sent as the "number" parameter of the exchange
                        // request.
                        getShop(integer);
                    }
                });
                break;
        }
    }

    private void getShop(Integer integer) {
        QSHttp.post("/app/user/scoreShop/addTradeInfo")
                .param("number", integer)
                .param("id", shopModel.id)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject result) {
                        // Reloading after success fetches the reduced balance and runs inflateData
                        // again.
                        requestData();
                        ToastUtil.showCenter("兑换成功,您兑换的商品会在1-2个工作日由物业送至您所在的办公地点");
                    }
                });
    }
}
