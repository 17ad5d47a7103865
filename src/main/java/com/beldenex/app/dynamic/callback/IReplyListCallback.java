package com.beldenex.app.dynamic.callback;

/**
 * Empty interface that serves as ReplyListPresenter's callback type.
 */
public interface IReplyListCallback {
}
