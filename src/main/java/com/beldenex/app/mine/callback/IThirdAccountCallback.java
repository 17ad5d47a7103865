/*
 * Receives third-party account results: a ThirdAccountModel with hasMore, an AliUserInfoModel with
 * an int type, a ShareLoginBean after login, and bind or unbind success.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.ThirdAccountModel;
import com.beldenex.app.other.model.AliUserInfoModel;
import com.beldenex.app.other.model.ShareLoginBean;

public interface IThirdAccountCallback {

    void getDataSuccessCallback(ThirdAccountModel bean, boolean hasMore);

    void getAliUserInfoSuccessCallback(AliUserInfoModel userInfo, int type);

    void thirdLoginSuccessCallback(ShareLoginBean data);

    void bindSuccessCallback();

    void deleteBindSuccessCallback();

}
