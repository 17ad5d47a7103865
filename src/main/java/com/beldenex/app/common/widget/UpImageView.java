/*
 * onClick opens the Matisse picker for one image and sets chooseFlag. The host activity then calls
 * onActivityResult, which clears the flag and passes the path to uploadImg for an OK result with a
 * non-empty path. uploadImg has BitmapUtil.compressionImg write the picked image, with arguments
 * 1440 and 1440, to a new jpg in the app's external cache. It then uploads that file as the "file"
 * part of /common/upload. On completion it stores the returned url, hides the hint text and loads
 * the url into the image.
 */
package com.beldenex.app.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenex.app.MyApplication;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.GlideEngine;
import com.beldenex.app.common.utils.BitmapUtil;
import com.beldenex.app.common.utils.ImageManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

import org.song.http.QSHttp;

/**
 * One image slot: a tap picks a picture, which is uploaded and shown; getImgUrl is the uploaded
 * url, null until then. The host activity forwards its results to onActivityResult.
 */
public class UpImageView extends FrameLayout implements View.OnClickListener {

    private static final int REQUEST_CODE_CHOOSE = 24;
    private ImageView ivImage;
    private TextView tvInfo;
    private String imgUrl;
    /**
     * Several slots share the request code; only the one that opened the picker takes the result.
     */
    private boolean chooseFlag;

    public UpImageView(Context context) {
        this(context, null);
    }

    public UpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 120dp minimum height keeps an empty slot tappable, for example 240px at density 2.0.
        setMinimumHeight((int) (120 * getResources().getDisplayMetrics().density));
        setBackgroundColor(0xFFF2F2F2);
        ivImage = new ImageView(context);
        ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvInfo = new TextView(context);
        tvInfo.setTextColor(Color.GRAY);
        // tvInfo is added after ivImage, so the hint draws on top of the image until an upload
        // hides it.
        addView(tvInfo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
    }

    public void setInfo(String info) {
        tvInfo.setText(info);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public void onClick(View v) {
        // getContext() must be an Activity for this cast. The picker's result goes to that
        // activity, not to this view, which is why the host must forward it to onActivityResult.
        Matisse.from((Activity) getContext())
                .choose(MimeType.ofImage())
                .countable(false)
                .maxSelectable(1)
                .originalEnable(false)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
        chooseFlag = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Slots that did not open the picker return here untouched. The flag is cleared before the
        // request and result checks, so a cancelled or unrelated result also ends this slot's
        // wait.
        if (!chooseFlag) return;
        chooseFlag = false;
        if (REQUEST_CODE_CHOOSE == requestCode && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only the first path is used, in line with maxSelectable(1).
            if (paths != null && paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))) {
                uploadImg(paths.get(0));
            }
        }
    }

    private void uploadImg(String path) {
        // A source file that is missing or has length 0 ends the upload without any message.
        if (new File(path).length() <= 0)
            return;
        // A name taken from the current time in milliseconds gives each upload its own file in the
        // external cache directory.
        File file = new File(MyApplication.getInstance().getExternalCacheDir(), "I" + System.currentTimeMillis() + ".jpg");
        // Creates the cache directory if needed before the image is written into it.
        file.getParentFile().mkdirs();
        BitmapUtil.compressionImg(path, file.getAbsolutePath(), 1440, 1440);
        QSHttp.upload("/common/upload")
                .param("file", file)
                .buildAndExecute(new YqhCallback<UploadImageBean>() {
                    @Override
                    public void onComplete(UploadImageBean item) {
                        // imgUrl is assigned only here, so getImgUrl stays null until an upload
                        // completes.
                        imgUrl = item.getUrls();
                        tvInfo.setVisibility(GONE);
                        ImageManager.Load(imgUrl, ivImage);
                    }
                });
    }
}
