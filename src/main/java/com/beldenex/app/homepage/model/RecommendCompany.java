/*
 * Recommended company record made only of public fields. Every field is a string except companyId,
 * including registerTime and the isOrColl flag.
 */
package com.beldenex.app.homepage.model;

/**
 * 推荐企业实体类
 */
public class RecommendCompany {

    public String logo;
    public String legalPersonName;
    public String registerTime;
    public String companyName;
    public String isOrColl;
    public String parkRegionName;
    public String identitySubType;
    public String mobile;
    public String realname;
    public int companyId;
    public String select;
    public String labelNames;
    public String legalPersonMobile;
}
