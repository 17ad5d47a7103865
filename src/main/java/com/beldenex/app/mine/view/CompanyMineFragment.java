/*
 * Shows the company member centre page: current company, user name, membership badges and a grid
 * of entries that each open another screen. Data arrives through setData from
 * MineFragment.MineDataCallBack, which may be called before or after the views are bound. Because
 * of this, the model is cached and replayed once the activity is created. onClick routes every
 * bound tap by view id. Some targets are opened directly, and others only after a server request
 * completes. onCreateView binds the views and onDestroyView unbinds them; setData is gated on that
 * state.
 */
package com.beldenex.app.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.activity.MyActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.ShadowDrawable;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.widget.CircleImageView;
import com.beldenex.app.meeting.MyBookingActivity;
import com.beldenex.app.member.activity.DefaultCouponsActivity;
import com.beldenex.app.member.activity.MyCouponsActivity;
import com.beldenex.app.member.activity.MyOrderActivity2;
import com.beldenex.app.member.model.MyCouponsModel;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.mine.pop.PopSelectActivity;
import com.beldenex.app.mine.presenter.CompanyMinePresenter;
import com.beldenex.app.score.MyScoreActivity;
import com.beldenex.app.servicepage.complaint.ComplaintListActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;

import java.util.ArrayList;

import org.song.http.QSHttp;

/**
 * 会员中心 公司 fragment
 */

public class CompanyMineFragment extends BaseFragment implements MineFragment.MineDataCallBack {

    /**
     * Views bound in onCreateView and set back to null in onDestroyView; they must not be touched
     * outside that window.
     */
    @Bind(R.id.circleImageView)
    CircleImageView civCompanyLogo;

    @Bind(R.id.tvPersonName)
    TextView tvPersonName;

    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;

    @Bind(R.id.ll_content)
    LinearLayout llContent;
    private boolean isFirst = true;

    @Bind(R.id.tvHykt)
    TextView tvHykt;
    @Bind(R.id.ivGrhy)
    ImageView ivGrhy;
    @Bind(R.id.ivQyhy)
    ImageView ivQyhy;
    @Bind(R.id.tvQhqy)
    TextView tvQhqy;
    // 数据接口
    private CompanyMinePresenter mPresenter;

    /**
     * The last model passed to setData, kept even while no views exist so initView can redraw it
     * and the company switch can read the list.
     */
    private MyCenterIndexModel myCenterIndexModel;

    /**
     * Status bar color is set on every view creation, so returning to this fragment restores a
     * white bar.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getView(R.layout.fragment_company_mine2);
        SystemBarUtil.setColorStatus(getActivity(), Color.WHITE);
        // Must follow inflation; onClick and the field accesses in setData depend on this binding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here rather than in onCreateView so the presenter is created once the host
        // activity exists.
        initView();
    }

    //初始化view
    private void initView() {
        // The presenter receives this fragment as its callback target.
        mPresenter = new CompanyMinePresenter(this);
        // Replays any model that arrived before the views were bound; if none has arrived yet,
        // setData returns at once on null.
        setData(myCenterIndexModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Fills the header from the member centre model, using whatever company the model reports as
     * current.
     */
    @Override
    public void setData(MyCenterIndexModel ma) {
        // A null model neither clears the screen nor replaces the cached one.
        if (ma == null) return;
        // Cached before the view check so data delivered while the views are unbound is not lost.
        myCenterIndexModel = ma;

        // tvCompanyName is null before binding and after unbind, and the other fields are bound or
        // cleared together with it.
        if (tvCompanyName == null) {
            return;
        }

        // Hidden first so a reload that drops to a single company also hides the switch button
        // again.
        tvQhqy.setVisibility(View.GONE);
        tvCompanyName.setText(ma.getCurrentCompany().companyName);
        // With two or more companies the switch appears; a null list or a single entry keeps it
        // hidden.
        if (ma.companyArrs != null && ma.companyArrs.size() > 1) {
            tvQhqy.setVisibility(View.VISIBLE);
        }
        // Each badge is shown on its own, so a user can have both, one or neither visible.
        ivGrhy.setVisibility(ma.memberInfo.isPersonalMember?View.VISIBLE:View.GONE);
        ivQyhy.setVisibility(ma.memberInfo.isCompanyMember?View.VISIBLE:View.GONE);
        // The minimum membership price goes through StringUtil.formatPrice2 before being placed in
        // the promotion text.
        tvHykt.setText("开通会员低至" + StringUtil.formatPrice2(ma.memberMinPrice) + "元");
        // With realname "Li" and parkRegionName "A" the label reads "Li(A)". With no realname the
        // mobile number is used, and if that is also null a "?" is shown.
        String name = ma.realname == null ? null : ma.realname + "(" + ma.parkRegionName + ")";
        if (name == null)//没有名字的情况下显示手机号
            name = ma.mobile;
        if (name == null)
            name = "?";
        tvPersonName.setText(name);
        civCompanyLogo.setVisibility(View.VISIBLE);

        // Falls back to the default head image resource while the logo loads or if it cannot be
        // shown.
        ImageManager.Load(ma.logo, civCompanyLogo, R.mipmap.headimg_default);


    }














