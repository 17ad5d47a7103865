/*
 * Serializable filter state for a company screen. It holds two option lists with isChoose flags,
 * the user's identity type and three preset filter values.
 */
package com.beldenex.app.homepage.model;

import java.io.Serializable;
import java.util.List;

public class CompanyScreenModel implements Serializable {
    /**
     * 注意 选中状态默认false
     */

    public List<CompanyColBean> companyCol;
    /**
     * 1在租、2计划租-面积、3计划租-价格、4未入驻
     */

    public List<CompanyCol2Bean> companyCol2;

    /**
     * 园区管理员： 是否园区内、行业相同  的选项不能"未选" 且文字变灰色不可点击
     * 园区非管理员：  是否园区内、行业相同  的选项可以"未选"  文字变正常颜色且可点击
     */

    public UserViewBean userView;
    /**
     * 全部/未选：-10001  是/是：0   否/否：1
     */

    public int inThisPark = -10001;
    /**
     * true 默认状态
     */

    public boolean isTimeZheng = true;
    /**
     * 同行业默认值：-10001
     */

    public int sameWork = -10001;


    /**
     * CompanyColBean and CompanyCol2Bean have the same fields. They and UserViewBean implement
     * Serializable so the whole model, nested beans included, can be serialized.
     */
    public static class CompanyColBean implements Serializable {
        public int id;
        public String content;
        public boolean isChoose;
    }

    public static class CompanyCol2Bean implements Serializable {
        public int id;
        public String content;
        public boolean isChoose;
    }


    public static class UserViewBean implements Serializable {

        public int identityType;
    }

}
