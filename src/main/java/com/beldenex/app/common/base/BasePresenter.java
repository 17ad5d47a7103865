/*
 * Base presenter holding the context, the activity if there is one, the shared RequestClient and
 * the view callback, cast from the context or fragment passed in. Subclasses use the paging fields
 * and helpers for timestamps, signing, comma-joined strings, dialing and temporary image files.
 */
package com.beldenex.app.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.beldenex.app.MyApplication;
import com.beldenex.app.common.api.RequestClient;
import com.beldenex.app.common.utils.MD5Helper;
import com.beldenex.app.common.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BasePresenter<T> {

    protected Context mContext;
    protected Activity mActivity;

    /**
     * App所有的网络请求用这个变量来获取
     */
    protected RequestClient mRequestClient;

    /**
     * view层的回调
     */
    protected T callback;

    /**
     * Paging defaults: 20 items per page, numbered from 1.
     */
    protected int pageSize = 20;

    protected int pageNum = 1;

    /**
     * The cast to T is unchecked and erased, so a context that doesn't implement the view
     * interface fails only when callback is first used. mActivity stays null for a non-activity
     * context.
     */
    public BasePresenter(Context context) {
        mContext = context;
        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
        }
        mRequestClient = RequestClient.getInstance();
        callback = (T) context;
    }

    /**
     * Both fields come from getActivity, which is null if the fragment is not attached yet.
     */
    public BasePresenter(BaseFragment fragment) {
        mContext = fragment.getActivity();
        mActivity = fragment.getActivity();
        mRequestClient = RequestClient.getInstance();
        callback = (T) fragment;
    }

    protected void showToast(String showMsg) {
        ToastUtil.show(showMsg);
    }

    protected String getTimestamp(){
        return System.currentTimeMillis()+"";
    }

    protected String sign(String srcStr){

        return MD5Helper.encrypt32(srcStr);
    }

    /**
     * Skips null and empty items and joins the rest with commas, then drops the leading comma:
     * ["a", "", null, "b"] builds ",a,b" and returns "a,b". A null or empty list gives "".
     */
    protected String getStringList(List<String> list){
        String st="";
        if (list!=null&&list.size()>0){
            int size=list.size();
            for (int i=0;i<size;i++){
                if (!TextUtils.isEmpty(list.get(i))){
                    st+=","+list.get(i);
                }
            }
            if(st.length()>0){
                st=st.substring(1,st.length());
            }
        }
        return st;
    }

    /**
     * split drops trailing empty parts, so "a,b," gives [a, b], but inner ones stay: "a,,b" gives
     * [a, "", b]. Null or empty input gives an empty list.
     */
    public List<String> getListForString(String st){
        List<String> list=new ArrayList<>();
        if (TextUtils.isEmpty(st)){
            return list;
        }
        if (st.contains(",")){
            String[] arr=st.split(",");
            list.addAll(Arrays.asList(arr));
        }else {
            list.add(st);
        }
        return list;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    public void playPhone(String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; any failure to start it
            // is caught and shown as a toast.
            Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            mContext.startActivity(intent);
        }catch (Exception e){
            showToast("\u60a8\u7684\u624b\u673a\u4e0d\u652f\u6301\u62e8\u6253\u7535\u8bdd");
        }

    }

    public File getFile() {
        // The name uses the current time in milliseconds; only the parent folder is created, and
        // the file itself is left for the caller to write.
        String targetDir = MyApplication.getInstance().getExternalCacheDir() + "/I" + System.currentTimeMillis() + ".jpg";
        File file = new File(targetDir);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }
}
