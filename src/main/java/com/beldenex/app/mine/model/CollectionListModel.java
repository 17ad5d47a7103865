/*
 * Public fields of one saved post as the list shows it.
 */
package com.beldenex.app.mine.model;

/**
 * 收藏的动态
 */
public class CollectionListModel {
    public int id;
    public String title;
    public String productContent;
    public String imgs;
    public String time;
}
