/*
 * Plain data record for one exchange entry, pairing a traded item and a prize with a score and a
 * time.
 */
package com.beldenex.app.score.model;

import com.beldenex.app.common.bean.BaseBean;

public class ExchangeRecordModel extends BaseBean {
    public String scoreNumber;
    public String tradeNumber;
    public String tradeImg;
    public String prizeName;
    public String prizeImg;
    public String time;

}
