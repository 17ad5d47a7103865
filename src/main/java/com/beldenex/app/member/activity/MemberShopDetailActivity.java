/*
 * Product detail screen for a member-shop item. It starts from the model passed in the bundle,
 * then initEvent fires three separate requests. The first loads full details by id, which replace
 * memberShopModel and fill the views, or close the screen on failure. The second loads the cart
 * count for the badge, and the third loads coupons for this product id for the coupon label. Taps
 * on the bound views go through onViewClicked, and a "refreshShopNum" notice re-runs only the cart
 * count.
 */
package com.beldenex.app.member.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.member.ShopAddDialog;
import com.beldenex.app.member.adapter.MemberShopAdapter;
import com.beldenex.app.member.model.CouponCollectionModel;
import com.beldenex.app.member.model.MemberShopModel;
import com.beldenex.app.member.model.ShopCartModel;

import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 会员店商品详情
 */
public class MemberShopDetailActivity extends BaseActivity implements NoticeManager.Notice {

    MemberShopAdapter memberShopAdapter;
    /**
     * All three requests read the id from the bundle copy, because they are all sent before the
     * detail reply arrives and replaces this field.
     */
    MemberShopModel memberShopModel;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.tvActName)
    TextView tvActName;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvGet)
    TextView tvGet;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvYxd)
    TextView tvYxd;
    @Bind(R.id.tvGrhyj)
    TextView tvGrhyj;
    @Bind(R.id.tvQyhyj)
    TextView tvQyhyj;
    @Bind(R.id.tvOriprice)
    TextView tvOriprice;
    @Bind(R.id.tvGwc)
    TextView tvGwc;
    @Bind(R.id.tvSzjb)
    TextView tvSzjb;
    @Bind(R.id.tvJrgwc)
    TextView tvJrgwc;
    @Bind(R.id.tvKf)
    TextView tvKf;
    @Bind(R.id.llLq)
    LinearLayout llLq;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvMark)
    TextView tvMark;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activity_shop_detail2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //监听刷新商品数量广播
        NoticeManager.registerNotice(this, "refreshShopNum");
        //页面传值的数据
        memberShopModel = getBundle("memberShopModel", new MemberShopModel());

    }

    @Override
    protected void initViews() {
        initDataBefore("商品详情");
    }

    @Override
    protected void initEvent() {
        // The three requests go out back to back and can finish in any order. Each one fills
        // different views, so none of them waits for another.
        requestData();
        requestNumData();
        requestDate();

    }

    /**
     * Fetches coupons for this product and shows the first one's formatInfo text in tvType. An
     * empty list hides the label.
     */
    private void requestDate() {
        QSHttp.post("/app/coupon/getList")
                .param("shopIds", memberShopModel.id)
                .buildAndExecute(new YqhCallback<List<CouponCollectionModel>>() {
                    @Override
                    public void onComplete(List<CouponCollectionModel> list) {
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
     * 接口数据： 商品详情
     */
    protected void requestData() {
        // On success the reply replaces memberShopModel, so later taps pass the server's copy on
        // to the next screens.
        QSHttp.post("/app/userMemberShop/info")
                .param("id", memberShopModel.id)
                .buildAndExecute(new YqhCallback<MemberShopModel>() {
                    @Override
                    public void onComplete(MemberShopModel memberShopModle) {
                        memberShopModel = memberShopModle;
                        inflateData();
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // A failed detail load shows the error and closes the screen instead of
                        // leaving the views unfilled.
                        e.show();
                        finish();
                    }
                });
    }

    /**
     * 接口数据： 商品数量
     */
    protected void requestNumData() {
        // Only total from the page reply is used. For example, total 3 shows "3" on the badge, and
        // total 0 hides it.
        QSHttp.get("/app/userMemberShopCart/searchList")
                .param("pageSize", 20)
                .param("pageNum", pageNum)
                .buildAndExecute(new YqhCallback<PageResult<ShopCartModel>>(false) {
                    @Override
                    public void onComplete(PageResult<ShopCartModel> couponCollectionModels) {
                        if (couponCollectionModels.total != 0) {
                            tvSzjb.setText(couponCollectionModels.total + "");
                            tvSzjb.setVisibility(View.VISIBLE);
                        } else {
                            tvSzjb.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void inflateData() {
        // Only null hides the label; an empty string keeps it visible with no text.
        if (memberShopModel.mark != null) {
            tvMark.setText(memberShopModel.mark);
        } else {
            tvMark.setVisibility(View.GONE);
        }
        //商品的图片
        ImageManager.loadRoundImage2(ivCover, memberShopModel.tradeImg, PixelUtil.dp2px(0));
        //商品名称
        tvActName.setText(memberShopModel.tradeName);
        //商品内容
        if (EmptyUtil.isEmpty(memberShopModel.info) == false) {
            tvContent.setText(Html.fromHtml(memberShopModel.info));
        }
        //商品价格
        tvMoney.setText(StringUtil.formatPrice2(memberShopModel.price));
        //个人会员折扣
        if ("10".equals(memberShopModel.formatPersonalDiscount())) {
            tvGrhyj.setText(String.format("个人会员价: ¥%s (原价)", memberShopModel.formatPersonalPrice()));
        } else {
            tvGrhyj.setText(String.format("个人会员价: ¥%s (%s折)", memberShopModel.formatPersonalPrice(), memberShopModel.formatPersonalDiscount()));
        }
        //企业会员折扣
        if ("10".equals(memberShopModel.formatCompanyDiscount())) {
            tvQyhyj.setText(String.format("企业会员价: ¥%s (原价)", memberShopModel.formatCompanyPrice()));
        } else {
            tvQyhyj.setText(String.format("企业会员价: ¥%s (%s折)", memberShopModel.formatCompanyPrice(), memberShopModel.formatCompanyDiscount()));
        }
        //已下单
        tvYxd.setText("已下单: " + memberShopModel.buyNum + "次");
        //立即购买
        tvGet.setText(String.format("立即购买", memberShopModel.score));
        //商品原价
        tvOriprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A fakePrice of 0 falls back to the current price. For example, price 99 with fakePrice 0
        // strikes through the formatted 99.
        if (memberShopModel.fakePrice != 0) {
            tvOriprice.setText("¥ " + StringUtil.formatPrice2(memberShopModel.fakePrice));
        } else {
            tvOriprice.setText("¥ " + StringUtil.formatPrice2(memberShopModel.price));

        }
    }


    @OnClick({R.id.tvGet, R.id.tvGwc, R.id.tvSzjb, R.id.tvJrgwc, R.id.tvKf, R.id.llLq, R.id.ivRight})
    public void onViewClicked(View view) {
        // All seven bound views share this handler and are told apart by id.
        switch (view.getId()) {
            //立即购买
            case R.id.tvGet:
                AppData.getInstance().getUser();

                // Passes whatever the model holds at tap time: the detail reply once it has
                // arrived, otherwise the bundle copy.
                startActivity(OrderConfirmationActivity.class, buildBundle("memberShopModel", memberShopModel));
                break;
            // Taps on ivRight and tvSzjb reach this switch but take no action.
            case R.id.ivRight:

                break;
            case R.id.tvSzjb:
                break;
            case R.id.tvGwc:
                startActivity(ShopCartActivity.class, buildBundle("memberShopModel", memberShopModel));
                break;
            case R.id.tvJrgwc:
                // The add-to-cart dialog gets the model in its arguments and is shown with an
                // empty tag.
                ShopAddDialog.newInstance(ShopAddDialog.class,
                        buildBundle("memberShopModel", memberShopModel))
                        .show(getFragmentManager(), "");
                break;
            case R.id.tvKf:
                // Fetches a phone number under key 100 and passes the returned string to
                // callPhone.
                QSHttp.post("/app/public/getMobile")
                        .param("key", 100)
                        .buildAndExecute(new YqhCallback<String>() {
                            @Override
                            public void onComplete(String s) {
                                IntentUtil.callPhone(MemberShopDetailActivity.this, s);
                            }
                        });
                break;
            //点击 领取优惠券
            case R.id.llLq:
                // The list is fetched again at tap time. An empty reply opens the empty-coupon
                // page; otherwise the coupon screen receives the model.
                QSHttp.post("/app/coupon/getList")
                        .param("shopIds", memberShopModel.id)
                        .buildAndExecute(new YqhCallback<List<CouponCollectionModel>>() {
                            @Override
                            public void onComplete(List<CouponCollectionModel> couponCollectionModels) {
                                if (couponCollectionModels.size() == 0) {
                                    startActivity(DefaultCouponsActivity.class);
                                } else {
                                    startActivity(CouponCollectionActivity.class, buildBundle("memberShopModel", memberShopModel));

                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onNotice(String s, Object o) {
        // Only the cart badge is refreshed; the details and the coupon label are not reloaded.
        requestNumData();
    }
}
