/*
 * Server base URLs; BillUrl takes ServerUrl at class load with any colon-plus-4-or-5-digit port
 * removed.
 */
package com.beldenex.app.common.api;

public class URLs {
    public static String ServerUrl = "http://app.example";

    public static String BillUrl = ServerUrl.replaceAll(":[0-9]{4,5}", "") + "/charge/dist/#/";
    /**
     * 测试环境接口
     */
    public static final String URL_TEST = "http://203.0.113.10:9081";
    /**
     * 生产环境接口
     */
    public static final String URL_PRO = "http://app.example";

}
