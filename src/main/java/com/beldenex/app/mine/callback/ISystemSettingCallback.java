/*
 * Reports a loaded SystemSettingModel, a message-setting success, and a cache size string together
 * with an int type.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.SystemSettingModel;

public interface ISystemSettingCallback {

    void getSettingSuccessCallback(SystemSettingModel model);

    void setMessageSuccessCallback();

    void getCacheSuccessCallback(String cacheSize, int cacheType);

}
