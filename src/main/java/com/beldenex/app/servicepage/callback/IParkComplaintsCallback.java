package com.beldenex.app.servicepage.callback;

/**
 * 园区投诉的回调.
 */
public interface IParkComplaintsCallback {

    /**
     * Gets the uploaded image's url and the local path it came from.
     */
    void uploadImgSuccessCallback(String url, String path);

    void submitSuccessCallback();
}
