/*
 * Response shape for the notice and system message list. message holds one page, its rows are the
 * Message items, and hasNextPage says whether another page exists.
 */
package com.beldenex.app.homepage.model;

import java.util.List;

/**
 * 公告/系统消息, message为分页列表
 */
public class PublicMessageModel {
    public MessagePage message;

    public static class MessagePage {
        public boolean hasNextPage;
        public List<Message> rows;
    }

    public static class Message {
        public int id;
        public String title;
        public String time;
        public int type;
        /**
         * 1未读, 2已读
         */
        public int status;
    }
}
