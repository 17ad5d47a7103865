/*
 * Shows the signed-in user's membership status and lets them pick a personal or company membership
 * price and start payment. onCreate binds views, fills the header from the cached user and then
 * requests the price lists. When the request completes, the price tiles are filled and enabled and
 * memberOpenModel is stored. A tile click records the chosen price in selectMember, shows its
 * total and loads the matching privilege image. The pay button then posts that price's id to
 * create an order and opens PayPageActivity with the order's id and amount. Clicks read the lists
 * and model set by the price callback, so tiles are usable only after it runs.
 */
package com.beldenex.app.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.CircleImageView;
import com.beldenex.app.member.model.MemberOpenModel;
import com.beldenex.app.mine.model.User;

import java.util.List;

import org.song.http.QSHttp;

/**
 * 我的会员
 */
public class MyMembershipActivity extends BaseActivity {

    @Bind(R.id.circleImageView)
    CircleImageView civCompanyLogo;     //logo
    @Bind(R.id.tvPersonName)
    TextView tvPersonName;              //姓名
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;             //公司名称
    @Bind(R.id.tvMonthTry)
    TextView tvMonthTry;                //个人月度体验
    @Bind(R.id.tvTryPrice)
    TextView tvTryPrice;                //体验现价

    @Bind(R.id.tvMonthTry2)
    TextView tvMonthTry2;               //企业月度体验
    @Bind(R.id.tvTryPrice2)
    TextView tvTryPrice2;               //企业体验现价
    @Bind(R.id.tvMonPrice2)
    TextView tvMonPrice2;               //企业月度价格
    @Bind(R.id.tvMonMembership2)
    TextView tvMonMembership2;          //企业月度会员
    @Bind(R.id.tvMonPrice)
    TextView tvMonPrice;               //月度会员价格
    @Bind(R.id.tvMonMembership)

    TextView tvMonMembership;          //月度会员
    @Bind(R.id.tvYePrice)
    TextView tvYePrice;                //年度会员价格
    @Bind(R.id.tvYeMenbership)
    TextView tvYeMenbership;           //年度会员

    @Bind(R.id.tvYePrice2)
    TextView tvYePrice2;                //企业年度价格
    @Bind(R.id.tvYeMenbership2)
    TextView tvYeMenbership2;           //企业年度会员
    @Bind(R.id.tvZj2)                   //总计
            TextView tvZj2;
    @Bind(R.id.ivGrhy)
    ImageView ivGrhy;               //个人会员标记
    @Bind(R.id.ivQyhy)
    ImageView ivQyhy;               //企业会员标记
    @Bind(R.id.tvPersonTime)
    TextView tvPersonTime;          //个人到期时间
    @Bind(R.id.tvCompanyTime)
    TextView tvCompanyTime;          //公司到期时间
    @Bind(R.id.tvGrhy)
    TextView tvGrhy;
    @Bind(R.id.flMonthTry)
    FrameLayout flMonthTry;         //个人体验月度会员
    @Bind(R.id.flMonthMember)
    FrameLayout flMonthMember;      //个人月度会员
    @Bind(R.id.flYearMember)
    FrameLayout flYearMember;       //个人年度会员

    @Bind(R.id.tvQyhy)
    TextView tvQyhy;                    //企业会员

    @Bind(R.id.flMonthTry2)
    FrameLayout flMonthTry2;            //企业体验
    @Bind(R.id.flMonthMember2)
    FrameLayout flMonthMember2;         //企业会员月度
    @Bind(R.id.flYearMember2)
    FrameLayout flYearMember2;          //企业年度

    @Bind(R.id.ivUrl)
    ImageView ivUrl;                //会员特权图片

