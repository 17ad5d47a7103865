/*
 * Signs request parameters in three steps. paraFilter copies the map without empty values or any
 * sign entry, createLinkString sorts the keys and joins key=value pairs with &, and
 * buildRequestMysign MD5-signs that string with APP_SECRET appended. getSignString returns only
 * the signature, while buildRequestPara returns the filtered map with the signature added under
 * sign.
 */
package com.beldenex.app.common.sign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于调用接口的参数进行统一的签名
 */
public class SignCore {

    //字符编码格式
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * 生成签名后的校验码
     *
     * @param data 请求参数集合
     * @return 签名字符串
     */
    public static String getSignString(Map<String, String> data) {
        Map<String, String> sPara = paraFilter(data);
        String mysign = buildRequestMysign(sPara, SecretConstains.APP_SECRET);
        return mysign;
    }

    /**
     * 生成签名结果
     * 生成要请求给消息接收者的参数数组
     *
     * @param data 请求参数数组
     * @return 要请求的参数数组
     */
    public static Map<String, String> buildRequestPara(Map<String, String> data) {
        Map<String, String> sPara = paraFilter(data);//除去数组中的空值和签名参数
        String mysign = buildRequestMysign(sPara, SecretConstains.APP_SECRET);//生成签名结果
        //签名结果加入请求提交参数组中
        sPara.put("sign", mysign);
        return sPara;
    }

    /**
     * 生成签名结果
     *
     * @param sArray     要签名的数组
     * @param appsecret 私钥
     * @return 签名结果字符串
     */
    public static String buildRequestMysign(Map<String, String> sArray, String appsecret) {
        String strSing = "";
        String prestr = createLinkString(sArray); //把数组所有元素，按照“参数=参数值”的模式用“&”字符拼接成字符串
        strSing = MD5Util.sign(prestr, appsecret, DEFAULT_CHARSET);
        return strSing;
    }

    /**
     * 除去数组中的空值和签名参数
     *
     * @param sArray 签名参数组
     * @return 去掉空值与签名参数后的新签名参数组
     */
    public static Map<String, String> paraFilter(Map<String, String> sArray) {
        Map<String, String> result = new HashMap<String, String>();
        if (sArray == null || sArray.size() <= 0) {
            return result;
        }
        for (String key : sArray.keySet()) {
            String value = sArray.get(key);
            // The key check ignores case, so SIGN or Sign is removed too. The caller's map is left
            // as it is, because the kept entries go into a new map.
            if (value == null || value.equals("") || key.equalsIgnoreCase("sign")) {
                continue;
            }
            result.put(key, value);
        }
        return result;
    }

    /**
     * 把数组所有元素排序，并按照“参数=参数值”的模式用“&”字符拼接成字符串
     *
     * @param params 需要排序并参与字符拼接的参数组
     * @return 拼接后字符串
     */
    public static String createLinkString(Map<String, String> params) {
        List<String> keys = new ArrayList<String>(params.keySet());
        // Keys sort by String natural order, with uppercase before lowercase. For example, {b=2,
        // a=1} gives a=1&b=2, and an empty map gives an empty string.
        Collections.sort(keys);
        String prestr = "";
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            if (i == keys.size() - 1) {//拼接时，不包括最后一个&字符
                prestr = prestr + key + "=" + value;
            } else {
                prestr = prestr + key + "=" + value + "&";
            }
        }
        return prestr;
    }
}
