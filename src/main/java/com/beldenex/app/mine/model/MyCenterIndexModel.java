package com.beldenex.app.mine.model;

/**
 * 我的中心--首页
 */
public class MyCenterIndexModel extends User{
}
