package com.beldenex.app.servicepage.callback;

import com.beldenex.app.servicepage.model.RepairTypeBean;

import java.util.List;

/**
 * 报事报修的回调.
 */
public interface IRepairActivityCallback {

    void submitSuccessCallback();

    /**
     * Gets the uploaded image's url and the local path it came from.
     */
    void uploadImgSuccessCallback(String url, String path);

    void getRepairTypeSuccess(List<RepairTypeBean> listType);

    /**
     * position indexes the list given to the choose-type dialog.
     */
    void chooseTypeSuccessCallback(int position);
}
