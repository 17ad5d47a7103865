/*
 * Reports that a code was sent, and that registration succeeded with a raw JSON response.
 */
package com.beldenex.app.other.callback;

import com.alibaba.fastjson.JSONObject;

public interface IRegisterCallback {
    void getCodeSuccessCallback();
    void registerSuccessCallback(JSONObject jsonObject);
}
