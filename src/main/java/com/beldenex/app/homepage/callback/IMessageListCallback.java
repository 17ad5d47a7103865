/*
 * Reports an update result as a string, and the read state of the item at a given position.
 */
package com.beldenex.app.homepage.callback;

public interface IMessageListCallback {
    void updateSuccessCallback(String result);
    void getReadSuccess(int pos, Boolean isRead);
}
