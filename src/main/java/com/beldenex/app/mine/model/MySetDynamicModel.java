/*
 * Public fields of one post the user published, with images and time.
 */
package com.beldenex.app.mine.model;

/**
 * 我发布的动态
 */
public class MySetDynamicModel {
    public int id;
    public String title;
    public String content;
    public String imgs;
    public String time;
}
