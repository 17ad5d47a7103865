/*
 * Plain data holder for one company's detail, with two nested label types. Its public fields cover
 * paging state, identity, registration, financing, rental contract, fees and labels. It has no
 * methods, so every value is whatever the filling code writes. Nothing here checks ranges or fills
 * defaults: numeric fields start at zero and object fields at null.
 */
package com.beldenex.app.homepage.model;

import java.util.List;

public class CompanyDetailModel {

    /**
     * Group of paging counters and flags. Nothing in this class keeps them consistent with each
     * other, so whoever fills them must set them together.
     */
    public int pageSize;
    public int nextPage;
    public int lastPage;
    public int firstPage;
    public int pageNum;
    public int navigatePages;
    public int navigateLastPage;
    public int navigateFirstPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public boolean isLastPage;
    public boolean isFirstPage;
    public int prePage;
    /**
     * Page numbers for navigation; null until assigned.
     */
    public List<Integer> navigatepageNums;

    /**
     * Simple id and name labels, kept apart from companyLabelViews below, which also carries a
     * labelId.
     */
    public List<Labels> labels;

    public static class Labels {

        public int id;
        public String name;

    }

    public int id;
    public int companyId;
    public int collectionStatus;
    public int collectionStauts;//收藏状态：1为未收藏、2为已收藏
    public int likeStauts;
    public int commentNumTotal;
    public int likeNumTotal;
    public String albumImg;
    public String hydl;
    public String hydlDesc;
    public String hyxl;
    public String hyxlDesc;
    public String contactMobile;//联系人电话
    public String financingStageName;//融资阶段
    public int financingStageId;//融资阶段ID
    public String registeredCapitalStr;//注册资本
    public String legalPersonName;//法定代表人 姓名
    public String legalPersonMobile;//法定代表人 手机号

    /**
     * Held as a long, the same type as contractStartTime, contractEndTime and operTime.
     */
    public long registeredTime;//注册时间
    public String name;
    public String no;
    public String logo;
    public String deposit;//预计押金
    public String depositStr;
    public String isSameRegion;//是否在本园区
    public int parkRegionId;
    public String parkRegionName;//园区
    public String rentedAreaStr;
    public String manageFeeStr;
    public String title;
    public String regionParkName;
    public String companyScaleName;
    public String companyScaleId;
    public int industryId;
    public String industryName;
    public String roomNumber;
    public String roomNumberAPP;
    /**
     * rentedArea, manageFee and registeredCapital are numeric and sit beside separate Str and Unit
     * string fields. The class derives none of these from another, so each must be set on its own.
     */
    public double rentedArea;
    public String companyContractStatus;//租房状态：未入住 隐藏  已租房
    public long contractEndTime;//租房结束时间 为空 则隐藏
    public long contractStartTime;
    public String content;
    public String contentCase;
    public String carAmount;//车辆数量

    /**
     * "useStatus":是否使用智能车牌，1为未使用、2为已使用
     */
    public int useStatus;
    public int starStatus;
    public long time;
    public long lastupdate;
    public String imgs;
    public String companyLogo;
    public String labelName;
    public String labelNames;
    public int status;
    public String dictDynamicName;
    public String select;
    public String sort;
    public String sortCopy;
    public int createId;
    public long operTime;
    public int operId;
    public String companyName;
    public double manageFee;//物业费
    public double registeredCapital;//注册资本(万元)
    public String companyType;//企业类型
    public String manageFeeUnit;//物业费单位
    public String registeredCapitalUnit;//注册资本单位
    public String rentedAreaUnit;//租房面积单位   ㎡
    public String operMark;

//  提交审核信息状态   1待提交 2待审核 3申请成功 4申请驳回
    public int newStatus;

    //企业标签
    public List<CompanyLabelViewsBean> companyLabelViews;

    public static class CompanyLabelViewsBean {

        public int id;
        public int labelId;
        public String labelName;

    }

}
