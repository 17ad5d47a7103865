package com.beldenex.app.servicepage.callback;

/**
 * 园区装修详情的回调; its presenter calls nothing back yet.
 */
public interface IRenovationDetailCallback {
}
