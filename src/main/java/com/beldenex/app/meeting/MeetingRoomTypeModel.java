/*
 * One time slot's label, status code and whether the user selected it.
 */
package com.beldenex.app.meeting;

import com.beldenex.app.common.bean.BaseBean;

public class MeetingRoomTypeModel extends BaseBean {
    public String reservationTime;
    public int status;
    public boolean select;
}
