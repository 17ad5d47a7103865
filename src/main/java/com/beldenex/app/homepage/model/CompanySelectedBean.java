/*
 * Data holder for one company dynamic entry. It carries the company, share, comment, like and
 * collect counters, the like state and a list of label beans, and has no methods.
 */
package com.beldenex.app.homepage.model;

import java.util.List;

public class CompanySelectedBean {

    public int id;
    public String title;
    public String time;
    public String content;
    public String imgs;
    public String companyLogo;
    public String dictDynamicName;
    public String parkRegionName;

    //企业标签
    public List<CompanySelectedBean.CompanyLabelViewsBean> companyLabelViews;

    /**
     * Nested label bean. Unlike the one in CompanyDetailModel, it also carries status, sort, a
     * second name, and its timestamps as strings.
     */
    public static class CompanyLabelViewsBean{

        public int id;
        public int labelId;
        public int status;
        public int sort;
        public String labelName;
        public String name;
        public String lastupdate;
        public String time;
        public int companyId;
    }

    public int companyId;
    public String companyName;
    public int collectionStauts;
    //1为无赞  2为已赞
    public int likeStauts;
    public int shareTotal;
    public int commentNumTotal;
    public int likeNumTotal;
    public int collectTotal;
}
