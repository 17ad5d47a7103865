package com.beldenex.app.mine.model;

/**
 * 个人信息修改的初始数据, 只在RequestClient里作为返回类型出现
 */
public class PersonInfoModel {
}
