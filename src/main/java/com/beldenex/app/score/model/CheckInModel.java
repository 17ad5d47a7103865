/*
 * Holds one calendar cell of a check-in view: its day number and that day's check-in flags.
 */
package com.beldenex.app.score.model;

import com.beldenex.app.common.bean.BaseBean;

public class CheckInModel extends BaseBean {
    public int day;
    public boolean isCheck;
    public boolean isBu;
    public boolean isThisMonth;             //是否是当月
    public int today;                       //是否 今天
}
