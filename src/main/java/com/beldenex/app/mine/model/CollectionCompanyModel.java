/*
 * One saved company with its id, title, image text and label names.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 收藏的企业
 */
public class CollectionCompanyModel {
    public int id;
    public String title;
    public String imgs;
    public List<CompanyLabelsBean> companyLabels;

    public static class CompanyLabelsBean {
        public String name;
    }
}
