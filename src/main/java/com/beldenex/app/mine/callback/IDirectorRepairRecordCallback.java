/*
 * Passes a chosen start and end time, both as strings.
 */
package com.beldenex.app.mine.callback;

public interface IDirectorRepairRecordCallback {

    void chooseTimeCallback(String startTime, String endTime);

}
