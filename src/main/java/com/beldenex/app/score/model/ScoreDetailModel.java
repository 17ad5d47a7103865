/*
 * Plain data record for one score change line: id, text, type, time and amount.
 */
package com.beldenex.app.score.model;

import com.beldenex.app.common.bean.BaseBean;

public class ScoreDetailModel extends BaseBean {
    public int id;

    public String info;
    public int scoreType;
    public String time;
    public int scoreNumber;


}
