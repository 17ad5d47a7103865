/*
 * Shows one leased plant item: a paged photo gallery with a dot indicator, a title, a price and a
 * description, plus call, share and collect actions. onCreate inflates the layout, then initView
 * builds the presenter and adapter and requests the detail for the intent's id. Only after that
 * does setListener wire the handlers that use those objects. The presenter reports back through
 * the callback methods. The detail callback fills the texts, the photo list and the collection
 * icon, and the share and collection callbacks finish what a click started.
 */
package com.beldenex.app.servicepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.ShareUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.homepage.callback.MyOnPageChangeListener;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.other.model.ShareInfoBean;
import com.beldenex.app.servicepage.adapter.GreenPlantDetialVPAdapter;
import com.beldenex.app.servicepage.callback.IGreenPlantDetailCallback;
import com.beldenex.app.servicepage.model.GreenPlantDetailModel;
import com.beldenex.app.servicepage.presenter.GreenPlantDetailPresenter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 * Is Description: 绿植租摆详情
 * </pre>
 */
public class GreenPlantDetailActivity extends BaseActivity implements IGreenPlantDetailCallback, UMShareListener {

    @Bind(R.id.vpPicture)
    ViewPager vpPicture;
    @Bind(R.id.rgPoint)
    RadioGroup rgPoint;
    @Bind(R.id.tvDetail)
    TextView tvDetail;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    private GreenPlantDetailPresenter mPresenter;
    /**
     * Backing list shared with mAdapter. It is changed in place, so every change must be followed
     * by notifyDataSetChanged.
     */
    private List<String> mPhotoList;
    private GreenPlantDetialVPAdapter mAdapter;
    private String id;
    private String titleName;
    /**
     * 0 means not collected and any other value means collected. The value picks the icon and
     * decides which state a click asks for.
     */
    private int collectionState = 0;
    // 标题
    @Bind(R.id.tvGreenPlantTitle)
    TextView tvGreenPlantTitle;
    @Bind(R.id.tvPriceUnit)
    TextView tvPriceUnit;
    @Bind(R.id.llPhone)
    LinearLayout llPhone;
    // 分享
    @Bind(R.id.ivShare)
    ImageView ivShare;
    @Bind(R.id.ivCollection)
    ImageView ivCollection;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPriceHint)
    TextView tvPriceHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_plant_detail);
        // initView must run before setListener, because the listeners call mPresenter and
        // mAdapter, which initView creates.
        initView();
        setListener();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        vpPicture.setOnPageChangeListener(new MyOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mPresenter.changeRadioGroup(rgPoint, position);
            }
        });
        // 分享
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an id there is nothing to share. Otherwise the string id is parsed back
                // to an integer for the request.
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                mPresenter.getShareAddress(Integer.valueOf(id), 4);
            }
        });

        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phone is set only in the detail callback. A tap before the detail arrives, or on
                // an item with no contact number, shows the no-phone toast instead of calling
                // playPhone.
                if (TextUtils.isEmpty(phone)) {
                    showToast("主人未留下联系电话");
                    return;
                }
                mPresenter.playPhone(phone);
            }
        });
        ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon stays disabled until the presenter answers, so repeated taps cannot
                // send overlapping requests; both collection callbacks enable it again. The
                // requested state toggles the current one: 0 asks for 1, and 1 asks for 0.
                ivCollection.setEnabled(false);
                mPresenter.collectionHouse((collectionState == 0) ? 1 : 0, id);
            }
        });


    }

    /**
     * 初始化试图
     */
    private void initView() {
        titleName = getIntent().getStringExtra("name");
        initDataBefore(titleName + "详情");
        mPresenter = new GreenPlantDetailPresenter(this);
        mPhotoList = new ArrayList<>();
        mAdapter = new GreenPlantDetialVPAdapter(mPhotoList, mContext);
        // Keeps three pages on each side of the current page alive, so nearby photos are not
        // rebuilt while swiping.
        vpPicture.setOffscreenPageLimit(3);
        vpPicture.setAdapter(mAdapter);
        id = getIntent().getStringExtra("id");
        mPresenter.getDetailData(id);
    }

    public static void start(Context context, int id, String name) {
        Intent intent = new Intent(context, GreenPlantDetailActivity.class);
        // Both extras are built by string concatenation, so the id arrives as decimal text and a
        // null name arrives as the text "null".
        intent.putExtra("id", "" + id);
        intent.putExtra("name", "" + name);
        context.startActivity(intent);

    }

    private String phone;

    /**
     * 获取到数据详情
     *
     * @param detailModel
     */
    @Override
    public void getDetailDataSuccessCallbac(GreenPlantDetailModel detailModel) {
        // Responses can arrive after the activity has started finishing, and this guard stops them
        // from touching views then.
        if (isFinishing()) {
            return;
        }
        if (detailModel == null) {
            return;
        }
        if (detailModel != null) {
            tvGreenPlantTitle.setText(detailModel.title);
            tvPrice.setText(detailModel.price);
            tvPriceUnit.setText(detailModel.priceUnit);
            tvDetail.setText(detailModel.content);
            // An empty price leaves the amount blank and puts the phone-contact hint in
            // tvPriceHint instead.
            if (TextUtils.isEmpty(detailModel.price)) {
                tvPriceHint.setText("详情电话联系");
            }
            phone = detailModel.contractTelphone;

            // imgs is a comma-separated list of image addresses: "a,b,c" becomes three pages, a
            // value without a comma becomes one page, and an empty value adds none. Photos are
            // appended to mPhotoList without clearing it first.
            if (!TextUtils.isEmpty(detailModel.imgs)) {//判断获取到的图片数据
                if (detailModel.imgs.contains(",")) {
                    String[] split = detailModel.imgs.split(",");
                    mPhotoList.addAll(Arrays.asList(split));
                    mAdapter.notifyDataSetChanged();
                } else {
                    mPhotoList.add(detailModel.imgs);
                    mAdapter.notifyDataSetChanged();
                }
            }
            // The server's service name titles the page only when no name came with the intent.
            if (TextUtils.isEmpty(titleName)) {
                tvTitle.setText(detailModel.dictContentServiceName + "详情");
            }
            // Runs after the photo list is filled, so the presenter gets the final page count for
            // the indicator.
            mPresenter.initRadioGroup(rgPoint, mPhotoList.size());
            //获取到收藏
            collectionState = detailModel.collectionStatus;
            changCollection();
        }
    }

    /**
     * 分享成功的回调
     *
     * @param share_media
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * 获取分享信息失败的回调
     */
    @Override
    public void getShareInfoFialCallback() {
        if (isFinishing()) {
            return;
        }
        // When checkLoginAndJump returns false, the method ends without the busy toast.
        if (!checkLoginAndJump()) {
            return;
        }
        showToast("服务器繁忙");
    }

    /**
     * 获取分享信息成功的回调
     *
     * @param shareInfoBean
     */
    @Override
    public void getShareInfoSuccessCallback(ShareInfoBean shareInfoBean) {
        // This activity, which implements UMShareListener, is passed in as the second argument. Of
        // its listener methods, only onResult reacts, with a success toast.
        ShareUtils.share(shareInfoBean, GreenPlantDetailActivity.this, mContext);
    }

    // 收藏成功
    @Override
    public void collectionCompanySuccessCallback(int mCollectionState) {
        // The state returned by the server replaces the local one, so the icon follows the
        // confirmed value. A toast appears only when the new state is collected.
        this.collectionState = mCollectionState;
        changCollection();
        if (collectionState == 1) {
            ToastUtil.showShortToast("收藏成功");
        }
        ivCollection.setEnabled(true);

    }

    @Override
    public void collectionCompanyFailCallback(int state) {

        // The state and icon stay as they were, and only the icon is released for another try.
        ivCollection.setEnabled(true);
        showToast("服务器繁忙");
    }

    // 是否收藏
    private void changCollection() {
        if (collectionState == 0) {
            ivCollection.setImageResource(R.mipmap.collection_white);
        } else {
            ivCollection.setImageResource(R.mipmap.collectioned_white);
        }
    }
}