    @Bind(R.id.tvZj)
    TextView tvZj;
    @Bind(R.id.tvLjzf)
    TextView tvLjzf;                //立即支付
    @Bind(R.id.tvHytq)
    TextView tvHytq;                //会员特权
    @Bind(R.id.tvTeYePrice)
    TextView tvTeYePrice;           //十年价格
    @Bind(R.id.tvTeYeMenbership)
    TextView tvTeYeMenbership;      //十年会员
    @Bind(R.id.flTenYearMember)
    FrameLayout flTenYearMember;
    /**
     * Holds the view marked selected by the previous click. It lets onClick clear that mark, so at
     * most one clicked view shows as selected at a time.
     */
    View tempView;      //上一次选中的view

    /**
     * Set only in the price callback. setImage reads its personalUrl and companyUrl, so setImage
     * depends on that callback having run.
     */
    MemberOpenModel memberOpenModel;
    /**
     * Personal prices, read by position. Index 0 fills flMonthTry, 1 flMonthMember, 2 flYearMember
     * and 3 flTenYearMember.
     */
    List<MemberOpenModel.Prices> memberShopModels1;
    /**
     * Company prices, read by position. Index 0 fills flMonthTry2, 1 flMonthMember2 and 2
     * flYearMember2.
     */
    List<MemberOpenModel.Prices> memberShopModels2;

