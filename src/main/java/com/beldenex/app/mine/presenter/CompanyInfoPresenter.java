/*
 * Presenter for the company-info editing screen. It fetches company details, financing stages and
 * company-size options through mRequestClient, signing each request, and passes every response to
 * the ICompanyInfoCallback. It shows bottom popups for picking a financing stage or a headcount
 * range, and reports the chosen list position back. It switches the form between locked and
 * editable states. On submit it joins the selected tags into comma strings, writes them onto the
 * company bean, and posts a signed save request. It also uploads a picked image as multipart data
 * and returns the server attachment to the view.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.utils.MD5Helper;
import com.beldenex.app.common.widget.BasePopWindow;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.mine.adapter.FinancingAdapter;
import com.beldenex.app.mine.adapter.PersonNumberAdapter;
import com.beldenex.app.mine.bean.CompanyPersonNumberBean;
import com.beldenex.app.mine.callback.ICompanyInfoCallback;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;
import com.beldenex.app.mine.model.CompanyInfoModel;
import com.beldenex.app.mine.model.FinancingModel;
import com.beldenex.app.mine.view.CompanyInfoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Several methods cast mContext to CompanyInfoActivity or FragmentActivity, so this presenter must
 * be built with that activity as its context, or those casts throw ClassCastException.
 */
public class CompanyInfoPresenter extends BasePresenter<ICompanyInfoCallback> {

    public CompanyInfoPresenter(Context context) {
        super(context);
    }

    /**
     * 初始化列表布局
     *
     * @param typeAdapter
     */
    public void initRecycleView(RecyclerView labAdapter, RecyclerView typeAdapter) {
        // Both lists get a three-column grid with vertical dividers. Each call adds one more
        // decoration to each list, so calling this twice would draw every divider twice.
        typeAdapter.setLayoutManager(new GridLayoutManager(mContext, 3));
        labAdapter.setLayoutManager(new GridLayoutManager(mContext, 3));
        labAdapter.addItemDecoration(new MyDividerItemDecoration(mContext, GridLayoutManager.VERTICAL, true));
        typeAdapter.addItemDecoration(new MyDividerItemDecoration(mContext, GridLayoutManager.VERTICAL, true));
    }

    /**
     * 改变输入框
     *
     * @param isClose
     * @param ivsId
     * @param eteds
     */
    public void changeEditModel(boolean isClose, int[] ivsId, EditText[] eteds,TextView etCancel) {
        // The icon ids and the edit fields are looped over separately, so the arrays need not
        // match in length. An id with no view in the activity, or a null field, is simply skipped.
        for (int i = 0; i < ivsId.length; i++) {
            ImageView view = (ImageView) (((CompanyInfoActivity) mContext).findViewById(ivsId[i]));
            if (view != null) {
                view.setVisibility(isClose ? View.GONE : View.VISIBLE);
            }
        }

        // When locked (isClose true), fields are disabled and painted plain white. When editable,
        // they get the bordered shape_companyinfo_et background.
        for (int i = 0; i < eteds.length; i++) {
            if (eteds[i] != null) {
                eteds[i].setEnabled(!isClose);
                if (isClose) {
                    eteds[i].setBackgroundColor(Color.WHITE);
                } else {
                    eteds[i].setBackgroundResource(R.drawable.shape_companyinfo_et);
                }
            }
        }

        // The toggle reads 编辑 (edit) while the form is locked and 取消 (cancel) while it is
        // editable.
        if(isClose){
            etCancel.setText("编辑");
        }else{
            etCancel.setText("取消");
        }

    }

    /**
     * 获取数据
     */
    public void getData() {
        // The signature is built from the timestamp alone. Only onNext is overridden, so a failed
        // request triggers no callback method from this presenter.
        String timeStamp = getTimestamp();
        String signStr = sign(timeStamp);
        mRequestClient.extCompanyInfo(timeStamp, signStr).subscribe(new ProgressSubscriber<CompanyInfoModel>(mContext) {
            @Override
            public void onNext(CompanyInfoModel model) {
                callback.getDataSuccessCallback(model);
            }
        });
    }

