/*
 * Backs the company-profile editing screen. It toggles form widgets between view and edit mode,
 * fetches the profile and the company-size and financing-stage option lists, shows those options
 * in bottom pop-ups, uploads images and saves the edited profile. Each request reports through the
 * matching method of the callback held by BasePresenter. The pop-ups report only a chosen index,
 * so the caller must keep the list it passed in to map that index back to an item. Several methods
 * cast mContext to an activity, so the presenter must be built with a FragmentActivity (a
 * CompanyInfoActivity2 for changeEditModel).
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
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.widget.BasePopWindow;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.mine.adapter.FinancingAdapter;
import com.beldenex.app.mine.adapter.PersonNumberAdapter;
import com.beldenex.app.mine.bean.CompanyPersonNumberBean;
import com.beldenex.app.mine.callback.ICompanyInfoCallback;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;
import com.beldenex.app.mine.model.CompanyInfoModel;
import com.beldenex.app.mine.model.FinancingModel;
import com.beldenex.app.mine.view.CompanyInfoActivity2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.song.http.QSHttp;

public class CompanyInfoPresenter2 extends BasePresenter<ICompanyInfoCallback> {

    public CompanyInfoPresenter2(Context context) {
        super(context);
    }

    /**
     * Both grids get three columns and the same divider decoration; addItemDecoration adds rather
     * than replaces, so calling this again would stack a second divider on each grid.
     */
    public void initRecycleView(RecyclerView rvRZQY, RecyclerView rvXGZP) {
        rvXGZP.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvRZQY.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvRZQY.addItemDecoration(new MyDividerItemDecoration(mContext, GridLayoutManager.VERTICAL, true));
        rvXGZP.addItemDecoration(new MyDividerItemDecoration(mContext, GridLayoutManager.VERTICAL, true));
    }

    /**
     * Switches the form between edit and read mode in three passes: views in showIds are shown or
     * hidden, labels in changeTexts gain or lose a required marker, and the change fields are
     * enabled and recoloured. Ids the activity cannot find and null entries in change are skipped.
     */
    public void changeEditModel(boolean isEdit, int[] showIds, TextView[] change, int[] changeTexts, TextView tvEdit) {
        for (int i = 0; i < showIds.length; i++) {
            // The cast only works when the presenter was built with a CompanyInfoActivity2; any
            // other context throws ClassCastException here.
            View view = ((CompanyInfoActivity2) mContext).findViewById(showIds[i]);
            if (view != null) {
                view.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            }
        }
        for (int i = 0; i < changeTexts.length; i++) {
            TextView view = ((CompanyInfoActivity2) mContext).findViewById(changeTexts[i]);
            if (view != null) {
                if (isEdit) {
                    // String.replace affects every full-width colon in the label, so a label
                    // reading Phone： becomes Phone(必填)：, marking the field as required.
                    view.setText(view.getText().toString().replace("：", "(必填)："));
                } else {
                    // Removes the marker again, so a label that went through edit mode returns to
                    // its plain form.
                    view.setText(view.getText().toString().replace("(必填)：", "："));
                }
            }
        }
        for (int i = 0; i < change.length; i++) {
            if (change[i] != null) {
                change[i].setEnabled(isEdit);
                if (isEdit) {
                    // Blue text marks an editable field and grey a read-only one.
                    change[i].setTextColor(0xff3593DD);
                } else {
                    change[i].setTextColor(0xff999999);
                }
            }
        }
        // The caller passes the new state, so while editing the button offers 取消 (cancel) and
        // otherwise 编辑 (edit).
        tvEdit.setText(
                isEdit ? "取消" : "编辑");
    }

    /**
     * Fetches the saved profile with no extra parameters and hands the model straight to the
     * callback to fill the form.
     */
    public void getData() {
        String timestamp = getTimestamp();
        QSHttp.post("/app/user/company/info")
                .buildAndExecute(new YqhCallback<CompanyInfoModel>() {
                    @Override
                    public void onComplete(final CompanyInfoModel model) {
                        callback.getDataSuccessCallback(model);
                    }
                });
    }

    /**
     * Loads the company-size options; the list the callback receives is what
     * showPersonNumberDialog takes later.
     */
    public void getCompanyNumber() {
        String timestamp = getTimestamp();
        QSHttp.post("/app/user/company/companyScaleList")
                .buildAndExecute(new YqhCallback<List<CompanyPersonNumberBean>>() {
                    @Override
                    public void onComplete(final List<CompanyPersonNumberBean> list) {
                        callback.getCompanyPersonNumberCallback(list);
                    }
                });
    }

    /**
     * Loads the financing-stage options that showFinancingDialog lists later.
     */
    public void getFinancingData() {
        String timestamp = getTimestamp();
        QSHttp.post("/app/user/company/financingStageList")
                .buildAndExecute(new YqhCallback<List<FinancingModel>>() {
                    @Override
                    public void onComplete(final List<FinancingModel> list) {
                        callback.getFinancingDataSuccessCallback(list);
                    }
                });
    }

    /**
     * Builds a full-width pop-up at the bottom of the activity window that lists the financing
     * stages; tapping a row closes it and reports the row index, and the cancel text only closes
     * it.
     */
    public void showFinancingDialog(List<FinancingModel> list) {
        final BasePopWindow popupWindow = new BasePopWindow(mContext);

        View inflate = View.inflate(mContext, R.layout.popuwindow_financinglist, null);
        RecyclerView rvFinancing = (RecyclerView) inflate.findViewById(R.id.rvFinancing);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tvCancel);
        rvFinancing.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView
                .VERTICAL, false));

        rvFinancing.addItemDecoration(new MyDividerItemDecoration(mContext, GridLayoutManager.VERTICAL, true));
        FinancingAdapter financingAdapter = new FinancingAdapter(list, mContext);
        rvFinancing.setAdapter(financingAdapter);
        financingAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popupWindow.dismiss();
                // Only the index is reported, so the receiver must resolve it against the same
                // list that was passed in here.
                callback.chooseFinancingCallback(position);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The content is attached before sizing and showing; the width and anchor below both cast
        // mContext to FragmentActivity, so any other context fails here.
        popupWindow.setContentView(inflate);
        /**设置弹窗的宽度*/
        popupWindow.setWidth(((FragmentActivity) mContext).getWindowManager()
                .getDefaultDisplay().getWidth());

        /**设置点击弹窗外让弹窗消失的透明背景*/
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#00000000"));
        popupWindow.setBackgroundDrawable(cd);

        /**设置从底部弹出的动画*/
        popupWindow.setAnimationStyle(R.style.pop_bot_style);

        /**设置popupwindow可以获取到焦点，可以点击*/
        popupWindow.setFocusable(true);

        /**设置点击弹窗外隐藏自身*/
        popupWindow.setOutsideTouchable(true);

        /**设置弹窗的显示位置*/
        popupWindow.showAtLocation(((FragmentActivity) mContext).getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);

    }

    /**
     * Reuses the financing pop-up layout and settings for company size: rows come from
     * PersonNumberAdapter, a tap closes the pop-up and reports the index through
     * choosePersonNumberCallback, and cancel only closes it.
     */
    public void showPersonNumberDialog(List<CompanyPersonNumberBean> list) {
        final BasePopWindow popuwindow_financinglist = new BasePopWindow(mContext);

        View inflate = View.inflate(mContext, R.layout.popuwindow_financinglist, null);
        RecyclerView rvFinancing = (RecyclerView) inflate.findViewById(R.id.rvFinancing);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tvCancel);
        TextView tvType = (TextView) inflate.findViewById(R.id.tvType);
        // The shared layout's title view is relabelled 公司人数 (company headcount) for this list.
        tvType.setText("公司人数");
        rvFinancing.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView
                .VERTICAL, false));

        rvFinancing.addItemDecoration(new MyDividerItemDecoration(mContext, GridLayoutManager.VERTICAL, true));
        PersonNumberAdapter financingAdapter = new PersonNumberAdapter(list, mContext);
        rvFinancing.setAdapter(financingAdapter);
        financingAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popuwindow_financinglist.dismiss();
                callback.choosePersonNumberCallback(position);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuwindow_financinglist.dismiss();
            }
        });
        popuwindow_financinglist.setContentView(inflate);
        /**设置弹窗的宽度*/
        popuwindow_financinglist.setWidth(((FragmentActivity) mContext).getWindowManager()
                .getDefaultDisplay().getWidth());

        /**设置点击弹窗外让弹窗消失的透明背景*/
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#00000000"));
        popuwindow_financinglist.setBackgroundDrawable(cd);

        /**设置从底部弹出的动画*/
        popuwindow_financinglist.setAnimationStyle(R.style.pop_bot_style);

        /**设置popupwindow可以获取到焦点，可以点击*/
        popuwindow_financinglist.setFocusable(true);

        /**设置点击弹窗外隐藏自身*/
        popuwindow_financinglist.setOutsideTouchable(true);

        /**设置弹窗的显示位置*/
        popuwindow_financinglist.showAtLocation(((FragmentActivity) mContext).getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Pairs two parallel lists, split by getListForString from BasePresenter, into label objects
     * position by position. If the counts differ, an empty list comes back instead of a partial
     * pairing: names [A, B] with ids [3, 7] give {3, A} and {7, B}, while names [A] with ids [3,
     * 7] give nothing.
     */
    public List<ChooseTagCompanyModel.LabelViews> getLabList(String names, String ids) {
        List<String> nameList = getListForString(names);
        List<String> idList = getListForString(ids);
        int size = idList.size();
        List<ChooseTagCompanyModel.LabelViews> list = new ArrayList<>();
        if (size != nameList.size()) {
            return list;
        }
        for (int i = 0; i < size; i++) {
            ChooseTagCompanyModel.LabelViews labelViews = new ChooseTagCompanyModel.LabelViews();
            labelViews.id = StringUtil.string2int(idList.get(i));
            labelViews.name = nameList.get(i);
            list.add(labelViews);
        }
        return list;
    }

    /**
     * Joins the chosen labels into a name string and an id string, puts them and the album images
     * on the model, and posts the whole model; on success submitSuccessCallback is called with no
     * payload.
     */
    public void submitData(CompanyInfoModel m, ArrayList<ChooseTagCompanyModel.LabelViews>
            labels, List<String> albumImg) {
        String timestamp = getTimestamp();
        String ltit = "";
        String lids = "";
        // Each label adds a leading comma, so labels A(3) and B(7) build ",A,B" and ",3,7".
        for (int i = 0; i < labels.size();i++){
            ltit+="," + labels.get(i).name;
            lids+="," + labels.get(i).id;
        }
        // The first comma is dropped when anything was appended, giving "A,B"; with no labels both
        // strings stay empty.
        ltit = TextUtils.isEmpty(ltit)?ltit:ltit.substring(1,ltit.length());
        lids = TextUtils.isEmpty(lids)?lids:lids.substring(1,lids.length());
        m.labelNames = ltit;
        m.labelIds = lids;
        m.albumImg = getStringList(albumImg);
        String sign = sign(m.id + m.logo + m.financingStageId
                + m.companyScaleId + m.registeredTime + m.content + m
                .registeredCapital + timestamp);

        // The model itself is the parameter set, so labelNames, labelIds and albumImg must be
        // assigned above before this line.
        QSHttp.post("/app/user/company/save")
                .param(m)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(final String s) {
                        callback.submitSuccessCallback();
                    }
                });

    }

    /**
     * 上传图片（头像或相册）
     */
    public void uploadImg(String path, final boolean isChooseHead) {
        // The file at path is posted as the file parameter to the shared upload endpoint;
        // isChooseHead is captured and handed back unchanged with the returned URLs.
        final File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse
                        ("multipart/form-data"), file);
        MultipartBody.Part imgPart = MultipartBody.Part
                .createFormData("file", file.getName(), requestBody);

        String timestamp = System.currentTimeMillis()+"";
        QSHttp.upload("/common/upload")
                .param("file", file)
                .buildAndExecute(new YqhCallback<UploadImageBean>() {
                                     @Override
                                     public void onComplete(final UploadImageBean result) {
                                         callback.uploadImgSuccessCallback(result.getUrls(), result.getUrls(), isChooseHead);
                                     }
                                 }
                );
    }

}
