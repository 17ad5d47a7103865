/*
 * Second home page payload extending BaseBean. It holds banners, advertisement messages, park
 * services, activities and company dynamics, plus two URL strings. Each nested bean also extends
 * BaseBean.
 */
package com.beldenex.app.homepage.model;

import com.beldenex.app.activity.model.ActivityModel;
import com.beldenex.app.common.bean.BaseBean;

import java.util.List;

public class HomeModel2  extends BaseBean{
    public boolean isNew;
    public List<BannerBean> contentBanner;
    public List<MessageBean> advertisement;
    public List<ServiceBean> parkServices;
    public List<ActivityModel> activity;
    public List<CompanySelectedBean> companyDynamic;
    public String luckUrl;
    public String billUrl;

    public static class BannerBean extends BaseBean {
        public int id;
        public String img;
        public String hrefContent;
        /**
         * An int flag that this class never reads; its meaning rests with the code that uses the
         * banner.
         */
        public int isHref;
    }

    public static class MessageBean extends BaseBean {
        public int id;
        public String content;
    }

    public static class ServiceBean extends BaseBean{
        public int id;
        public String name;
        public int type;
        public String logo;
    }
}
