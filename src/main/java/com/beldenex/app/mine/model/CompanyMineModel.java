/*
 * Profile data for a company user, nested under a companyView object.
 */
package com.beldenex.app.mine.model;

/**
 * 我的信息
 */
public class CompanyMineModel {

    public CompanyViewBean companyView;

    public static class CompanyViewBean {
        public String logo;
        public String companyName;
        public int companyId;
        public String legalPersonName;
        public String registerTime;
        public String mobile;
        public String legalPersonMobile;
        public String realname;
        /**
         * Typed Object, so whatever JSON value arrives is kept without a fixed type.
         */
        public Object labelNames;
        public int identitySubType;
        public String parkRegionName;
    }
}