    /**
     * Every id listed here is also wired in bind, and the switch dispatches on the tapped view's
     * id.
     */
    @OnClick({R.id.llCert, R.id.tvBill, R.id.tvRepair, R.id.tvComplaint, R.id.tvYgjg, R.id.llCollection,
            R.id.llDynamic, R.id.llSetting, R.id.llQyxx, R.id.tvQyts, R.id.llMyAct, R.id.llMyIntegral, R.id.llMyBooking,
            R.id.llOrder, R.id.llMyCoupon, R.id.circleImageView, R.id.tvQhqy,R.id.tvHykt,R.id.tvPersonName, R.id.rlTop})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.llCollection://收藏
                MyCollectionListActivity.start(mContext);
                break;
            case R.id.llDynamic://动态
                MyDynamicActivity.start(mContext);
                break;
            case R.id.llSetting://设置
                SystemSettingActivity.start(mContext);
                break;
            case R.id.llCert:
                startActivity(MyOrderActivity2.class);
                break;
            case R.id.tvBill://账单
                // The bill screen opens only from onComplete, so it stays closed unless this
                // service permission request completes.
                QSHttp.post("/app/parkService/content/servicePermission")
                        .param("id", 3)
                        .buildAndExecute(new YqhCallback<String>(getActivity(), true) {
                            @Override
                            public void onComplete(String result) {
                                MyBillActivity.start(mContext);
                            }
                        });


                break;
            case R.id.tvRepair://维修管理
                startActivity(RepairListActivity.class);

                break;
            case R.id.tvComplaint://咨询投诉
                startActivity(OpinionListActivity.class);

                break;
            case R.id.tvYgjg://管理员工列表
                CompanyPersonListActivity.start(mContext);
                break;
            case R.id.tvQyts://投诉
                startActivity(ComplaintListActivity.class);
                break;
            case R.id.llQyxx://公司详情
            // Tapping the logo and tapping llQyxx both open the company info screen.
            case R.id.circleImageView://公司头像
                CompanyInfoActivity2.start(mContext);
                break;
            case R.id.tvQhqy://切换企业
            case R.id.tvPersonName://切换身份
                // Uses the same more-than-one-company test as the tvQhqy visibility, so a tap on
                // the name does nothing for single-company users.
                if (myCenterIndexModel != null && myCenterIndexModel.companyArrs != null && myCenterIndexModel.companyArrs.size() > 1) {
                    ArrayList<String> strings = new ArrayList<>();
                    // Defaults to the first entry when no company is marked selected.
                    int posi = 0;
                    for (int i = 0; i < myCenterIndexModel.companyArrs.size(); i++) {
                        User.Company company = myCenterIndexModel.companyArrs.get(i);
                        strings.add(company.companyName);
                        // If several companies carry select "1", the last one wins. For three
                        // companies with the second marked, posi becomes 1.
                        if ("1".equals(company.select)) {
                            posi = i;
                        }
                    }
                    // Passes the names in list order together with the preselected index to the
                    // picker.
                    PopSelectActivity.startC(getActivity(),strings, posi);
                }

                break;
            case R.id.llMyIntegral://我的积分
                startActivity(MyScoreActivity.class);
                break;
            case R.id.llMyAct://我的活动
                startActivity(MyActivity.class);
                break;
            case R.id.llOrder://我的订单
                startActivity(MyOrderActivity.class);
                break;
            case R.id.llMyBooking://我的预约
                startActivity(MyBookingActivity.class);
                break;
            case R.id.llMyCoupon://我的卡券
                // Loads the first coupon page only to count the coupons. The result decides which
                // coupon screen to open, and nothing opens if the request does not complete.
                QSHttp.post("/app/coupon/list")
                        .param("pageSize", 20)
                        .param("pageNum", pageNum)
                        .param("status", "0,1,2")
                        .tag("pageNum,pageSize")
                        .buildAndExecute(new YqhCallback<PageResult<MyCouponsModel>>() {
                            @Override
                            public void onComplete(PageResult<MyCouponsModel> result) {
                                // A total of zero opens the default coupons screen; any other
                                // total opens the user's coupon list.
                                if (result.total == 0)
                                    startActivity(DefaultCouponsActivity.class);
                                else
                                    startActivity(MyCouponsActivity.class);
                            }
                        });

                break;
            case R.id.tvHykt://开通会员
                startActivity(MyMembershipActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Gives a view a white rounded background with a shadow of the given color, blur radius and
     * x/y offset.
     */
    public static void setShadowDrawable(View v, int radius, int shadowColor, int shadowRadius, int dx, int dy) {

        ShadowDrawable drawable = new ShadowDrawable.Builder()
                .setShapeRadius(radius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setOffsetX(dx)
                .setBgColor(Color.WHITE)
                .setOffsetY(dy)
                .builder();
        // Switches the view to software rendering before the shadow background is applied.
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(v, drawable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so later setData calls only cache the model until the view is
        // created again.
        ButterKnife.unbind(this);

    }


}
