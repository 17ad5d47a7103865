/*
 * Public fields only: title, content and imgs describe the post, and comment is the user's text.
 */
package com.beldenex.app.mine.model;

/**
 * 我的评论: 评论内容comment, 以及被评论的动态
 */
public class MyCommentModel {
    public int id;
    public String comment;
    public String title;
    public String content;
    public String imgs;
    public String companyLogo;
    public String time;
}
