package com.beldenex.app.other.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果: resultStatus, 以及result串("k1=v1&k2=v2")里的auth_code、result_code
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 去掉值两端的引号或大括号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) return;
        for (String pair : result.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            String key = pair.substring(0, i);
            String value = pair.substring(i + 1);
            if (removeBrackets) value = removeBrackets(value);
            if ("auth_code".equals(key)) authCode = value;
            if ("result_code".equals(key)) resultCode = value;
        }
    }

    private static String removeBrackets(String str) {
        if (str.length() >= 2 && (str.startsWith("\"") && str.endsWith("\"") || str.startsWith("{") && str.endsWith("}"))) {
            return str.substring(1, str.length() - 1);
        }
        return str;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
