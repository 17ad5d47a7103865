/*
 * Plain data record of a user's check-in state: counts, gift values, identifiers, dates and a
 * check-in history string.
 */
package com.beldenex.app.score.model;

import com.beldenex.app.common.bean.BaseBean;

public class MyCheckInModel extends BaseBean{
    public int signCount;
    public int repairCount;

    public String gift1Score;
    public String gift2Score;
    public int gift1;
    public int gift2;

    public String signId;
    public String userId;
    public String month;
    public String day ;
    /**
     * Starts as an empty string rather than null until something assigns it.
     */
    public String signHistory ="";

    public String score;
    public String status;
    public String time;
    public String lastupdate;

}
