/*
 * Third home page payload extending BaseBean, with six lists for banners, services, activities,
 * shops, dynamics and messages. It holds no logic: the nested beans are plain fields, and ShopBean
 * adds nothing to MemberShopModel.
 */
package com.beldenex.app.homepage.model;

import com.beldenex.app.activity.model.ActivityModel;
import com.beldenex.app.common.bean.BaseBean;
import com.beldenex.app.member.model.MemberShopModel;

import java.util.List;

/**
 * 首页的第三个版本实体 全部是inner类
 * 根据json格式得到首页的实体信息
 */
public class HomeModel3 extends BaseBean {

    public List<BannerBean> bannerList;
    public List<ServiceBean> serviceList;
    public List<ActivityModel> activityList;
    public List<ShopBean> shopList;
    public List<CompanySelectedBean> dynamicList;
    public List<MessageBean> messageList;

    /**
     * Unlike HomeModel.ContentBannerBean, hrefType and hrefId here are strings and there is no
     * jump method, so numeric checks must parse them first.
     */
    public static class BannerBean extends BaseBean {

        /**
         * 首页图片ID
         */
        public int id;
        /**
         * 图片网络路径
         */
        public String img;

        public String alt;

        public String hrefContent;
        /**
         * 跳转类型
         */
        public String hrefType;
        /**
         * 根据类型进行不同的跳转 hrefId
         */
        public String hrefId;


    }

    public static class ServiceBean  extends BaseBean {
        public int id;
        public String name;
        public int status;
        public int type;
        /**
         * <h4>图标地址</h4>
         */
        public String logo;
        /**
         * <h4>H5跳转路径</h4>
         */
        public String url;
    }

    public static class MessageBean  extends BaseBean {
        public int id;
        public String content;

    }

    /**
     * Empty subclass that gives the shop list its own type inside this model.
     */
    public static class ShopBean extends MemberShopModel {

    }

}
