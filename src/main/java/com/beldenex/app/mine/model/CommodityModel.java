/*
 * A product entry with price, image and description data, plus a unit label derived from its type.
 */
package com.beldenex.app.mine.model;

import com.alibaba.fastjson.JSONArray;
import com.beldenex.app.common.bean.BaseBean;

/**
 * 商品
 */
public class CommodityModel extends BaseBean {
    public int id;
    public String name;
    public String img;
    public int price;
    public String bulk = "";
    public int type;
    public JSONArray txts;
    public int oldPrice;

    public String getUnit() {
        String str;
        // Type 1 gives 桶, type 2 gives 台, and any other type gives an empty unit.
        switch (type) {
            case 1:
                str = "桶";
                break;
            case 2:
                str = "台";
                break;
            default:
                str = "";
                break;
        }
        return str;
    }
}
