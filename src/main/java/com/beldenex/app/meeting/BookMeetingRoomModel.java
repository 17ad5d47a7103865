/*
 * Holds one meeting room as deserialized from the park goods request. The adapter shows name,
 * info, bulk, img and price, with price in hundredths.
 */
package com.beldenex.app.meeting;

import com.beldenex.app.common.bean.BaseBean;

public class BookMeetingRoomModel extends BaseBean {

    public int id;
    public String name;
    public String info;
    public int price;
    public int oldPrice;
    public String bulk;
    public String img;
    public int status;
    public int stock;
    public String lastupdate;
    public String parkId;
    public int type;
    public String time;
    public boolean select;

}
