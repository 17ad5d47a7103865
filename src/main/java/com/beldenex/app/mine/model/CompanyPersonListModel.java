/*
 * One company member with contact details and two role flags. firstChar holds the zero character
 * until code sets it.
 */
package com.beldenex.app.mine.model;

import java.io.Serializable;

/**
 * 公司成员; 编辑时经Intent传递, 所以可序列化
 */
public class CompanyPersonListModel implements Serializable {
    public int id;
    public int userInfoId;
    public String realname;
    public String mobile;
    public String headImg;
    public String workName;
    public String workPositon;
    /**
     * 1为对外联系人
     */
    public int companyContractStatus;
    /**
     * 1为公司管理员
     */
    public int companyType;
    /**
     * 姓名拼音首字母, 列表分组用, 本地计算
     */
    public char firstChar;
}
