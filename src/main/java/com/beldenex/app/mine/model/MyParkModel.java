/*
 * A rented unit's contract end, deposit, fee, area and room number, all as strings.
 */
package com.beldenex.app.mine.model;

public class MyParkModel {
    public String contractEndTime;
    public String depositStr;
    public String manageFee;
    public String rentedArea;
    public String roomNumberAPP;
}
