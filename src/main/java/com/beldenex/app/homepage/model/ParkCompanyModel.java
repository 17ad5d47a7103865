/*
 * Response shape for the park company list, one page at a time. letter is private with accessors,
 * unlike the public server fields, and is filled locally. PinyinComparator reads it through
 * getLetter to sort the list.
 */
package com.beldenex.app.homepage.model;

import java.util.List;

/**
 * 园区企业, companyView为分页列表
 */
public class ParkCompanyModel {
    public CompanyViewBean companyView;

    public static class CompanyViewBean {
        public boolean hasNextPage;
        public List<ListBean> list;

        public static class ListBean {
            public int id;
            public String name;
            public String logo;
            /**
             * 逗号分隔的标签
             */
            public String labelNames;
            /**
             * 名称拼音首字母(A-Z或#), 本地计算
             */
            private String letter;

            public String getLetter() {
                return letter;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }
        }
    }
}
