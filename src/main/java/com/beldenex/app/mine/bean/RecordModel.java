/*
 * Carries a member's subscription state: the months opened, an image and the past purchases as
 * Record items. It has plain getters and setters, so callers or a JSON mapper fill every field.
 */
package com.beldenex.app.mine.bean;

import java.util.List;

/**
 * 自饮水会员信息：已开通月数（"0" 表示未开通）、图片与办理记录
 */
public class RecordModel {
    /**
     * Kept as text, with "0" meaning not opened, so callers compare strings.
     */
    private String monthNum;
    private String img;
    private List<Record> records;

    public String getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    /**
     * payMoney 以分为单位
     */
    public static class Record {
        private String payTime;
        private String goodsName;
        /**
         * Number of goods bought in this record.
         */
        private int amount;
        /**
         * In cents, so 1250 is 12.50 yuan and must be divided by 100 before display.
         */
        private int payMoney;

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(int payMoney) {
            this.payMoney = payMoney;
        }
    }
}
