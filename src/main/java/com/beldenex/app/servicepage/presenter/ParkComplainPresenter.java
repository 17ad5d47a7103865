/*
 * Validates and submits a complaint form and uploads complaint photos one at a time. uploadImg
 * compresses the chosen image, uploads it and passes the returned URLs together with the original
 * path to the callback. submit reads the form fields, checks them, joins the image list with
 * getStringList and posts the complaint, reporting only success.
 */
package com.beldenex.app.servicepage.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beldenex.app.AppData;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.BitmapUtil;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.servicepage.callback.IParkComplaintsCallback;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.song.http.QSHttp;

/**
 * 投诉
 */

public class ParkComplainPresenter extends BasePresenter<IParkComplaintsCallback> {
    public ParkComplainPresenter(Context mContext) {
        super(mContext);
    }

    public void submit(EditText etContent, EditText etPhone, List<String> imgList, int type, String parkId) {
        String content = etContent.getText().toString();
        String phonenum = etPhone.getText().toString();
        String img1 = getStringList(imgList);
        // The checks run in the order content, park, phone number. The first one that fails shows
        // a toast and returns, so at most one message appears.
        if(TextUtils.isEmpty(content)){
            showToast("请填写意见内容");
            return;
        }
        // A park must be chosen for every role type except 1.
        if (!(AppData.getInstance().getCurrentRoleType() == 1) && EmptyUtil.isEmpty(parkId)) {
            ToastUtil.show("请选择园区");
            return;
        }
        if (!StringUtil.isMobileNumber(phonenum)) {
            showToast("请输入正确的号码");
            return;
        }
        // For role type 1, parkId is sent even when it is empty.
        QSHttp.post("/app/service/complaint/complaint")
                .param("complaintContent", content)
                .param("contactMoblie", phonenum)
                .param("complaintImgs", img1)
                .param("type", type)
                .param("parkId", parkId)
                .buildAndExecute(new YqhCallback<String>(mActivity) {
                    @Override
                    public void onComplete(String s) {
                        callback.submitSuccessCallback();
                    }
                });

    }

    public void uploadImg(final String path) {
        // File.length is 0 for a missing or empty file, so nothing is uploaded and no callback
        // fires.
        if (new File(path).length() <= 0)
            return;

        // The source image is compressed with the 1280 and 1280 limits into a file from getFile,
        // and that compressed file is the one uploaded.
        final String filePath = getFile().getAbsolutePath();
        BitmapUtil.compressionImg(path, filePath, 1280, 1280);
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part bady =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        String time = getTimestamp();
        QSHttp.upload("/common/upload")
                .param("file", file)
                .buildAndExecute(new YqhCallback<UploadImageBean>() {
                    @Override
                    public void onComplete(UploadImageBean uploadImageBean) {
                        // The original path is passed back with the URLs, not the compressed
                        // copy's path.
                        callback.uploadImgSuccessCallback(uploadImageBean.getUrls(), path);
                    }
                });
    }
}
