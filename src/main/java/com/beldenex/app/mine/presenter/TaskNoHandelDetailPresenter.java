/*
 * Handles an open repair task: it loads the task detail, uploads compressed photos one at a time
 * and submits a remark with the collected image list. Each upload reports the returned URLs
 * together with the source path so the view can collect them. submitData then sends the remark
 * with the images joined by the inherited getStringList.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.BitmapUtil;
import com.beldenex.app.mine.callback.ITaskNoHandelDetailCallback;
import com.beldenex.app.mine.model.TaskDetailModel;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.song.http.QSHttp;

public class TaskNoHandelDetailPresenter extends BasePresenter<ITaskNoHandelDetailCallback> {

    public TaskNoHandelDetailPresenter(Context context) {
        super(context);
    }

    /**
     * Same detail request as the finished-task screen; the signature is the report id followed by
     * the timestamp.
     */
    public void getDetailData(int reportId) {
        String timeStamp = getTimestamp();
        String sign = sign(reportId + timeStamp);
        mRequestClient.workUserUserRepairReportDetail(reportId, timeStamp, sign).subscribe(new ProgressSubscriber<TaskDetailModel>(mContext) {
            @Override
            public void onNext(TaskDetailModel pageBeanBasePageBean) {
                callback.getDetailSuccessCallback(pageBeanBasePageBean);
            }
        });
    }

    public void submitData(int reportId, EditText eRemark, List<String> mImageList) {
        String remark = eRemark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            showToast("请输入备注");
            return;
        }
        // The image list must hold more than one entry, otherwise a toast is shown and nothing is
        // sent.
        if (mImageList == null || mImageList.size() <= 1) {
            showToast("请上传图片");
            return;
        }
        String images = getStringList(mImageList);
        String timeStamp = getTimestamp();
        // The signature covers only the report id and the timestamp; the remark and images are
        // sent without being part of it.
        String sign = sign(reportId + timeStamp);
        mRequestClient.workUserUserRepairReportSubmit(reportId, remark, images, timeStamp, sign).subscribe(new ProgressSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                callback.submitSuccessCallback();
            }
        });

    }

    public void uploadImg(final String path) {
        File file = new File(path);
        // File.length() is 0 for an empty or missing file, so such a path returns without
        // uploading and without any callback.
        if (file.length() <= 0) {
            return;
        }
        // The compressed copy is written to the path from the inherited getFile(), limited to 1280
        // by 1280 by the arguments below.
        String tmpFilePath = getFile().getAbsolutePath();

        // 上传之前压缩一下
        BitmapUtil.compressionImg(path, tmpFilePath, 1280,
                1280);
        File tmpFile = new File(tmpFilePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), tmpFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", tmpFile.getName(), requestBody);

        String deprecated_tag = "" + System.currentTimeMillis();

        // 上传图片

        QSHttp.upload("/common/upload").
                param("file",tmpFile).
                buildAndExecute(
                        new YqhCallback<UploadImageBean>() {
                            @Override
                            public void onComplete(final UploadImageBean bean) {
                                callback.uploadImgSuccessCallback(bean.getUrls(), path);
                            }
                        }
                );
    }
}
