/*
 * A park room with a chosen flag, plus a page of further rooms in companys. The page entries reuse
 * the room fields by subclassing.
 */
package com.beldenex.app.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * 园区的房间(可多选), companys为分页列表; 选中的经Intent传递, 所以可序列化
 */
public class ChooseParkHouseModel implements Serializable {
    public int id;
    public String roomNumber;
    public boolean isChoose;
    public CompanysBean companys;

    public static class CompanysBean implements Serializable {
        public boolean hasNextPage;
        public List<ListBean> list;

        /**
         * Adds nothing, so each entry is itself a room with id, roomNumber and isChoose.
         */
        public static class ListBean extends ChooseParkHouseModel {
        }
    }
}