    /**
     * Same timestamp-and-signature pattern as getData. The company-size list goes to
     * getCompanyPersonNumberCallback.
     */
    public void getCompanyNumber() {
        String timeStamp = getTimestamp();
        String signStr = sign(timeStamp);
        mRequestClient.extCompanyScaleList(timeStamp, signStr).subscribe(new ProgressSubscriber<CompanyPersonNumberBean>(mContext) {
            @Override
            public void onNext(CompanyPersonNumberBean model) {
                callback.getCompanyPersonNumberCallback(model);
            }
        });
    }

    /**
     * 获取融资数据
     */
    public void getFinancingData() {
        String timeStamp = getTimestamp();
        String signStr = sign(timeStamp);
        mRequestClient.extFinancingStageList(timeStamp, signStr).subscribe(new ProgressSubscriber<FinancingModel>(mContext) {
            @Override
            public void onNext(FinancingModel model) {
                callback.getFinancingDataSuccessCallback(model);
            }
        });
    }

    /**
     * 展示融资列表
     *
     * @param financingList
     */
    public void showFinancingDialog(List<FinancingModel.FinancingStagesBean> financingList) {
        // A new popup and content view are built on every call, so list state is never carried
        // over between openings.
        final BasePopWindow popupWindow = new BasePopWindow(mContext);
        View contentView = View.inflate(mContext, R.layout.popuwindow_financinglist, null);

        RecyclerView rvFiList = (RecyclerView) contentView.findViewById(R.id.rvFinancing);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);

