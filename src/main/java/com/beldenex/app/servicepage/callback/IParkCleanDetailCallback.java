package com.beldenex.app.servicepage.callback;

/**
 * 园区保洁详情的回调; its presenter calls nothing back yet.
 */
public interface IParkCleanDetailCallback {
}
