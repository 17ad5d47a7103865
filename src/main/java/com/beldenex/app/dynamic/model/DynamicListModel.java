package com.beldenex.app.dynamic.model;

import java.util.List;

/**
 * Plain data holder for one row of the paged /app/user/dynamic/index result. It carries the post
 * text, counters, the current like and collection states and the company's labels.
 */
public class DynamicListModel {


    public int id;
    public String title;
    public String content;
    public String imgs;
    public String time;
    public int companyId;
    public int commentNumTotal;
    public String dictDynamicName;
    public int likeStauts;
    public int collectionStauts;
    public String parkRegionName;
    public int likeNumTotal;

    public String companyName;
    public String companyLogo;

    public List<CompanyLabelViewsBean> companyLabelViews;

    /**
     * Company label on a list row, as an id and name pair.
     */
    public static class CompanyLabelViewsBean {
        public int id;
        public String name;

    }
}