        rvFiList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvFiList.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, true));
        FinancingAdapter adapter = new FinancingAdapter(financingList, mContext);
        rvFiList.setAdapter(adapter);
        // Only the tapped position is reported, so the caller must index into the same list it
        // passed in to get the chosen stage.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                popupWindow.dismiss();
                callback.chooseFinancingCallback(pos);
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getWidth());
        // A background drawable is set, even though it is fully transparent, because PopupWindow
        // only dismisses on outside touches when it has one. With setFocusable and
        // setOutsideTouchable, a tap outside or the back key closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setAnimationStyle(R.style.pop_bot_style);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Anchoring to the decor view with Gravity.BOTTOM and zero offsets pins the full-width
        // sheet to the bottom edge of the screen.
        popupWindow.showAtLocation(((FragmentActivity) mContext).getWindow().getDecorView(), Gravity.BOTTOM,
                0, 0);
    }

    /**
     * 展示公司人数
     *
     * @param financingList
     */
    public void showPersonNumberDialog(List<CompanyPersonNumberBean.FinancingStagesBean> financingList) {
        final BasePopWindow popupWindow = new BasePopWindow(mContext);
        View contentView = View.inflate(mContext, R.layout.popuwindow_financinglist, null);

        RecyclerView rvFiList = (RecyclerView) contentView.findViewById(R.id.rvFinancing);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);
        // The financing layout is reused here, so only its title is replaced with 公司人数 (company
        // headcount). The financing dialog keeps the layout's own title.
        TextView tvType = (TextView) contentView.findViewById(R.id.tvType);
        tvType.setText("公司人数");

        rvFiList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvFiList.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, true));
        PersonNumberAdapter adapter = new PersonNumberAdapter(financingList, mContext);
        rvFiList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                popupWindow.dismiss();
                callback.choosePersonNumberCallback(pos);
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getWidth());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setAnimationStyle(R.style.pop_bot_style);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(((FragmentActivity) mContext).getWindow().getDecorView(), Gravity.BOTTOM,
                0, 0);
    }

    /**
     * Rebuilds tag beans by pairing the split id and name strings by position. If the counts
     * differ, for example three ids but two names, an empty list is returned instead of mismatched
     * pairs.
     */
    public List<ChooseTagCompanyModel.LabelsBean.LabelViewsBean> getLabList(String labelNames, String labelIds) {

        List<String> namelist = getListForString(labelNames);
        List<String> idlist = getListForString(labelIds);

        int len = idlist.size();

        List<ChooseTagCompanyModel.LabelsBean.LabelViewsBean> list = new ArrayList<>();

        if (len != namelist.size()) {
            return list;
        }

        for (int i = 0; i < len; i++) {
            ChooseTagCompanyModel.LabelsBean.LabelViewsBean bean = new ChooseTagCompanyModel.LabelsBean.LabelViewsBean();
            bean.setId(idlist.get(i));
            bean.name = namelist.get(i);

            list.add(bean);
        }

        return list;
    }

    /**
     * 提交数据
     *
     * @param tags
     * @param imgUrlList
     */
    public void submitData(CompanyInfoModel.CompanyBean data, ArrayList<ChooseTagCompanyModel.LabelsBean.LabelViewsBean> tags, List<String> imgUrlList) {
        String time = getTimestamp();

        // Every tag is prefixed with a comma and the first character is then dropped. For example,
        // tags (1,"A") and (2,"B") give ",A,B", which becomes "A,B". With no tags the strings stay
        // empty, and the isEmpty check prevents substring(1) being called on an empty string,
        // which would throw.
        String label_names = "";
        String label_ids = "";
        for (int i = 0; i < tags.size(); i++) {
            label_names += "," + tags.get(i).name;
            label_ids += "," + tags.get(i).id;
        }

        label_names = TextUtils.isEmpty(label_names) ? label_names : label_names.substring(1, label_names.length());
        label_ids = TextUtils.isEmpty(label_ids) ? label_ids : label_ids.substring(1, label_ids.length());

        // The caller's bean is changed in place, so it keeps the joined labels and album string
        // even if the save request fails.
        data.labelNames = label_names;
        data.labelIds = label_ids;
        data.albumImg = getStringList(imgUrlList);

        // Only id, logo, financing stage, company scale, registration time, content, capital and
        // the timestamp are signed, concatenated in that order with no separators. Any null field
        // is added as the text "null".
        String str = data.id + data.logo + data.financingStageId + data.companyScaleId + data.registeredTime + data.content
                + data.registeredCapitalStr + time;
        String sign = sign(str);

        // The arguments are positional and must follow extSaveCompayInfo's parameter order. Only a
        // successful response reaches the view, through submitSuccessCallback.
        mRequestClient.extSaveCompayInfo(data.id, data.logo, data.contactMobile, data.financingStageId, data.companyScaleId, data.registeredTime, data.labelIds, data.content, data.albumImg,
                data.contentCase, data.registeredCapitalStr, data.hydl,
                data.hyxl, data.name, time, sign)
                .subscribe(new ProgressSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        callback.submitSuccessCallback();
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param path
     * @param isChooseHead 是否为头像
     */
    public void uploadImg(final String path, final boolean isChooseHead) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent under the form field "file" with its own name. No check is made here
        // that the path exists before the body is built.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Unlike the other requests, this one uses raw currentTimeMillis as the timestamp and
        // signs it with MD5Helper.encrypt32 instead of getTimestamp and sign.
        String time = System.currentTimeMillis() + "";
        String sign = MD5Helper.encrypt32(time);

        mRequestClient.uploadImg(body, time, sign).subscribe(new ProgressSubscriber<UploadImageBean>(mContext) {
            @Override
            public void onNext(UploadImageBean uploadImageBean) {
                // Only the first returned attachment is used. path and isChooseHead are passed
                // back so the view knows which slot (avatar or album) the upload belongs to. A
                // null or empty ret shows 上传失败 (upload failed) without calling
                // uploadImgFailCallback.
                if (uploadImageBean != null && uploadImageBean.getRet() != null && uploadImageBean.getRet().size() > 0) {
                    callback.uploadImgSuccessCallback(uploadImageBean.getRet().get(0).getAttachment(), path, isChooseHead);
                } else {
                    CompanyInfoPresenter.this.showToast("上传失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors run the subscriber's own handling first, then tell the view
                // through uploadImgFailCallback.
                super.onError(e);
                callback.uploadImgFailCallback();
            }
        });

    }
}
