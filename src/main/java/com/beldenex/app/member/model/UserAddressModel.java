/*
 * Holds one saved address record for a user: contact name and mobile, company, park region, room
 * and address, plus status and timestamps.
 */
package com.beldenex.app.member.model;

import com.beldenex.app.common.bean.BaseBean;

public class UserAddressModel extends BaseBean {

    public String parkRegionName;
    public String address;
    public String companyName;
    public int id;
    public String lastupdate;
    public String roomNumber;
    public String username;
    public String time;
    public int userId;
    public String status;
    public String parkRegionId;
    public String mobile;

}
