/*
 * Pairs an img string with a list of CommodityModel items. Both fields are private and reached
 * only through getters and setters, which a JSON mapper can also use.
 */
package com.beldenex.app.common.http.model;

import com.beldenex.app.mine.model.CommodityModel;

import java.util.List;

public class WaterModel {

    private String img;
    private List<CommodityModel> parkGoodsModels;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<CommodityModel> getParkGoodsModels() {
        return parkGoodsModels;
    }

    public void setParkGoodsModels(List<CommodityModel> parkGoodsModels) {
        this.parkGoodsModels = parkGoodsModels;
    }
}
