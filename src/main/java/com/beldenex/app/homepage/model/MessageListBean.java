/*
 * Minimal message list entry holding only a title and an id.
 */
package com.beldenex.app.homepage.model;

public class MessageListBean {
    public String title;
    public int id;
}
