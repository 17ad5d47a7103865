/*
 * Shows a bottom pop-up for a photo. When option 2 is picked, it downloads the image into the
 * app's external cache directory and asks the downloader to copy it into the gallery, and toasts
 * report the outcome. The pop-up and the downloader are created once and reused. currentUrl is set
 * on every showSaveWindow call, so the shared pop-up callback downloads the most recently shown
 * URL.
 */
package com.beldenex.app.servicepage.presenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.utils.DownLoadHtmlImageUtils;
import com.beldenex.app.common.widget.PhotoSavePopWindow;
import com.beldenex.app.servicepage.callback.ILookDetailPhotoCallback;

import java.io.File;

public class LookDetailPhotoPresenter extends BasePresenter<ILookDetailPhotoCallback> implements DownLoadHtmlImageUtils.OnDownloadListener{
    private PhotoSavePopWindow savePopWindow;
    /**
     * Field initializers run after the BasePresenter constructor, so mContext is already set when
     * this runs.
     */
    private final String path = mContext.getExternalCacheDir().getPath();
    private DownLoadHtmlImageUtils downLoadHtmlImageUtils;
    private String currentUrl;

    public LookDetailPhotoPresenter(Context mContext) {
        super(mContext);
    }

    public void showSaveWindow(View parent,String url) {
        currentUrl = url;
        if(savePopWindow == null)
            savePopWindow = new PhotoSavePopWindow(mContext, new PhotoSavePopWindow.Callback() {
                @Override
                public void onCallback(int index) {
                    if(index==2){
                        if(downLoadHtmlImageUtils == null){
                            downLoadHtmlImageUtils = new DownLoadHtmlImageUtils();
                            downLoadHtmlImageUtils.setOnDownloadListener(LookDetailPhotoPresenter.this);
                        }
                        // The file name is path plus the URL's hashCode with no separator. For
                        // example, path "/c" and hash 123 give "/c123", the same name isCanLoad
                        // checks.
                        downLoadHtmlImageUtils.download(currentUrl,path+String.valueOf(currentUrl.hashCode()),0);
                    }
                }
            });
        if (!savePopWindow.isShowing())
            savePopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns false if a file for this URL's hash already exists and true otherwise, creating the
     * cache directory first if needed. URLs with equal hashCode map to the same file.
     */
    public boolean isCanLoad(String url) {
        //防止过多重复加载
        String name = path+String.valueOf(url.hashCode());
        File file = new File(path);
        if(!file.exists()){
            file.mkdirs();
        }

        File photo = new File(name);
        if (photo.exists()) {
            return false;
        }else
            return true;
    }

    @Override
    public void onDownloadConnect(DownLoadHtmlImageUtils webImageDownloader) {


    }

    @Override
    public void onDownloadUpdate(DownLoadHtmlImageUtils webImageDownloader, int cuurent) {

    }

    @Override
    public void onDownloadComplete(DownLoadHtmlImageUtils webImageDownloader, Object data, int leng) {
        // data is cast to the saved file path, and the success toast shows only when the gallery
        // copy reports true.
        if(downLoadHtmlImageUtils.saveImgToGallery((String)data)) {
            showToast("已保存至" + (String) data + "文件夹下");
        }

    }

    @Override
    public void onDownloadError(DownLoadHtmlImageUtils webImageDownloader, Exception e) {
        showToast("保存失败");

    }
}