    /**
     * Stays null until a tile click finds its price in the list. The tvLjzf branch checks for null
     * before placing an order.
     */
    MemberOpenModel.Prices selectMember;                    //当前选中的会员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before binding because ButterKnife looks the views up in it.
        // initView then uses the bound fields, so it has to follow bind.
        setContentView(R.layout.activity_member_mine);
        ButterKnife.bind(this);
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        initView();
        // The price request is asynchronous. Until its callback runs, the price tiles show only
        // the layout's own content.
        requstData();
    }

    /**
     * Fills the header from the user cached in AppData. No network call is made here.
     */
    protected void initView() {
        super.initDataBefore("我的会员");
        User user = AppData.getInstance().getUser();

        tvPersonName.setText(user.realname);
        civCompanyLogo.setVisibility(View.VISIBLE);
        ImageManager.Load(user.logo, civCompanyLogo, R.mipmap.headimg_default);
        tvCompanyName.setText(user.getCurrentCompany().companyName);

        // Each membership flag drives both its badge and its expiry line. For example, a personal
        // member who is not a company member sees ivGrhy and tvPersonTime, while ivQyhy and
        // tvCompanyTime are GONE.
        ivGrhy.setVisibility(user.memberInfo.isPersonalMember ? View.VISIBLE : View.GONE);
        ivQyhy.setVisibility(user.memberInfo.isCompanyMember ? View.VISIBLE : View.GONE);

        tvPersonTime.setVisibility(user.memberInfo.isPersonalMember ? View.VISIBLE : View.GONE);
        tvCompanyTime.setVisibility(user.memberInfo.isCompanyMember ? View.VISIBLE : View.GONE);

        // Both expiry texts are set whatever the flags are. A hidden line still carries its text,
        // with whatever end time value the user holds.
        tvPersonTime.setText("您的个人会员将于 " + user.memberInfo.personalEndTime + " 到期");
        tvCompanyTime.setText("您的企业会员将于 " + user.memberInfo.companyEndTime + " 到期");
    }

    private void requstData() {
        // Posts with no parameters and receives the personal and company price lists plus the two
        // privilege image URLs.
        QSHttp.post("/app/userMemberPrice/getMemberPriceInfo").buildAndExecute(new YqhCallback<MemberOpenModel>() {
            @Override
            public void onComplete(MemberOpenModel object) {
                memberOpenModel = object;
                User user = AppData.getInstance().getUser();
                memberShopModels1 = object.personalPrices;
                memberShopModels2 = object.companyPrices;
                // The trial tile is disabled only when the user is already a personal member and
                // the trial price has isDiscount 1. For example, member=true and isDiscount=1
                // gives !true||false = false (disabled), and isDiscount=0 gives true (enabled).
                // Disabled views do not deliver clicks, so the trial cannot be selected then.
                if (memberShopModels1.size() > 0) {
                    MemberOpenModel.Prices priceBean = memberShopModels1.get(0);
                    tvMonthTry.setText(priceBean.lable);
                    tvTryPrice.setText("¥" + StringUtil.formatPrice2(priceBean.price));
                    boolean isPersonalMember = user.memberInfo.isPersonalMember;
                    flMonthTry.setEnabled(!isPersonalMember || priceBean.isDiscount != 1);
                    tvTryPrice.setEnabled(!isPersonalMember || priceBean.isDiscount != 1);
                } else {
                    // A shorter list hides the tiles it has no entry for. With a list of size 2,
                    // for instance, the year and ten-year tiles are GONE.
                    flMonthTry.setVisibility(View.GONE);
                }
                if (memberShopModels1.size() > 1) {
                    MemberOpenModel.Prices priceBean = memberShopModels1.get(1);
                    tvMonMembership.setText(priceBean.lable);
                    tvMonPrice.setText("¥" + StringUtil.formatPrice2(priceBean.price));
                    // Unlike the trial, these tiles are enabled only when isDiscount is exactly 0,
                    // whatever the user's membership.
                    flMonthMember.setEnabled(priceBean.isDiscount == 0);
                } else {
                    flMonthMember.setVisibility(View.GONE);
                }
                if (memberShopModels1.size() > 2) {
                    MemberOpenModel.Prices priceBean = memberShopModels1.get(2);
                    tvYeMenbership.setText(priceBean.lable);
                    tvYePrice.setText("¥" + StringUtil.formatPrice2(priceBean.price));
                    flYearMember.setEnabled(priceBean.isDiscount == 0);
                } else {
                    flYearMember.setVisibility(View.GONE);
                }

                // The ten-year tile takes the fourth personal entry. The company list has no
                // fourth tile.
                if (memberShopModels1.size() > 3) {
                    MemberOpenModel.Prices priceBean = memberShopModels1.get(3);
                    tvTeYeMenbership.setText(priceBean.lable);
                    tvTeYePrice.setText("¥" + StringUtil.formatPrice2(priceBean.price));
                    flTenYearMember.setEnabled(priceBean.isDiscount == 0);
                } else {
                    flTenYearMember.setVisibility(View.GONE);
                }
                // Follows the same rules as the personal trial, but checks isCompanyMember against
                // the company list's first entry.
                if (memberShopModels2.size() > 0) {
                    MemberOpenModel.Prices priceBean = memberShopModels2.get(0);
                    tvMonthTry2.setText(priceBean.lable);
                    tvTryPrice2.setText("¥" + StringUtil.formatPrice2(priceBean.price));
                    boolean isCompanyMember = user.memberInfo.isCompanyMember;
                    flMonthTry2.setEnabled(!isCompanyMember || priceBean.isDiscount != 1);
                    tvTryPrice2.setEnabled(!isCompanyMember || priceBean.isDiscount != 1);
                } else {
                    flMonthTry2.setVisibility(View.GONE);
                }
                if (memberShopModels2.size() > 1) {
                    MemberOpenModel.Prices priceBean = memberShopModels2.get(1);
                    tvMonMembership2.setText(priceBean.lable);
                    tvMonPrice2.setText("¥" + StringUtil.formatPrice2(priceBean.price));
                    flMonthMember2.setEnabled(priceBean.isDiscount == 0);
                } else {
                    flMonthMember2.setVisibility(View.GONE);
                }
                if (memberShopModels2.size() > 2) {
                    MemberOpenModel.Prices priceBean = memberShopModels2.get(2);
                    tvYeMenbership2.setText(priceBean.lable);
                    tvYePrice2.setText("¥" + StringUtil.formatPrice2(priceBean.price));
                    flYearMember2.setEnabled(priceBean.isDiscount == 0);
                } else {
                    flYearMember2.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * One handler serves all price tiles and the pay button. Each tile case repeats the same size
     * guard as the callback before indexing, so a click never reads past the list.
     */
    @OnClick({R.id.flMonthTry, R.id.flMonthMember, R.id.flYearMember,
            R.id.flMonthTry2, R.id.flMonthMember2, R.id.flYearMember2, R.id.tvLjzf,
            R.id.flTenYearMember})
    void onClick(View v) {
        // The old selection is cleared before the new one is marked. Pressing tvLjzf also becomes
        // tempView, so the chosen tile loses its selected look while selectMember keeps its price.
        if (tempView != null) {
            tempView.setSelected(false);
        }
        v.setSelected(true);
        tempView = v;
        switch (v.getId()) {
            case R.id.flMonthTry:           //个人体验
                if (memberShopModels1.size() > 0) {
                    selectMember = memberShopModels1.get(0);
                    tvZj2.setText("¥" + StringUtil.formatPrice2(selectMember.price));
                    // true loads the personal privilege image and false the company one, matching
                    // the list the price came from.
                    setImage(true);
                }
                break;
            case R.id.flMonthMember:        //月度个人
                if (memberShopModels1.size() > 1) {
                    selectMember = memberShopModels1.get(1);
                    tvZj2.setText("¥" + StringUtil.formatPrice2(selectMember.price));
                    setImage(true);
                }
                break;
            case R.id.flYearMember:        //年度个人
                if (memberShopModels1.size() > 2) {
                    selectMember = memberShopModels1.get(2);
                    tvZj2.setText("¥" + StringUtil.formatPrice2(selectMember.price));
                    setImage(true);
                }
                break;
            case R.id.flMonthTry2:      //企业体验
                if (memberShopModels2.size() > 0) {
                    selectMember = memberShopModels2.get(0);
                    tvZj2.setText("¥" + StringUtil.formatPrice2(selectMember.price));
                    setImage(false);
                }
                break;
            case R.id.flMonthMember2:       //企业月度
                if (memberShopModels2.size() > 1) {
                    selectMember = memberShopModels2.get(1);
                    tvZj2.setText("¥" + StringUtil.formatPrice2(selectMember.price));
                    setImage(false);
                }
                break;
            case R.id.flYearMember2:        //年度企业
                if (memberShopModels2.size() > 2) {
                    selectMember = memberShopModels2.get(2);
                    tvZj2.setText("¥" + StringUtil.formatPrice2(selectMember.price));
                    setImage(false);
                }
                break;
            // The ten-year tile reads index 3 of the personal list and so shows the personal
            // image.
            case R.id.flTenYearMember:        //十年会员
                if (memberShopModels1.size() > 3) {
                    selectMember = memberShopModels1.get(3);
                    tvZj2.setText("¥" + StringUtil.formatPrice2(selectMember.price));
                    setImage(true);
                }
                break;
            // With nothing chosen, a toast is shown and no request is sent. Otherwise the order is
            // created for selectMember.
            case R.id.tvLjzf:               //立即支付
                if (selectMember == null) {
                    ToastUtil.show("请选择一个会员");
                    return;
                }
                requestData();
                break;
        }
    }

    /**
     * 购买会员
     */
    private void requestData() {
        // Sends the selected price's id with type 2 and amount 1. The response supplies the order
        // id and the amount passed on to the pay page.
        QSHttp.post("/app/memberOrder/goPayment")
                .param("id", selectMember.id)
                .param("type", 2)
                .param("amount", 1)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject object) {
                        // fastjson's getIntValue yields 0 for a missing key, so an incomplete
                        // response still opens the pay page with 0 in that argument.
                        PayPageActivity.start(MyMembershipActivity.this, object.getIntValue("id"),
                                object.getIntValue("payMoney"), 10);
                    }
                });
    }

    /**
     * Makes tvHytq visible in both branches and loads the chosen URL into the shared ivUrl. Each
     * call replaces the image shown before.
     */
    public void setImage(boolean flag) {
        if (flag) {
            tvHytq.setVisibility(View.VISIBLE);
            ImageManager.Load(memberOpenModel.personalUrl, ivUrl);
        } else {
            tvHytq.setVisibility(View.VISIBLE);
            ImageManager.Load(memberOpenModel.companyUrl, ivUrl);

        }
    }
}
