/*
 * Shows one company's profile and its posts, switching between an info tab and a dynamics tab. The
 * company id comes from the launching intent. initView builds the picture and dynamics lists and
 * asks CompanyDetailPresenter for the details and the first page of posts. The presenter answers
 * through the ICompanyDetailCallback methods, which fill the views or update one row of
 * dynamicListModels by position. Scrolling to the exact bottom requests the next page, and share
 * results return through UMShareListener and onActivityResult.
 */
package com.beldenex.app.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.ShareUtils;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.utils.UIUtils;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.dynamic.model.DynamicListModel;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.homepage.adapter.CompanyDetailDynamicAdapter;
import com.beldenex.app.homepage.adapter.CompanyPictureAdapter;
import com.beldenex.app.homepage.callback.ICompanyDetailCallback;
import com.beldenex.app.homepage.model.CompanyDetailModel;
import com.beldenex.app.homepage.presenter.CompanyDetailPresenter;
import com.beldenex.app.other.model.ShareInfoBean;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业主页
 */
public class CompanyDetailActivity extends BaseActivity implements ICompanyDetailCallback, UMShareListener {

    @Bind(R.id.rvCompanyDyamic)
    LoadRecycleView rvCompanyDyamic;
    @Bind(R.id.layoutCompanyInfo)
    View layoutCompanyInfo;
    @Bind(R.id.vInfo)
    View vInfo;
    @Bind(R.id.vDynamic)
    View vDynamic;
    @Bind(R.id.tvCompanyInfo)
    TextView tvCompanyInfo;
    @Bind(R.id.tvCompanyDynamic)
    TextView tvCompanyDynamic;
    @Bind(R.id.rvCompanyPicture)
    RecyclerView rvCompanyPicture;
    @Bind(R.id.ivCompanyLogo)
    ImageView ivCompanyLogo;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.tvCompanyAddress)
    TextView tvCompanyAddress;
    @Bind(R.id.tvCompanyPersonNumber)
    TextView tvCompanyPersonNumber;
    @Bind(R.id.tvListed)
    TextView tvListed;
    @Bind(R.id.tvRegisterTime)
    TextView tvRegisterTime;
    @Bind(R.id.tvIntrude)
    TextView tvIntrude;
    @Bind(R.id.tvCase)
    TextView tvCase;
    @Bind(R.id.llIntrude)
    LinearLayout llIntrude;
    @Bind(R.id.llCase)
    LinearLayout llCase;
    @Bind(R.id.nsvView)
    NestedScrollView nsvView;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;
    @Bind(R.id.cbCollection)
    CheckBox cbCollection;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    @Bind(R.id.llPhone)
    LinearLayout llPhone;
    /**
     * Company id read from the "id" extra. It defaults to 0 when the extra is absent and is reused
     * for every presenter request and for the own-company check in onResume.
     */
    private int id;
    private CompanyDetailDynamicAdapter mDynamicAdapter;
    private CompanyPictureAdapter mPictureAdapter;
    private List<DynamicListModel> dynamicListModels;
    private List<String> listImgs;
    private CompanyDetailPresenter mPresenter;
    /**
     * Set from the details response; when empty, the phone button only shows a toast.
     */
    private String contactMobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        // setListener attaches listeners to mDynamicAdapter and mPictureAdapter, which are created
        // in initView, so the two calls must stay in this order.
        initView();
        setListener();
    }

    private void setListener() {
        mDynamicAdapter.setOnItemClickListener(new CompanyDetailDynamicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {//动态详情
                // position indexes dynamicListModels, the same list the adapter displays.
                DynamicDetailActivity.start(mContext, dynamicListModels.get(position).id);
            }

            @Override
            public void collectionClick(View v, int pos) {
                if (!checkLoginAndJump()) return;
                DynamicListModel bean = dynamicListModels.get(pos);
                // Sends the opposite of the current collection state: 1 sends 0, and any other
                // value sends 1.
                mPresenter.changeCollection(pos, bean.collectionStauts == 1 ? 0 : 1, bean.id);
            }

            @Override
            public void thumbsUpClick(View v, int pos) {
                if (!checkLoginAndJump()) return;
                DynamicListModel model = dynamicListModels.get(pos);
                // Like status toggles between 1 and 2: a post with likeStauts 1 sends 2, and any
                // other value sends 1.
                mPresenter.thumbsLike(pos, model.id, model.likeStauts == 1 ? 2 : 1);
            }

            @Override
            public void shareClick(View v, int pos) {
                // Share type 1 is used for a single post here; the toolbar share in onClick uses
                // type 3 with the company id.
                mPresenter.getShareAddress(dynamicListModels.get(pos).id, 1);
            }

            @Override
            public void commentClick(View v, int pos) {
                DynamicDetailActivity.startComment(mContext, dynamicListModels.get(pos).id);
            }
        });
        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            public static final String TAG = "http";

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Matches only when the scroll position equals the content height minus the
                // viewport height. With content 3000 px high and a 1800 px viewport, the next page
                // is requested at scrollY 1800 and not at 1799.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (mDynamicAdapter.isCanLoad())
                        mPresenter.getNextPageData(id);
                }
            }
        });
        mPictureAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                LookDetailPhotoActivity.start(mContext, listImgs.get(position));
            }
        });
        cbCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLoginAndJump()) return;
                // The check state read here is the one after the click, so the presenter receives
                // the state the user just chose: 1 for checked, 0 for unchecked.
                mPresenter.collectionCompany(cbCollection.isChecked() ? 1 : 0, id);
            }
        });
    }

    private void initView() {
        initDataBefore("企业主页");


        mPresenter = new CompanyDetailPresenter(this);

        //动态列表
        initRecycleView(true, rvCompanyDyamic);

        // Must be read before the presenter requests below, which all pass this id.
        id = getIntent().getIntExtra("id", 0);


        //图片集
        rvCompanyPicture.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // listImgs and dynamicListModels are handed to their adapters and are later changed in
        // place by the callbacks, so they must not be replaced with new lists.
        listImgs = new ArrayList<>();
        mPictureAdapter = new CompanyPictureAdapter(listImgs, mContext);
        rvCompanyPicture.setAdapter(mPictureAdapter);

        //动态列表
        dynamicListModels = new ArrayList<>();
        mDynamicAdapter = new CompanyDetailDynamicAdapter(dynamicListModels, mContext);
        rvCompanyDyamic.setAdapter(mDynamicAdapter);
        // Scrolling is handled by the enclosing nsvView, whose bottom-reached listener drives
        // paging, rather than by this list.
        rvCompanyDyamic.setNestedScrollingEnabled(false);
        rvCompanyDyamic.setHasFixedSize(true);

        mPresenter.getDetailData(id);
        // The first page of posts is requested alongside the details; later pages come from the
        // scroll listener.
        mPresenter.getNextPageData(id);
        if (AppData.getInstance().getCurrentRoleType() == 0) {
            // A selected llPhone makes onClick show the certification toast instead of dialing.
            llPhone.setSelected(true);
        }
    }

    @OnClick({R.id.ivShare, R.id.llPhone, R.id.tvCompanyDynamic, R.id.tvCompanyInfo})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShare:
                mPresenter.getShareAddress(id, 3);
                break;
            case R.id.llPhone:
                // An empty contact number is checked before the selected state, so that message
                // wins even when both apply.
                if (TextUtils.isEmpty(contactMobile)) {
                    showToast("该企业未设置对外联系人，无法使用该功能");
                } else {
                    if (llPhone.isSelected()) {
                        showToast("您还未通过企业认证");
                        return;
                    } else
                        mPresenter.playPhone(contactMobile);
                }
                break;
            case R.id.tvCompanyDynamic:
                // The two tab cases mirror each other: one shows its content and gives its label
                // and underline the highlight colour, and the other reverts to the plain colours.
                layoutCompanyInfo.setVisibility(View.GONE);
                rvCompanyDyamic.setVisibility(View.VISIBLE);

                vDynamic.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vInfo.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));

                tvCompanyDynamic.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvCompanyInfo.setTextColor(getResources().getColor(R.color.text9));
                break;
            case R.id.tvCompanyInfo:
                layoutCompanyInfo.setVisibility(View.VISIBLE);
                rvCompanyDyamic.setVisibility(View.GONE);
                tvCompanyInfo.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvCompanyDynamic.setTextColor(getResources().getColor(R.color.text9));

                vInfo.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vDynamic.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bottom bar is hidden whenever the current user's companyId
        // equals the company shown.
        if (AppData.getInstance().getUser().companyId == id) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 公司详情入口
     *
     * @param context
     * @param id
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showToast("分享成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share SDK receives the result so the UMShareListener callbacks on this activity
        // can fire. Any RESULT_OK result then reloads the details.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mPresenter.getDetailData(id);
        }
    }

    @Override
    public void collectionSuccessCallback(int position, int currentState) {
        // position is the index passed to changeCollection in collectionClick; success stores the
        // new state and the fail callback below restores the old one.
        dynamicListModels.get(position).collectionStauts = currentState;
        mDynamicAdapter.notifyItemChanged(position);
    }

    @Override
    public void collectionFailCallback(int position, int originalState) {
        dynamicListModels.get(position).collectionStauts = originalState;
        mDynamicAdapter.notifyItemChanged(position);
    }

    @Override
    public void thumbLikeSuccessCallback(int position, int currentState) {
        DynamicListModel model = dynamicListModels.get(position);
        model.likeStauts = currentState;
        // State 1 adds a like and any other state removes one: a post at 10 likes receiving
        // currentState 2 drops to 9.
        if (currentState == 1) {
            model.likeNumTotal++;
        } else {
            model.likeNumTotal--;
        }
        mDynamicAdapter.notifyItemChanged(position);
    }

    @Override
    public void thumbLikefailCallback(int position, int originalState) {
        dynamicListModels.get(position).likeStauts = originalState;
        mDynamicAdapter.notifyItemChanged(position);
    }

    @Override
    public void collectionCompanySuccessCallback(int stauts) {
        if (stauts == 1) {
            ToastUtil.showShortToast("收藏成功");
        } else {
            ToastUtil.showShortToast("取消收藏");
        }
    }

    @Override
    public void collectionCompanyFailCallback(int originalStatus) {
        showToast("服务器繁忙");
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void getShareInfoFialCallback() {
        if (isFinishing()) return;
        // The server-busy toast is shown only when checkLoginAndJump returns true.
        if (!checkLoginAndJump()) return;
        showToast("服务器繁忙");
    }

    @Override
    public void getShareInfoSuccessCallback(ShareInfoBean shareUrl) {
        ShareUtils.share(shareUrl, this, mContext);
    }

    @Override
    public void getDetailSuccessCallback(CompanyDetailModel model) {
        // Returns early if the activity is closing or no model arrived, so a late response touches
        // no views.
        if (isFinishing()) return;
        if (model == null) return;
        cbCollection.setChecked(model.collectionStatus == 1);
        ImageManager.Load(model.logo, ivCompanyLogo, R.mipmap.headimg_default);
        tvCompanyName.setText(model.name);
        contactMobile = model.contactMobile;
        tvCompanyAddress.setText(model.parkRegionName);
        tvCompanyPersonNumber.setText(model.companyScaleName);
        tvListed.setText(model.financingStageName);
        // A registeredTime of 0 is treated as not set and shows empty text instead of a formatted
        // date.
        if (model.registeredTime != 0) {
            tvRegisterTime.setText(TimeUtil.getTime(model.registeredTime, "yyyy年MM月dd日"));
        } else {
            tvRegisterTime.setText("");
        }
        String albumImg = model.albumImg;
        // details can be reloaded, so start the album from scratch
        listImgs.clear();
        if (!TextUtils.isEmpty(albumImg)) {

            // A value such as "a.jpg,b.jpg" gives two entries, while a value without a comma is
            // added as one entry.
            if (albumImg.contains(",")) {
                String[] arr = albumImg.split(",");
                listImgs.addAll(Arrays.asList(arr));
            } else {
                listImgs.add(albumImg);
            }
        }
        mPictureAdapter.notifyDataSetChanged();
        // The intro and case sections are hidden only when their text is empty; their text is set
        // either way.
        if (TextUtils.isEmpty(model.content)) {
            llIntrude.setVisibility(View.GONE);
        }
        tvIntrude.setText(model.content);
        if (TextUtils.isEmpty(model.contentCase)) {
            llCase.setVisibility(View.GONE);
        }
        tvCase.setText(model.contentCase);

        List<String> tags = getListForString(model.labels);
        // Each tag is inflated from item_companydetailtag, with its colour chosen by position
        // through UIUtils.
        flTag.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_companydetailtag, parent, false);
                TextView textView = (TextView) view.findViewById(R.id.tvName);
                UIUtils.setTagTextColor(position, textView);
                textView.setText(o);
                return view;
            }
        });

        // Marks the phone button as unusable when no contact number was returned.
        if (TextUtils.isEmpty(contactMobile)) {
            llPhone.setSelected(true);
        }

    }

    /**
     * Copies each label's name in order; labels must not be null, because size() is called on it.
     */
    private List<String> getListForString(List<CompanyDetailModel.Labels> beanList) {
        List<String> tags = new ArrayList<String>();
        for (int i = 0; i < beanList.size(); i++) {
            tags.add(beanList.get(i).name);
        }
        return tags;
    }

    @Override
    public void getNextDataSuccessCallback(PageResult<DynamicListModel> result) {
        // New rows are appended after the existing ones, so pages accumulate in request order.
        dynamicListModels.addAll(result.rows);
        // a full page of 20 means more may follow
        if (result.rows.size() == 20) {
            // A page of exactly 20 rows sets load state 1001, and any other size sets 1004. For
            // example, 7 rows set 1004.
            mDynamicAdapter.setLoadState(1001);
        } else {
            mDynamicAdapter.setLoadState(1004);
        }
        mDynamicAdapter.notifyDataSetChanged();
    }
}
