package com.beldenex.app.mine.model;

/**
 * 用户设置(/ext/user/set), 页面只用它判断请求成功
 */
public class SystemSettingModel {
}
