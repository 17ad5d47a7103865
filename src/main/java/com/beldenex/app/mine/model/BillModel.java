/*
 * One bill list entry with string amounts, a selection flag for picking bills, and two derived
 * values: a display address and the owed amount as a number.
 */
package com.beldenex.app.mine.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.common.bean.BaseBean;
import com.beldenex.app.common.utils.StringUtil;

import java.util.List;

/**
 * 账单列表
 */
public class BillModel extends BaseBean {
    public String adress;
    public String contractCode;
    public List<JSONObject> mansionInfoDOs;
    public String oweAmount;
    public String periodDate;
    public String receivableAmount;
    public String receivedAmount;

    private boolean isChoose;

    public boolean isChooseAll;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getAdress() {
        // An explicitly set address is used first. Otherwise the first mansion entry gives
        // "mansionName-unitCodes", and with no entries the result is an empty string.
        if (adress != null) {
            return adress;
        }
        if (mansionInfoDOs != null && mansionInfoDOs.size() > 0) {
            JSONObject jsonObject = mansionInfoDOs.get(0);
            String name = jsonObject.getString("mansionName") + "-" + jsonObject.getString("unitCodes");
            return name;
        }
        return "";
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public double getMoney() {
        if (TextUtils.isEmpty(oweAmount)) {
            return 0d;
        }
        // Everything from the first 元 on is dropped, so "120.50元" reaches string2double as
        // "120.50". A null or empty amount returns 0 without parsing.
        if (oweAmount.contains("元")) {
            return StringUtil.string2double(oweAmount.split("元")[0]);
        }
        return StringUtil.string2double(oweAmount);
    }
}
