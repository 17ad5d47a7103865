package com.beldenex.app.homepage.model;

/**
 * The only flag here; an unset isNew reads as false.
 */
public class MessageReadResultBean {
    /**
     * 是否存在未读消息 true 存在
     */

    public boolean isNew;
}
