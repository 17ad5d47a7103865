/*
 * Groups the three search result models (companies, rooms and dynamics) into one response.
 */
package com.beldenex.app.homepage.model;

public class HomeSearchModel {

    public SearchCompanyModel companyView;

    public SearchServiceModel contentRoom;

    public SearchDynamicMode companyDynamic;

}
