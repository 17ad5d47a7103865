/*
 * Holds the amounts and meter readings of one bill as strings, exactly as received; nothing here
 * parses them.
 */
package com.beldenex.app.mine.model;

/**
 * 账单详情
 */
public class BillDetailModel {
    public String rentAmount;
    public String waterAmount;
    public String electricChargeAmount;
    public String otherAmount;
    public String oweAmount;
    public String receivedAmount;
    public String receivableAmount;
    public String taxAmount;
    public String waterNumber;
    public String electricChargeNumber;
}
