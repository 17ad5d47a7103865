/*
 * Response shape for the high-quality house list: contentRoomView holds one page, and hasNextPage
 * says whether another can be loaded. Each ListBean keeps the server's raw strings.
 */
package com.beldenex.app.homepage.model;

import com.beldenex.app.common.utils.StringUtil;

import java.util.List;

/**
 * 优质房源, contentRoomView为分页列表
 */
public class HighQualityHouseModel {
    public ContentRoomViewBean contentRoomView;

    public static class ContentRoomViewBean {
        public boolean hasNextPage;
        public List<ListBean> list;

        public static class ListBean {
            public int id;
            public String title;
            /**
             * 逗号分隔的图片地址
             */
            public String imgs;
            public String price;
            public String rentedArea;
            /**
             * 逗号分隔的标签
             */
            public String dictRoomLabelNames;

            /**
             * 面积, 去掉多余的0: "120.00" -> "120"
             */
            public String getRentedArea() {
                // Parses rentedArea to a double and formats it with StringUtil; the raw field
                // itself stays unchanged.
                return StringUtil.formatPrice(StringUtil.string2double(rentedArea));
            }
        }
    }
}
