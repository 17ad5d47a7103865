/*
 * Wraps the list of private letters that MessagePrivateAdapter shows, one UserLettersBean per row.
 */
package com.beldenex.app.other.model;

import java.util.List;

public class MessagePrivateModel {

    public List<UserLettersBean> userLetters;

    public static class UserLettersBean {
        /**
         * An empty or null answerContent makes the adapter hide that row's answer block.
         */
        public String answerContent;
        public String answerTime;
        public String questionContent;
        public String time;
    }
}
