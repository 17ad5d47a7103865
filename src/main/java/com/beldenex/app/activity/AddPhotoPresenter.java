/*
 * Compresses a local image and uploads the compressed copy. It then reports the returned url
 * together with the original local path to the view callback, so the caller can tell which picked
 * image the url belongs to.
 */
package com.beldenex.app.activity;

import android.app.Activity;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.song.http.QSHttp;

public class AddPhotoPresenter extends BasePresenter<AddPhotoPresenter.IAddPhotoCallback> {
    public AddPhotoPresenter(Activity activity) {
        super(activity);
    }

    public interface IAddPhotoCallback {
        void uploadImgSuccessCallback(String url, String localPhotoUrl);
    }

    public void uploadImg(final String path) {

        File file = new File(path);
        long size = file.length();
        // A missing or empty file has length 0, so the call returns without any request or
        // callback.
        if(size<=0){
            return;
        }
        String fileName = getFile().getAbsolutePath();
        int maxLength=1440;
        // Writes a compressed copy to the path from getFile(), passing 1440 as both size limits.
        // The upload sends that copy, not the original.
        BitmapUtil.compressionImg(path, fileName,maxLength, maxLength);
        File fileUpLoad = new File(fileName);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileUpLoad);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", fileUpLoad.getName(), requestBody);


        String fileLength = System.currentTimeMillis() + "";
        QSHttp.upload("/common/upload")
                .param("file", fileUpLoad)
                .buildAndExecute(new YqhCallback<UploadImageBean>() {
                    @Override
                    public void onComplete(UploadImageBean result) {
                        // No failure handler is overridden here, so the callback hears only of
                        // successful uploads.
                        callback.uploadImgSuccessCallback(result.getUrls(), path);
                    }
                });
    }
}
