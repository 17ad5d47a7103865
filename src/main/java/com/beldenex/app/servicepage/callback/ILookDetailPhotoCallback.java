package com.beldenex.app.servicepage.callback;

/**
 * 查看大图的回调; its presenter calls nothing back yet.
 */
public interface ILookDetailPhotoCallback {
}
