/*
 * Shows a company profile and lets the user switch into an edit mode, change the profile and save
 * it. On creation the activity builds its adapters and then asks `CompanyInfoPresenter` for the
 * profile, the financing stages and the headcount options, which arrive through the
 * `ICompanyInfoCallback` methods. Loaded data goes into `mBean`, while all edits are written to
 * the copy `mCloneBean`. Leaving edit mode re-clones `mBean` and reloads, and Save submits the
 * copy together with the tag and photo lists. `listPhoto` holds image URLs plus a trailing empty
 * entry that acts as the "add photo" tile. Picker results and upload callbacks keep that list at
 * no more than `MAX` entries.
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
import butterknife.OnClick;

import com.rain.library.controller.PhotoPickConfig;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseCameraActivity;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.dynamic.utils.GlideImageLoader;
import com.beldenex.app.mine.adapter.CompanyInfoPhotoAdapter;
import com.beldenex.app.mine.adapter.CompanyInfoTagAdapter;
import com.beldenex.app.mine.bean.CompanyPersonNumberBean;
import com.beldenex.app.mine.callback.ICompanyInfoCallback;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;
import com.beldenex.app.mine.model.CompanyInfoModel;
import com.beldenex.app.mine.model.FinancingModel;
import com.beldenex.app.mine.presenter.CompanyInfoPresenter;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoActivity extends BaseCameraActivity implements ICompanyInfoCallback {
    /**
     * This is passed as the request code to `startActivityForResult`, so the calling activity uses
     * it to recognise this screen's result.
     */
    public static final int RESULT_CODE = 15;
    /**
     * Caps the album at nine images, including the add tile while fewer than nine photos are
     * present.
     */
    public static final int MAX = 9;
    /**
     * These ids are handed to the presenter whenever edit mode is toggled.
     */
    private int[] ivNexts = {R.id.ivFinancing, R.id.ivCompanyPersonNumber, R.id.ivSetTime, R.id.ivTag};
    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.etPhone)
    EditText etPhone;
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
    /**
     * Holds album image URLs. An empty string stands for the add tile and sits last while in edit
     * mode.
     */
    private List<String> listPhoto;
    private EditText[] etInputs;
    private boolean isEditModel = false;
    private List<CompanyPersonNumberBean.FinancingStagesBean> listPersonNumber;
    @Bind(R.id.tvMoneyUnit)
    TextView tvMoneyUnit;
    private List<FinancingModel.FinancingStagesBean> listFinancing;
    private CompanyInfoPresenter mPresenter;
    private ArrayList<ChooseTagCompanyModel.LabelsBean.LabelViewsBean> listTags;
    private CompanyInfoTagAdapter mTagAdapter;
    private CompanyInfoPhotoAdapter mPhotoAdapter;
    /**
     * Records whether the next upload is the logo, so that `onPhotoPickComplete` and the upload
     * callbacks route the image correctly. Both upload callbacks clear it.
     */
    private boolean isChooseHeadImg = false;
    private CompanyInfoModel.CompanyBean mBean;
    /**
     * Collects all pending edits. It is null until the first successful load, and `onClick`
     * ignores every tap until then.
     */
    private CompanyInfoModel.CompanyBean mCloneBean;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CompanyInfoActivity.class);
        activity.startActivityForResult(intent, RESULT_CODE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // `initView` must run before `setListener` because the listeners use `mPhotoAdapter`,
        // which `initView` creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);
        initView();
        setListener();
    }

    /**
     * 事件监听
     */
    private void setListener() {
        mPhotoAdapter.setOnItemClickListener(new CompanyInfoPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //查看大图    ---》删掉那个 +号
                String url = listPhoto.get(position);
                // An empty URL is the add tile, so tapping it opens the picker instead of the
                // viewer.
                if (TextUtils.isEmpty(url)) {
                    if (listPhoto.size() > 9) {
                        showToast("最多上传9张图片");
                    } else {
                        // The request is capped so the album cannot pass `MAX`. For example, four
                        // photos plus the tile give a size of 5, so 9 + 1 − 5 = 5 more images may
                        // be picked.
                        chooseImg(MAX + 1 - listPhoto.size());
                    }
                } else {
                    // The viewer gets the photos without the add tile. Because the tile is last,
                    // `position` still points to the same image.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < listPhoto.size(); i++) {
                        String temp = listPhoto.get(i);
                        if (!TextUtils.isEmpty(temp)) {
                            list.add(listPhoto.get(i));
                        }
                    }
                    LookDetailPhotoActivity.start(mContext, position, list);
                }

            }

            @Override
            public void onDeleteClick(View view, int position) {

                listPhoto.remove(position);
                int listPhotoSize = listPhoto.size();
                // Restores the add tile after a deletion. With nine photos and no tile, deleting
                // one leaves eight, and since the last entry is then a URL, the tile is appended
                // again.
                if (listPhotoSize == 0) {
                    listPhoto.add("");
                } else {
                    if (!TextUtils.isEmpty(listPhoto.get(listPhotoSize - 1))) {
                        listPhoto.add("");
                    }
                }
                mPhotoAdapter.notifyDataSetChanged();
            }
        });
        etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each text watcher copies its field into `mCloneBean` as the user types, so Save
                // needs no separate read of the inputs.
                mCloneBean.contactMobile = s.toString();
            }
        });
        etRegisterMoney.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // An input of only a decimal point is stored as "0" rather than as ".".
                if (".".equals(s.toString())) {
                    mCloneBean.registeredCapitalStr = "0";
                } else {
                    mCloneBean.registeredCapitalStr = s.toString();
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
        etService.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mCloneBean.contentCase = s.toString();
            }
        });

    }

    /**
     * 初始化
     */
    private void initView() {
        initDataBefore("公司信息", "编辑");
        // The inputs are listed in this order and passed to the presenter, which switches them
        // between editable and read-only together with `ivNexts`.
        etInputs = new EditText[]{etPhone, etRegisterMoney, etCompanyInfo, etService};
        mPresenter = new CompanyInfoPresenter(this);
        mPresenter.initRecycleView(rvTag, rvPhoto);
        listTags = new ArrayList<>();
        listPhoto = new ArrayList<>();
        mTagAdapter = new CompanyInfoTagAdapter(listTags, mContext);
        rvTag.setAdapter(mTagAdapter);
        mPhotoAdapter = new CompanyInfoPhotoAdapter(listPhoto, mContext);
        rvPhoto.setAdapter(mPhotoAdapter);
        // These three requests are answered through the callbacks further down. Until the
        // financing and headcount callbacks arrive, their lists stay null.
        mPresenter.getData();
        mPresenter.getFinancingData();
        mPresenter.getCompanyNumber();
    }

    @OnClick({R.id.tvMenu, R.id.llFinancing, R.id.llCompanyPersonNumber,
            R.id.llSetTime, R.id.llChooseTag, R.id.civCompanyLogo, R.id.btnSave})
    void onClick(View view) {
        if (mCloneBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvMenu:
                //点击  编辑changeEditModel
                mPresenter.changeEditModel(isEditModel, ivNexts, etInputs, tvMenu);
                if (!isEditModel) {
                    //进入编辑模式
                    listPhoto.add("");
                    btnSave.setVisibility(View.VISIBLE);
                } else {
                    //退出编辑模式
                    mCloneBean = mBean.clone();
                    btnSave.setVisibility(View.GONE);
                    listPhoto.remove(listPhoto.size() - 1);
                    mPresenter.getData();
                }
                // The adapter gets the new mode, which is the opposite of the flag's current
                // value.
                mPhotoAdapter.setEditModel(!isEditModel);
                isEditModel = !isEditModel;
                break;
            case R.id.llFinancing:
                //融资阶段
                if (!isEditModel) {
                    break;
                }
                mPresenter.showFinancingDialog(listFinancing);

                if (listFinancing == null || listFinancing.size() <= 0) {
                    showToast("服务器繁忙");
                    break;
                }
                break;
            case R.id.llCompanyPersonNumber:
                //公司人员数量

                if (listPersonNumber == null || listPersonNumber.size() <= 0) {
                    showToast("服务器繁忙");
                    break;
                }
                if (!isEditModel) {
                    break;
                }
                mPresenter.showPersonNumberDialog(listPersonNumber);
                break;
            case R.id.llSetTime:
                //成立时间
                if (!isEditModel) {
                    break;
                }
                showChooseTimeDialog(tvSetTime);
                break;
            case R.id.llChooseTag:
                //选择标签
                if (!isEditModel) {
                    break;
                }
                // The current tags go to the picker, and its result comes back in
                // `onActivityResult` under request code 123.
                ChooseTagCompanyActivity.start(mContext, false, listTags);
                break;
            case R.id.civCompanyLogo:
                //头像
                if (isEditModel) {
                    // In edit mode the logo is replaced via the camera/gallery popup. Outside edit
                    // mode an existing logo opens in the viewer.
                    isChooseHeadImg = true;
                    showCameraPopwindow(getWindow().getDecorView(), false);
                } else {
                    if (TextUtils.isEmpty(mCloneBean.logo)) {
                        return;
                    }
                    LookDetailPhotoActivity.start(mContext, mCloneBean.logo);
                }
                break;
            case R.id.btnSave:
                //保存
                String time = tvSetTime.getText().toString();
                // Saving stops here if no founding time has been chosen.
                if (TextUtils.isEmpty(time)) {
                    showToast("请选择成立时间");
                    break;
                }
                // Each year and month marker in the displayed text becomes a hyphen before the
                // value is stored on the copy.
                String temp = time.replace("年", "-").replace("月", "-");
                mCloneBean.registeredTime = temp;
                // Submits the edited copy along with the tag and photo lists. Only
                // `submitSuccessCallback` closes the screen.
                mPresenter.submitData(mCloneBean, listTags, listPhoto);
                break;
        }
    }

    private void chooseImg(int maxSize) {
        // Configures multi-select picking with a camera entry, limited to `maxSize` images.
        PhotoPickConfig.Builder builder = new PhotoPickConfig.Builder(this)
                .imageLoader(new GlideImageLoader())
                .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                .maxPickSize(maxSize)
                .showCamera(true)
                .clipPhoto(false)
                .clipCircle(true);
        builder.build();
    }

    @Override
    public void onPhotoPickComplete(String path) {
        super.onPhotoPickComplete(path);
        if (TextUtils.isEmpty(path)) {
            showToast("图片不存在");
            return;
        }
        // A single picked or captured path is uploaded as the logo or as an album photo, depending
        // on `isChooseHeadImg`.
        mPresenter.uploadImg(path, isChooseHeadImg);

    }

    @Override
    public void getDataSuccessCallback(CompanyInfoModel data) {
        // The guard covers a closing activity and a missing or empty response. In any of these
        // cases the beans are left unchanged.
        if (isFinishing() || data == null || data.company == null) {
            ToastUtil.show("数据异常");
            return;
        }
        mBean = data.company;
        // The copy is taken from the newly loaded data, so edits always start from the server
        // values.
        mCloneBean = mBean.clone();
        if (mBean != null) {
            ImageManager.Load(mBean.logo, civCompanyLogo);
            tvCompanyName.setText(mBean.name);
            tvPersonName.setText(mBean.legalPersonName);
            etPhone.setText(mBean.contactMobile);
            tvFinancingState.setText(mBean.financingStageName);
            tvCompanyPersonNumber.setText(mBean.companyScaleName + "");
            tvSetTime.setText(mBean.registeredTime);
            etRegisterMoney.setText(mBean.registeredCapitalStr);
            tvMoneyUnit.setText(mBean.registeredCapitalUnit);
            // Tags and photos are replaced, not appended, so repeated loads never produce
            // duplicates.
            listTags.clear();
            listTags.addAll(mPresenter.getLabList(mBean.labelNames, mBean.labelIds));
            mTagAdapter.notifyDataSetChanged();
            etCompanyInfo.setText(mBean.content);
            etService.setText(mBean.contentCase);
            listPhoto.clear();
            listPhoto.addAll(mPresenter.getListForString(mBean.albumImg));
            mPhotoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getFinancingDataSuccessCallback(FinancingModel data) {
        if (isFinishing()) {
            return;
        }
        // The stages are only stored here. They are shown later when `llFinancing` is tapped in
        // edit mode.
        listFinancing = data.financingStages;
    }

    @Override
    public void chooseFinancingCallback(int position) {
        // `position` indexes `listFinancing`. The label, name and id are all taken from that same
        // entry.
        tvFinancingState.setText(listFinancing.get(position).content);
        mCloneBean.financingStageName = listFinancing.get(position).content;
        mCloneBean.financingStageId = listFinancing.get(position).id;

    }

    @Override
    public void getCompanyPersonNumberCallback(CompanyPersonNumberBean data) {
        if (isFinishing()) {
            return;
        }
        listPersonNumber = data.financingStages;
    }

    @Override
    public void choosePersonNumberCallback(int position) {
        // The chosen headcount entry updates both the visible text and the scale name and id on
        // the copy.
        CompanyPersonNumberBean.FinancingStagesBean chooseModle = listPersonNumber.get(position);
        tvCompanyPersonNumber.setText(chooseModle.content);
        mCloneBean.companyScaleName = chooseModle.content;
        mCloneBean.companyScaleId = chooseModle.id;
    }

    @Override
    public void submitSuccessCallback() {
        showToast("保存成功");
        // The app is notified of the change and `RESULT_OK` is set for the caller before the
        // activity finishes.
        NoticeManager.sendNotice("NOTICE_CHANGE_COMPANY", 0);
        setResult(RESULT_OK);
        finish();

        TASKPOST.scheduleTask(3);
    }

    @Override
    public void uploadImgSuccessCallback(String url, String localPath, boolean isLogo) {
        isChooseHeadImg = false;
        if (isLogo) {
            mCloneBean.logo = url;
            ImageManager.Load(localPath, civCompanyLogo);
        } else {
            // The new URL goes in front of the last entry, which is the add tile. With eight
            // photos plus the tile, the list grows to ten, and removing index `MAX` drops the
            // tile, leaving nine photos.
            listPhoto.add(listPhoto.size() - 1, url);
            if (listPhoto.size() > MAX) {
                listPhoto.remove(MAX);
            }
            mPhotoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void uploadImgFailCallback() {
        // The flag is cleared on failure as well, so the next pick is not treated as a logo by
        // mistake.
        isChooseHeadImg = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request code 123 carries the picked tags in the "assignUsers" extra, and these
            // replace the current tag list.
            if (requestCode == 123) {
                List<ChooseTagCompanyModel.LabelsBean.LabelViewsBean> chooseTags = (List<ChooseTagCompanyModel.LabelsBean.LabelViewsBean>) data.getSerializableExtra("assignUsers");
                listTags.clear();
                listTags.addAll(chooseTags);
                mTagAdapter.notifyDataSetChanged();
            } else {
                // 获取返回图片
                ArrayList<String> list = data.getStringArrayListExtra("extra_string_array_list");
                // When no list of paths is returned, the single-photo extra is used instead. If
                // that is empty too, nothing is uploaded.
                if (list == null || list.size() <= 0) {
                    list = new ArrayList<>();
                    String singlePath = data.getStringExtra("extra_single_photo");
                    if (!TextUtils.isEmpty(singlePath)) {
                        list.add(singlePath);
                    }
                }
                int listSize = list.size();
                //选择图片上传
                for (int i = 0; i < listSize; i++) {
                    String path = list.get(i);
                    if (!TextUtils.isEmpty(path)) {
                        // Each path is uploaded as an album photo. Every successful upload inserts
                        // its URL before the add tile.
                        mPresenter.uploadImg(path,false);
                    }
                }


            }
        }
    }


}
