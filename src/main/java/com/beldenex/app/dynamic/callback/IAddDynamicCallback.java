/*
 * Success callbacks the add-post presenter calls: type list loaded, image uploaded, post
 * published.
 */
package com.beldenex.app.dynamic.callback;

import com.beldenex.app.dynamic.model.AddDynamicTypeModel;

import java.util.List;

public interface IAddDynamicCallback {
    void getTypeSuccessCallback(List<AddDynamicTypeModel> list);

    /**
     * urls is taken from the server's upload result; url is the local path the caller passed to
     * uploadImg.
     */
    void uploadImgSuccessCallback(String urls, String url);

    void submitDynamicSuccessCallback();
}
