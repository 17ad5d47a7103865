/*
 * Shows one company's profile and lets the user edit and save it, working with
 * CompanyInfoPresenter2, which runs the requests and reports back through the ICompanyInfoCallback
 * methods. The loaded model is kept in mBean, and field edits go into its clone mCloneBean, so
 * leaving edit mode discards changes by cloning mBean again. Text watchers copy input into
 * mCloneBean; the pickers for financing stage, headcount, industry, date and tags write their
 * choices there or into listTags, and btnSave submits them with the photo list. In edit mode
 * listPhoto ends with an empty string that acts as the add tile, and leaving edit mode removes it.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rain.library.controller.PhotoPickConfig;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseCameraActivity;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.dynamic.utils.GlideImageLoader;
import com.beldenex.app.homepage.view.RecommendCompanyActivity;
import com.beldenex.app.mine.adapter.CompanyInfoPhotoAdapter;
import com.beldenex.app.mine.adapter.CompanyInfoTagAdapter;
import com.beldenex.app.mine.bean.CompanyPersonNumberBean;
import com.beldenex.app.mine.callback.ICompanyInfoCallback;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;
import com.beldenex.app.mine.model.CompanyInfoModel;
import com.beldenex.app.mine.model.FinancingModel;
import com.beldenex.app.mine.presenter.CompanyInfoPresenter2;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoActivity2 extends BaseCameraActivity implements ICompanyInfoCallback {

    /**
     * Photo limit for the album; the add-tile handler subtracts listPhoto.size(), which includes
     * the tile, when it asks the picker for more.
     */
    public static final int MAX = 9;
    /**
     * Request code used by start, so the caller's onActivityResult receives it;
     * submitSuccessCallback sets RESULT_OK for that result.
     */
    public static final int RESULT_CODE = 15;
    @Bind(R.id.flTop)
    View flTop;
    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.tvCompanyName)
    EditText tvCompanyName;
    @Bind(R.id.tvParkName)
    EditText tvParkName;
    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.tvChange)
    TextView tvChange;
    @Bind(R.id.tvItemName)
    TextView tvItemName;
    @Bind(R.id.tvItemHyfl)
    TextView tvItemHyfl;
    @Bind(R.id.tvItemJj)
    TextView tvItemJj;
    @Bind(R.id.tvHyflValue)
    TextView tvHyflValue;
    @Bind(R.id.tvFinancingState)
    TextView tvFinancingState;
    @Bind(R.id.tvCompanyPersonNumber)
    TextView tvCompanyPersonNumber;
    @Bind(R.id.tvSetTime)
    TextView tvSetTime;
    @Bind(R.id.etRegisterMoney)
    EditText etRegisterMoney;
    @Bind(R.id.rvTag)
    RecyclerView rvTag;
    @Bind(R.id.etCompanyInfo)
    EditText etCompanyInfo;
    @Bind(R.id.etService)
    EditText etService;
    @Bind(R.id.rvPhoto)
    RecyclerView rvPhoto;
    @Bind(R.id.btnSave)
    Button btnSave;
    @Bind(R.id.civCompanyLogo)
    CircleImageView civCompanyLogo;
    @Bind(R.id.tvMoneyUnit)
    TextView tvMoneyUnit;
    /**
     * ivNexts, tvItem and etInputs are passed together to changeEditModel on every toggle of edit
     * mode.
     */
    private int[] ivNexts = {R.id.ivFinancing, R.id.ivHyfl, R.id.ivCompanyPersonNumber, R.id.ivSetTime, R.id.ivTag, R.id.tvChange};
    private int[] tvItem = {R.id.tvItemName, R.id.tvItemHyfl};
    private CompanyInfoPresenter2 mPresenter;
    private TextView[] etInputs;
    /**
     * mBean is never written by this class; it holds the last loaded data, and each clone of it
     * resets mCloneBean, which collects edits and is what btnSave submits.
     */
    private CompanyInfoModel mBean;
    private CompanyInfoModel mCloneBean;
    private List<CompanyPersonNumberBean> listPersonNumber;
    private List<FinancingModel> listFinancing;
    /**
     * Starts false; only the tvMenu branch of onClick flips it, and submitSuccessCallback reuses
     * that branch to leave edit mode.
     */
    private boolean isEditModel = false;
    private CompanyInfoTagAdapter mTagAdapter;
    private ArrayList<ChooseTagCompanyModel.LabelViews> listTags;
    private CompanyInfoPhotoAdapter mPhotoAdapter;
    private List<String> listPhoto;
    /**
     * Set when the logo is tapped in edit mode, so the next camera-popup photo uploads as the logo
     * instead of an album photo; both upload callbacks clear it.
     */
    private boolean isChooseHeadImg = false;
    private List<CategoryDialog.CategoryBean> subCategoryBean;
    private CategoryDialog.CategoryBean bigCategoryBean;

    /**
     * Starts this screen for a result under RESULT_CODE, so the calling activity hears back when
     * it closes.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, CompanyInfoActivity2.class);
        context.startActivityForResult(starter, RESULT_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.activity_company_info2);
        // Binding must follow setContentView, because the generated binder requires every bound id
        // to exist in the inflated layout.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        initDataBefore("", "编辑");
        // tvMoneyUnit is included here and shows registeredCapital after a load, while
        // etRegisterMoney has its own watcher.
        etInputs = new TextView[]{etPhone, etRegisterMoney, etCompanyInfo, etService, tvCompanyName, tvMoneyUnit};
        mPresenter = new CompanyInfoPresenter2(this);
        mPresenter.initRecycleView(rvTag, rvPhoto);
        listTags = new ArrayList<>();
        listPhoto = new ArrayList<>();
        // Each adapter holds the very list object given here, so later code changes listTags and
        // listPhoto in place and calls notifyDataSetChanged instead of assigning new lists.
        mTagAdapter = new CompanyInfoTagAdapter(listTags, mContext);
        rvTag.setAdapter(mTagAdapter);
        mPhotoAdapter = new CompanyInfoPhotoAdapter(listPhoto, mContext);
        rvPhoto.setAdapter(mPhotoAdapter);
        // Disabling nested scrolling makes both lists move with the outer page instead of
        // scrolling on their own.
        rvTag.setNestedScrollingEnabled(false);
        rvPhoto.setNestedScrollingEnabled(false);
        tvHyflValue.setSelected(true);
        // The three requests are independent: until getDataSuccessCallback sets mCloneBean,
        // onClick ignores every click, and a picker row whose list has not arrived shows an error
        // and asks for it again.
        mPresenter.getData();
        mPresenter.getFinancingData();
        mPresenter.getCompanyNumber();
    }

    private void setListener() {
        mPhotoAdapter.setOnItemClickListener(new CompanyInfoPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty entry is the add tile, which opens the picker; a real path opens the
                // viewer.
                if (TextUtils.isEmpty(listPhoto.get(position))) {
                    if (listPhoto.size() > MAX) {
                        showToast("最多上传9张图片");
                        return;
                    }
                    // The count adds one to MAX because listPhoto includes the tile; for example,
                    // 3 photos plus the tile gives 10 - 4 = 6, which allows 9 in total.
                    chooseImg(MAX + 1 - listPhoto.size());
                } else {
                    // The viewer gets only the non-empty paths, and position still matches because
                    // the tile is the last entry.
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < listPhoto.size(); i++) {
                        if (!TextUtils.isEmpty(listPhoto.get(i)))
                            arrayList.add(listPhoto.get(i));
                    }
                    LookDetailPhotoActivity.start(mContext, position, arrayList);
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The adapter reads this same list, so one notify redraws it after the removal.
                listPhoto.remove(position);
                mPhotoAdapter.notifyDataSetChanged();
            }
        });

        //公司联系方式
        etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The setText calls in getDataSuccessCallback also fire these watchers, which just
                // copy the loaded values into the fresh clone.
                mCloneBean.contactMobile = s.toString();
            }
        });
        etRegisterMoney.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A lone decimal point is stored as "0" so that a bare point is not submitted as
                // the capital; "5." is still stored as typed.
                if (".".equals(s.toString())) {
                    mCloneBean.registeredCapital = "0";
                } else {
                    mCloneBean.registeredCapital = s.toString();
                }
            }
        });
        etCompanyInfo.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mCloneBean.content = s.toString();
            }
        });
        //公司名称
        tvCompanyName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mCloneBean.name = s.toString();
            }
        });
        //所在园区
        tvParkName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mCloneBean.regionParkName = s.toString();
            }
        });
        //服务案例
        etService.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mCloneBean.contentCase = s.toString();
            }
        });
    }

    @OnClick({R.id.tvMenu, R.id.llFinancing, R.id.llHyfl, R.id.llCompanyPersonNumber,
            R.id.llSetTime, R.id.llChooseTag, R.id.btnSave, R.id.civCompanyLogo})
    void onClick(View view) {
        // Clicks are dropped until the first successful load, because most branches read or write
        // mCloneBean.
        if (mCloneBean == null)
            return;
        switch (view.getId()) {
            case R.id.tvMenu://右上角菜单
                // The toggle goes to the presenter first, then the screen-specific changes follow
                // for the new mode.
                isEditModel = !isEditModel;
                mPresenter.changeEditModel(isEditModel, ivNexts, etInputs, tvItem, tvMenu);
                if (isEditModel) {
                    // Entering edit mode appends the empty add tile at the end of listPhoto.
                    listPhoto.add("");
                    btnSave.setVisibility(View.VISIBLE);
                    tvHyflValue.setPadding(0, 0, (int) getResources().getDimension(R.dimen.x40), 0);
                    etCompanyInfo.setHint(R.string.tpis_jianjie);
                } else {
                    // Leaving edit mode discards unsaved edits by recloning mBean, then requests
                    // the data again so the fields are refilled; the removal below relies on the
                    // tile still being the last entry.
                    mCloneBean = mBean.clone();
                    btnSave.setVisibility(View.GONE);
                    listPhoto.remove(listPhoto.size() - 1);
                    mPresenter.getData();
                    tvHyflValue.setPadding(0, 0, 0, 0);
                    etCompanyInfo.setHint("暂无简介");
                }
                mPhotoAdapter.setEditModel(isEditModel);
                break;
            case R.id.llFinancing://融资阶段
                if (!isEditModel)
                    return;
                // If the stage list has not arrived or came back empty, the tap shows an error and
                // requests it again instead of opening the dialog.
                if (listFinancing != null && listFinancing.size() > 0) {
                    mPresenter.showFinancingDialog(listFinancing);
                } else {
                    this.showToast("获取融资阶段信息失败");
                    mPresenter.getFinancingData();
                }
                break;
            case R.id.llHyfl://行业分类
                if (!isEditModel)
                    return;
                CategoryDialog dialog = new CategoryDialog();
                // The dialog receives the clone's current category and sub-category ids.
                dialog.setHydl(mCloneBean.hydl);
                dialog.setHyxl(mCloneBean.hyxl);
                dialog.setOnCategoryListener(new CategoryDialog.onCategoryListener() {
                    @Override
                    public void onCategory(CategoryDialog.CategoryBean bigCategory, List<CategoryDialog.CategoryBean> subCategory) {
                        CompanyInfoActivity2.this.bigCategoryBean = bigCategory;
                        CompanyInfoActivity2.this.subCategoryBean = subCategory;
                        mCloneBean.hydl = bigCategory.id + "";
                        String hyxl="";
                        String hyxlDesc = "";
                        // The sub-categories become a comma-joined id list and a 、-joined label,
                        // and the substring calls cut off the trailing separator; for example, ids
                        // 3 and 7 give "3,7".
                        for (CategoryDialog.CategoryBean bean : subCategory) {
                            hyxl += bean.id + ",";
                            hyxlDesc += bean.value + "、";
                        }
                        mCloneBean.hyxl = hyxl.substring(0, hyxl.length() - 1);
                        hyxlDesc = hyxlDesc.substring(0, hyxlDesc.length() - 1);
                        // The label is shown as category-subcategories, the same form
                        // getDataSuccessCallback uses.
                        tvHyflValue.setText(bigCategory.value + "-" + hyxlDesc);
                    }
                });
                dialog.show(getSupportFragmentManager(), "categoryDialog");
                break;
            case R.id.llCompanyPersonNumber://公司人数
                if (!isEditModel)
                    return;
                if (listPersonNumber != null && listPersonNumber.size() > 0) {
                    mPresenter.showPersonNumberDialog(listPersonNumber);
                } else {
                    this.showToast("获取公司人数信息失败");
                    mPresenter.getCompanyNumber();
                }
                break;
            case R.id.llSetTime://注册时间
                if (isEditModel)
                    showChooseTimeDialog(tvSetTime);
                break;
            case R.id.llChooseTag://选择标签
                if (isEditModel)
                    ChooseTagCompanyActivity.start(mContext, false, listTags);
                break;
            case R.id.btnSave:
                //处理时间
                String setTime = tvSetTime.getText().toString();
                if (!TextUtils.isEmpty(setTime)) {
                    setTime = setTime.replace("年", "-").replace("月", "-");
                    mCloneBean.registeredTime = setTime;
                }
                // The name is checked before the sub-categories, so at most one message appears
                // per tap.
                if (TextUtils.isEmpty(mCloneBean.name)) {
                    this.showToast("请输入公司名称");
                } else if (TextUtils.isEmpty(mCloneBean.hyxl)) {
                    this.showToast("请选择行业分类");
                } else {
                    mPresenter.submitData(mCloneBean, listTags, listPhoto);
                }
                break;
            case R.id.civCompanyLogo:
                if (isEditModel) {
                    // This flag routes the upload after this pick to the logo; it stays set until
                    // an upload callback clears it.
                    isChooseHeadImg = true;
                    showCameraPopwindow(getWindow().getDecorView(),false);
                } else {
                    // Outside edit mode the logo opens full size, and nothing happens when no logo
                    // is set.
                    if (TextUtils.isEmpty(mCloneBean.logo))
                        return;
                    LookDetailPhotoActivity.start(mContext, mCloneBean.logo);
                }
                break;
        }
    }

    /**
     * Multi-pick is capped at count, so one pick cannot push the album past MAX.
     */
    private void chooseImg(int count) {
        new PhotoPickConfig.Builder(this)
                .imageLoader(new GlideImageLoader())
                .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                .maxPickSize(count)
                .showCamera(true)
                .clipPhoto(false)
                .clipCircle(true)
                .build();
    }

    @Override
    public void onPhotoPickComplete(String photoPath) {
        super.onPhotoPickComplete(photoPath);
        if (TextUtils.isEmpty(photoPath)) {
            showToast("图片不存在");
            return;
        }
        mPresenter.uploadImg(photoPath, isChooseHeadImg);
    }

    /**
     * 获取详情数据成功的回调
     */
    @Override
    public void getDataSuccessCallback(CompanyInfoModel mBean) {
        // A null model, or an activity that is finishing, only shows an error toast. Otherwise the
        // model is stored and cloned before any setText, because those calls fire the watchers
        // that write into mCloneBean.
        if (!isFinishing() && mBean != null) {
            this.mBean = mBean;
            this.mCloneBean = this.mBean.clone();
            if (this.mBean != null) {
                ImageManager.Load(this.mBean.logo, civCompanyLogo, R.mipmap.headimg_default);
                tvCompanyName.setText(this.mBean.name);
                tvParkName.setText(this.mBean.regionParkName);
                tvPersonName.setText(this.mBean.legalPersonName);
                etPhone.setText(this.mBean.contactMobile);
                tvFinancingState.setText(this.mBean.financingStageName);
                tvCompanyPersonNumber.setText(this.mBean.companyScaleName + "");
                tvSetTime.setText(this.mBean.registeredTime);
                tvMoneyUnit.setText(this.mBean.registeredCapital);
                tvHyflValue.setText(this.mBean.hydlDesc + "-" + this.mBean.hyxlDesc);
                // Tags and photos are cleared and refilled in place because the adapters hold
                // these list objects.
                listTags.clear();
                if (mBean.labels != null)
                    listTags.addAll(mBean.labels);
                mTagAdapter.notifyDataSetChanged();
                etCompanyInfo.setText(this.mBean.content);
                etService.setText(this.mBean.contentCase);
                listPhoto.clear();
                listPhoto.addAll(mPresenter.getListForString(this.mBean.albumImg));
                mPhotoAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.show("数据异常");
        }

    }

    /**
     * 获取融资阶段数据成功的回调
     */
    @Override
    public void getFinancingDataSuccessCallback(List<FinancingModel> listFinancing) {
        // Results that arrive once the screen is finishing are dropped.
        if (isFinishing())
            return;
        this.listFinancing = listFinancing;
    }

    /**
     * 选择融资阶段回调
     *
     * @param position
     */
    @Override
    public void chooseFinancingCallback(int position) {
        // position indexes listFinancing, the list the dialog was shown with; the name goes to
        // both the label and the clone, and the id only to the clone.
        tvFinancingState.setText(listFinancing.get(position).content);
        mCloneBean.financingStageName = listFinancing.get(position).content;
        mCloneBean.financingStageId = listFinancing.get(position).id;
    }

    /**
     * 获取公司人数数据成功的回调
     */
    @Override
    public void getCompanyPersonNumberCallback(List<CompanyPersonNumberBean> listPersonNumber) {
        if (isFinishing())
            return;
        this.listPersonNumber = listPersonNumber;
    }

    /**
     * 选择公司人数回调
     */
    @Override
    public void choosePersonNumberCallback(int position) {
        // Same pattern as the financing choice: position indexes listPersonNumber.
        CompanyPersonNumberBean cloneBean = listPersonNumber.get(position);
        tvCompanyPersonNumber.setText(cloneBean.content);
        mCloneBean.companyScaleName = cloneBean.content;
        mCloneBean.companyScaleId = cloneBean.id;
    }

    /**
     * 提交成功的回调
     */
    @Override
    public void submitSuccessCallback() {
        this.showToast("保存成功");
        // RESULT_OK is what the caller of start receives when this screen closes.
        setResult(RESULT_OK);
        TASKPOST.scheduleTask(3);
        // The saved industry ids are read here, before onClick(tvMenu) replaces mCloneBean with a
        // clone of mBean, so this order has to stay.
        startActivity(RecommendCompanyActivity.class, buildBundle("hydl", mCloneBean.hydl, "hyxl", mCloneBean.hyxl));
        // Reuses the menu branch to leave edit mode: the add tile is removed, edits are recloned
        // from mBean and the data is requested again.
        onClick(tvMenu);
    }

    /**
     * 图片上传成功的回调
     *
     * @param url
     */
    @Override
    public void uploadImgSuccessCallback(String path, String url, boolean isChooseHeadImg) {
        // The field is cleared first, and the parameter, which shadows it, decides where the image
        // goes, so each callback follows the flag that was set when its upload started.
        this.isChooseHeadImg = false;
        if (isChooseHeadImg) {
            // The clone keeps path for saving, while the view loads url.
            mCloneBean.logo = path;
            ImageManager.Load(url, civCompanyLogo);
        } else {
            // Inserts before the add tile, if present, so the tile stays last.
            if (!listPhoto.isEmpty() && TextUtils.isEmpty(listPhoto.get(listPhoto.size() - 1)))
                listPhoto.add(listPhoto.size() - 1, path);
            else
                listPhoto.add(path);
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 图片上传失败的回调
     */
    @Override
    public void uploadImgFailCallback() {
        // Clearing the flag makes the next pick an album photo unless the logo is tapped again.
        this.isChooseHeadImg = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled; request code 123 carries the new tag list
        // under "assignUsers", which replaces listTags in place.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 123) {
                List<ChooseTagCompanyModel.LabelViews> list = (List<ChooseTagCompanyModel.LabelViews>) data.getSerializableExtra("assignUsers");
                listTags.clear();
                listTags.addAll(list);
                mTagAdapter.notifyDataSetChanged();
            } else {
                // Any other request code is handled as a photo pick: the multi-pick list is used
                // when present, otherwise the single path if it is non-empty.
                List<String> result = data.getStringArrayListExtra("extra_string_array_list");
                if (result == null || result.size() <= 0) {
                    result = new ArrayList<>();
                    String photo = data.getStringExtra("extra_single_photo");
                    if (!TextUtils.isEmpty(photo)) {
                        result.add(photo);
                    }
                }
                int size = result.size();
                for (int i = 0; i < size; i++) {
                    String s = result.get(i);
                    if (!TextUtils.isEmpty(s))
                        mPresenter.uploadImg(s, false);
                }
            }
        }
    }

}
