/*
 * Plain data holder for one company search entry, with public fields and no logic.
 */
package com.beldenex.app.homepage.bean;

public class SearchCompanyBean {

    public String logo;
    public String companyName;
    public int companyId;
    public String regionParkName;
    public String labelNames;
    public String labelName;
    public String isOrColl;
    public String isSameRegion;
}
