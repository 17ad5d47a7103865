/*
 * Empty-cart screen that still advertises coupons. initData requests the coupon list with an empty
 * shopIds value. It shows the first coupon's text in tvType, or hides the label when the list is
 * empty. Tapping the claim row requests the same list again and opens either the empty-coupon page
 * or the coupon list, depending on whether anything came back.
 */
package com.beldenex.app.member.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.member.model.CouponCollectionModel;

import java.util.List;

import org.song.http.QSHttp;

/**
 * 购物车页面
 */
public class DefaultShopCartActivity extends BaseActivity {
    @Bind(R.id.tvType)
    TextView tvType;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activity_default_shop_cart;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initDataBefore("购物车");


        QSHttp.post("/app/coupon/getList")
                .param("shopIds", "")
                .buildAndExecute(new YqhCallback<List<CouponCollectionModel>>() {
                    @Override
                    public void onComplete(List<CouponCollectionModel> list) {
                        // Only the first coupon is shown. For example, with three coupons the
                        // label shows the formatInfo text of list.get(0).
                        if (list.size() > 0) {
                            tvType.setVisibility(View.VISIBLE);
                            CouponCollectionModel model = list.get(0);
                            tvType.setText(model.formatInfo());

                        } else {
                            tvType.setVisibility(View.GONE);
                        }
                    }
                });


    }






    /**
     * Asks the server again instead of reusing the earlier reply, so the page chosen matches the
     * list at the moment of the tap.
     */
    @OnClick(R.id.llLq)
    public void onViewClicked() {
        QSHttp.post("/app/coupon/getList")
                .param("shopIds", "")
                .buildAndExecute(new YqhCallback<List<CouponCollectionModel>>() {
                    @Override
                    public void onComplete(List<CouponCollectionModel> couponCollectionModels) {
                        if (couponCollectionModels.size() == 0) {
                            startActivity(DefaultCouponsActivity.class);
                        } else {
                            // No bundle is passed, so the list screen falls back to an empty
                            // shopIds, the same empty value sent here.
                            startActivity(CouponCollectionActivity2.class);


                        }
                    }
                });
    }
}
