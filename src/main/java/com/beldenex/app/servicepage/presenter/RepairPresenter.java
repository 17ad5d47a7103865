/*
 * Drives a repair-report form. It fetches the repair types, shows them in a pick dialog, uploads
 * compressed photos, then validates the form and posts the report. Results reach
 * IRepairActivityCallback as the type list, the picked row index, the uploaded URLs with their
 * local path, and submit success. The dialog reports a position rather than a type, so turning
 * that into the repairTypeId later passed to submit happens on the caller's side.
 */
package com.beldenex.app.servicepage.presenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.BitmapUtil;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.servicepage.adapter.RepairChooseTypeAdapter;
import com.beldenex.app.servicepage.callback.IRepairActivityCallback;
import com.beldenex.app.servicepage.model.RepairTypeBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.song.http.QSHttp;

public class RepairPresenter extends BasePresenter<IRepairActivityCallback> {
    public RepairPresenter(Context mContext) {
        super(mContext);
    }


    public void uploadImg(final String path) {
        // File.length is 0 for a missing or empty file, so nothing is uploaded and no callback
        // fires.
        if (new File(path).length() <= 0)
            return;


        // The image is compressed with the 1280 and 1280 limits into a file from getFile, and that
        // compressed file is the one uploaded.
        final String filePath = getFile().getAbsolutePath();
        BitmapUtil.compressionImg(path, filePath, 1280, 1280);
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part bady =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        String time = "" + System.currentTimeMillis();
        QSHttp.upload("/common/upload")
                .param("file", file)
                .buildAndExecute(new YqhCallback<UploadImageBean>() {
                    @Override
                    public void onComplete(UploadImageBean uploadImageBean) {
                        // The original path is passed back with the URLs, so the caller can match
                        // the reply to the image it picked.
                        callback.uploadImgSuccessCallback(uploadImageBean.getUrls(), path);
                    }
                });
    }

    public void bindNumberToEditText(final EditText edit, final TextView textView) {
    }

    /**
     * The checks run in the order room number, type, park, phone present, phone format, content.
     * The first one that fails shows a toast and returns, and nothing is sent.
     */
    public void submit(EditText etRoomNum, EditText etContent, int repairTypeId,
                       List<String> imgList, EditText etPhone, String parkId) {
        String roomNum = etRoomNum.getText().toString();
        // A room number is required for every role type except 0.
        if (AppData.getInstance().getCurrentRoleType() != 0 && TextUtils.isEmpty(roomNum)) {
            showToast("请输入房号");
            return;
        }
        // A type id of 0 or below counts as no type chosen.
        if(repairTypeId <=0){
            showToast("请选择报修类型");
            return;
        }
        // A park must be chosen for every role type except 1, so role type 0 needs a park but no
        // room and role type 1 needs a room but no park.
        if (!(AppData.getInstance().getCurrentRoleType() == 1) && EmptyUtil.isEmpty(parkId)) {
            ToastUtil.show("请选择园区");
            return;
        }
        // An empty phone number gets its own prompt before the format check runs.
        if (etPhone.getText().toString().isEmpty()) {
            ToastUtil.show("请输入你的联系方式");
            return;
        }
        if (!StringUtil.isMobileNumber(etPhone.getText().toString())) {
            showToast("请输入正确的号码");
            return;
        }
        String content = etContent.getText().toString();
        if(TextUtils.isEmpty(content)){
            showToast("请输入具体描述");
            return;
        }
        // The image list is joined only after every check has passed.
        String img = getStringList(imgList);
        QSHttp.post("/app/service/repair/report")
                .param("roomNumber", roomNum)
                .param("dictRepairId", repairTypeId)
                .param("reportContent", content)
                .param("reportImgs", img)
                .param("mobile", etPhone.getText().toString())
                .param("parkId", parkId)
                .buildAndExecute(new YqhCallback<String>(mActivity) {
                    @Override
                    public void onComplete(String s) {
                        callback.submitSuccessCallback();
                    }
                });
    }

    public void getRepairTypeData() {
        String time = getTimestamp();
        // Posts with no parameters and passes the type list to the callback only on success.
        QSHttp.post("/app/service/repair/dict")
                .buildAndExecute(new YqhCallback<List<RepairTypeBean>>() {
                    @Override
                    public void onComplete(List<RepairTypeBean> repairTypeBeans) {
                        callback.getRepairTypeSuccess(repairTypeBeans);
                    }
                });
    }

    /**
     * Each call builds a new dialog. Tapping a row dismisses it and reports the row's index in
     * list rather than the RepairTypeBean, so the receiver has to look the index up in the same
     * list.
     */
    public void showChooseTypeDialog(final List<RepairTypeBean> list) {
        View view = View.inflate(mContext, R.layout.dialog_repairchoosetype,
                null);
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvType);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new MyDividerItemDecoration(mContext,
                LinearLayoutManager.VERTICAL, true));
        RepairChooseTypeAdapter adapter = new RepairChooseTypeAdapter(list, mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The dialog is dismissed before the callback runs, so it is already closed by the
                // time the callback reacts to the choice.
                dialog.dismiss();
                callback.chooseTypeSuccessCallback( pos);
            }
        });
        dialog.show();
    }
}
