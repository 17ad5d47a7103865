/*
 * Central set of app-wide constants: storage keys, event names, an intent action, payment and
 * login settings, and numeric codes for login states, account types and account subtypes. Apart
 * from `crashPath`, every field is a compile-time constant, so Java copies its value into the code
 * that uses it. Changing a value therefore needs those users rebuilt, and changing a string key
 * also changes where stored data is found.
 */
package com.beldenex.app.common.constains;

import com.beldenex.app.MyApplication;

public class Constains {
     public static final String USER="user";
     public static final String PASSWORD="PASSWORD";
     public static final String PHONE="PHONE";
     public static final String API_VER="9";
     public static final String PID="YOUR_ALIPAY_PID";
     public static final String SPKEY_PUSH_INFO="SPKEY_PUSH_INFO";
     public static final String NOTICE_LOGIN="NOTICE_LOGIN";
     public static final String NOTICE_CHANGE_ROLE="NOTICE_CHANGE_ROLE";
     public static final String ACTION_SWITCH_YQ="com.neatech.card.ACTION_SWITCH_YQ";
     public static final String KEY_HOME_CACHE="KEY_HOME_CACHE";
     public static final String KEY_HOME_LOC_CACHE="KEY_HOME_LOC_CACHE";
     public static final String KEY_HOME_CACHE2="KEY_HOME_CACHE2";
     /**
      * The stored key string differs from the constant's name; lookups depend only on the string
      * value.
      */
     public static final String KEY_SERVICE_CACHE="KEY_SERVICE_CACHE3";
     public static final String KEY_DYNAMIC_CACHE="KEY_DYNAMIC_CACHE";
     public static final String KEY_BIZ_SERVICE_CACHE="KEY_BIZ_SERVICE_CACHE";
     /**
      * Login states use 1001 and 1002, which lie outside both account code ranges below.
      */
     public static final int LOGIN_STATUS_NO=1001;
     public static final int LOGIN_STATUS_SUCCESS=1002;
     public static final String NOTICE_HOME_REFRESH="NOTICE_HOME_REFRESH";
     public static final String NOTICE_CHANGE_USERINFO="NOTICE_CHANGE_USERINFO";
     public static final String NOTICE_CHANGE_COMPANY="NOTICE_CHANGE_COMPANY";
     public static final String NOTICE_PAY="NOTICE_PAY";
     public static final String NOTICE_PAY_RESULT="NOTICE_PAY_RESULT";
     public static final String NOTICE_PAY_RESULT2="NOTICE_PAY_RESULT2";
     public static final  String TARGID_ZHIFUBAO="";
     public static final  String APPID_ZHIFUBAO="YOUR_ALIPAY_APP_ID";
     public static final String RSA_PRIVATE="YOUR_RSA_PRIVATE_KEY";
     public static final String KEY_UMENG_TOKEN="KEY_UMENG_TOKEN";
     public static final String URL_QQ_STORE="https://sj.qq.com/myapp/detail.htm?apkName=com.beldenex.app";
     /**
      * Account types run from 0 to 10 and subtypes from 100 to 111. The two ranges do not overlap,
      * so a single int can tell which set a code belongs to.
      */
     public static final int ACCOUNT_TYPE_PERSONAL=0;
     public static final int ACCOUNT_TYPE_COMPANY=1;
     public static final int ACCOUNT_TYPE_DIRECTOR=2;
     public static final int ACCOUNT_TYPE_WORKER=3;
     public static final int ACCOUNT_TYPE_PROPERTY=4;
     public static final int ACCOUNT_TYPE_EXECUTIVE=5;
     public static final int ACCOUNT_TYPE_REGION=6;
     public static final int ACCOUNT_TYPE_CENTER=7;
     public static final int ACCOUNT_TYPE_PINSHEN=8;
     public static final int ACCOUNT_TYPE_ZHAOSHANG=9;
     public static final int ACCOUNT_TYPE_JINGYING=10;
     public static final int ACCOUNT_SUBTYPE_ASSGIN=100;
     public static final int ACCOUNT_SUBTYPE_DISTRIBUTION=101;
     public static final int ACCOUNT_SUBTYPE_IN_SERVER=102;
     public static final int ACCOUNT_SUBTYPE_SECURITY=103;
     public static final int ACCOUNT_SUBTYPE_ASSGIN_MEMBER=104;
     public static final int ACCOUNT_SUBTYPE_DISTRIBUTION_MEMBER=105;
     public static final int ACCOUNT_SUBTYPE_BAOJIE=106;
     public static final int ACCOUNT_SUBTYPE_PINSHEN=107;
     public static final int ACCOUNT_SUBTYPE_WENYUAN=108;
     public static final int ACCOUNT_SUBTYPE_ASSGIN_PARK=109;
     public static final int ACCOUNT_SUBTYPE_ASSGIN_DRINK = 110;
     public static final int ACCOUNT_SUBTYPE_DISTRIBUTION_DRINK = 111;
    public  static final  String APK_FILE_NAME = "APK_FILE_NAME";
    /**
     * Being a compile-time false constant, any code guarded only by this flag can be left out of
     * the compiled output.
     */
    public final static boolean DEBUG=false;
    public static final String KEY_HOST="KEY_HOST";
    public static final String APPID_WX="YOUR_WX_APP_ID";
    public static final String ISREMINDPASSWORD="isremindPASSWORD";
    /**
     * Built at class initialisation from `MyApplication.BASEPATH`, with "crash" appended directly
     * and no separator added. The path is therefore correct only if that base already ends with
     * one.
     */
    public static final String crashPath= MyApplication.BASEPATH + "crash";
}
