/*
 * Company profile fields, covering industry, scale, financing stage and labels, with a clone
 * method that returns a shallow copy.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 公司信息
 */
public class CompanyInfoModel implements Cloneable {
    public int id;
    public String name;
    public String logo;
    public String albumImg;
    public String content, contentCase;
    public String hydl, hydlDesc = "", hyxl, hyxlDesc = "";
    public int companyScaleId;
    public String companyScaleName;
    public String contactMobile;
    public String legalPersonName;
    public String registeredCapital;
    public String registeredTime;
    public String labelNames;
    public int financingStageId;
    public String financingStageName;

    public String regionParkName;

    public String labelIds;
    public List<ChooseTagCompanyModel.LabelViews> labels;

    @Override
    public CompanyInfoModel clone() {
        // super.clone copies fields shallowly, so the labels list is shared between the original
        // and the copy. Because the class implements Cloneable the catch is not reached; if it
        // were, the method would return null.
        CompanyInfoModel o = null;
        try {
            o = (CompanyInfoModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return o;
    }
}
