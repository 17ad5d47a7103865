/*
 * Home page payload holding lists of park regions, messages, rooms, banners, company dynamics and
 * companies, plus a new-content flag. Each banner bean turns its hrefType into navigation: jump
 * picks a screen by type and passes it hrefId or hrefContent. Park region beans carry a letter
 * behind a null-safe getter.
 */
package com.beldenex.app.homepage.model;

import android.app.Activity;
import android.text.TextUtils;

import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.homepage.view.CompanyDetailActivity;
import com.beldenex.app.homepage.view.HouseDetialActivity;
import com.beldenex.app.homepage.view.MessageDetailActivity;
import com.beldenex.app.servicepage.view.GreenPlantDetailActivity;
import com.beldenex.app.servicepage.view.ParkComplaintsActivity;
import com.beldenex.app.servicepage.view.RepairActivity;
import com.beldenex.app.servicepage.view.ThirdServiceDetailActivity;

import java.io.Serializable;
import java.util.List;

public class HomeModel {

    public List<ParkRegionBean> parkRegion;

    public List<MessageListBean> message;

    public List<HouseBean> contentRoom;

    public List<ContentBannerBean> contentBanner;

    public static class ContentBannerBean {

        public int id;
        public String img;

        public int hrefType;
        public int hrefId;
        public String hrefContent;

        /**
         * 根据 hrefType 跳转到对应页面
         */
        public void jump(Activity context) {
            // Type 0 uses only hrefContent, and types 1 to 5 use only hrefId, which must be above
            // zero. Types 6 and 7 open their screens with no argument. Any other type, or a
            // missing id or content, does nothing. For example, hrefType 2 with hrefId 15 opens
            // company detail 15, while hrefId 0 is ignored.
            switch (hrefType) {
                case 0:
                    if (!TextUtils.isEmpty(hrefContent)) {
                        ThirdServiceDetailActivity.start(context, null, hrefContent);
                    }
                    break;
                case 1:
                    if (hrefId > 0) {
                        MessageDetailActivity.start(context, hrefId);
                    }
                    break;
                case 2:
                    if (hrefId > 0) {
                        CompanyDetailActivity.start(context, hrefId);
                    }
                    break;
                case 3:
                    if (hrefId > 0) {
                        DynamicDetailActivity.start(context, hrefId);
                    }
                    break;
                case 4:
                    if (hrefId > 0) {
                        HouseDetialActivity.start(context, hrefId);
                    }
                    break;
                case 5:
                    if (hrefId > 0) {
                        GreenPlantDetailActivity.start(context, hrefId, "");
                    }
                    break;
                case 6:
                    RepairActivity.start(context);
                    break;
                case 7:
                    ParkComplaintsActivity.start(context);
                    break;
            }
        }
    }

    /**
     * The only Serializable nested bean in this class.
     */
    public static class ParkRegionBean implements Serializable {
        public String name;
        public int id;
        public double distance;
        private String letter;

        /**
         * Returns an empty string rather than null, so callers can display or compare the letter
         * without a null check.
         */
        public String getLetter() {
            return letter == null ? "" : letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }


    public boolean isNew;
    /**
     * 企业动态
     */
    public List<CompanySelectedBean> companyDynamic;
    /**
     * 企业信息（热门企业列表）
     */
    public List<StarCompanyBean> companyView;

    public List<HomeCompanyBean>company;
}
