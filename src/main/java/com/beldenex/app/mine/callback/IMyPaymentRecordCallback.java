/*
 * Passes a chosen start and end time as two strings.
 */
package com.beldenex.app.mine.callback;

public interface IMyPaymentRecordCallback {

    void chooseTimeCallback(String startTime, String endTime);

}
