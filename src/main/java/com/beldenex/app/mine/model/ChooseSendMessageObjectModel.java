/*
 * One selectable park region in the recipient chooser, with its houses and a selection flag. It is
 * Serializable so a list of these can travel as an Intent extra, which is how the send-message
 * screen reads it back.
 */
package com.beldenex.app.mine.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 选择发消息对象列表
 */
public class ChooseSendMessageObjectModel implements Serializable {
    public int parkRegionId;
    public String parkRegionName;
    private ArrayList<ChooseParkHouseModel> houseList;
    private boolean isChoose;

    public ArrayList<ChooseParkHouseModel> getHouseList() {
        return houseList;
    }

    public void setHouseList(ArrayList<ChooseParkHouseModel> houseList) {
        this.houseList = houseList;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
