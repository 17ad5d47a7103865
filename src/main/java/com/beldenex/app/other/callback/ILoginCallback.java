/*
 * Lists the results of the login flows: password, code and third-party login, fetching the user
 * and Alipay user info, and sending codes.
 */
package com.beldenex.app.other.callback;

import com.beldenex.app.mine.model.User;
import com.beldenex.app.other.model.AliUserInfoModel;
import com.beldenex.app.other.model.ShareLoginBean;
import com.beldenex.app.other.model.TokenBean;

public interface ILoginCallback {
    void thirdLoginSuccessCallback(ShareLoginBean loginBean);
    void loginByCodeSuccessCallback(TokenBean token);
    void loginSuccessCallback(TokenBean tokenBean);
    void loginFailCallback();
    void getUserInfoSuccessCallback(User user);
    void getCodeSuccessCallback();
    /**
     * loginType is passed back with the model so the receiver can tell which login path asked for
     * it.
     */
    void getAliUserInfoSuccessCallback(AliUserInfoModel model, int loginType);

    void thirdGetTokenSuccessCallback(TokenBean token, ShareLoginBean loginBean);
}
