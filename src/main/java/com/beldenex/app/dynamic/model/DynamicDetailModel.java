package com.beldenex.app.dynamic.model;

import java.util.List;

/**
 * Plain data holder for one post's detail, filled from the /app/user/dynamic/info response and
 * handed to getDetailDataSuccessCallback.
 */
public class DynamicDetailModel {


    public int id;
    public String title;
    public String content;
    public String imgs;
    public String time;
    public String lastupdate;
    public int companyId;
    public int status;
    public int commentNumTotal;
    public String realname;
    public String mobile;
    public String comment;
    public String labelName;
    public int userId;
    public String dictDynamicName;
    public int likeStauts;
    public int collectionStauts;
    public String parkRegionName;
    public String showCommentName;
    public int sort;
    public List<CompanyLabelViewsBean> companyLabelViews;
    public int likeNumTotal;
    public int labelId;
    public String companyLogo;
    public String companyName;



    /**
     * One company label attached to the post, as an id and name pair.
     */
    public static class CompanyLabelViewsBean {

        public int id;
        public String name;

    }
}
