/*
 * Drives the screen for adding a post. It loads the list of post types, uploads each picked image
 * after compressing it into a cache file, and publishes the post with its title, content, image
 * list and type id. Each request reports only its success to the IAddDynamicCallback held by the
 * base presenter; the view is expected to collect the uploaded image results into the list that
 * submitDynamic later sends.
 */
package com.beldenex.app.dynamic.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.BitmapUtil;
import com.beldenex.app.dynamic.callback.IAddDynamicCallback;
import com.beldenex.app.dynamic.model.AddDynamicTypeModel;
import com.beldenex.app.dynamic.view.AddDynamicActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.song.http.QSHttp;

public class AddDynamicPresenter extends BasePresenter<IAddDynamicCallback>{
    public AddDynamicPresenter(AddDynamicActivity context) {
        super(context);
    }

    /**
     * Posts to the dict endpoint with no parameters and passes the resulting type list straight to
     * the view.
     */
    public void getDynamicType() {
        String url = "/app/user/dynamic/dict";

        sign(getTimestamp());
        QSHttp.post(url)

                .buildAndExecute(new YqhCallback<List<AddDynamicTypeModel>>() {
                    @Override
                    public void onComplete(List<AddDynamicTypeModel> resultList) {
                        callback.getTypeSuccessCallback(resultList);
                    }
                });
    }

    public void uploadImg(final String path)
    {
        // File.length() returns 0 for a missing file as well as an empty one, so both end the call
        // here without a callback.
        File file = new File(path);
        long size = file.length();
        if (size <= 0) {
            return;
        }
        String cachePath = getFile().getAbsolutePath();
        // The picked image is compressed into the cache file from getFile, with both size
        // arguments set to 1440. That cache file, not the original, is what gets uploaded.
        BitmapUtil.compressionImg(path, cachePath,1440,1440);
        file = new File(cachePath);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        String timestamp = System.currentTimeMillis() + "";
        QSHttp.upload("/common/upload").param("file",file)

                .buildAndExecute(new YqhCallback<UploadImageBean>() {

                    @Override
                    public void onComplete(UploadImageBean uploadImageBean) {

                        // Passes back the original path, not the cache path, so the view can match
                        // the returned urls to the picture the user chose.
                        callback.uploadImgSuccessCallback(uploadImageBean.getUrls(),path);
                    }
                });
    }

    /**
     * Checks title, then content, then type. The first failure shows a toast and returns without
     * any request, so only one message appears at a time.
     */
    public void submitDynamic(EditText et_title, EditText et_content, List<String> uploadPicList, int labelId) {
        String title = et_title.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast("请填写标题");
            return;
        }
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请填写内容");
            return;
        }
        // A negative labelId means no type was chosen; 0 and above are accepted.
        if (labelId < 0) {
            showToast("请选择动态类型");
            AddDynamicActivity activity = (AddDynamicActivity) mContext;

            return;
        }
        // The picked image list is turned into a single string by the inherited getStringList and
        // sent as the imgs parameter.
        String imgs = getStringList(uploadPicList);
        QSHttp.post("/app/user/dynamic/publish")
                .param("title",title)
                .param("content",content)
                .param("imgs",imgs)
                .param("dictDynamicId",labelId)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String result) {
                       callback.submitDynamicSuccessCallback();
                    }
                });
    }
}
