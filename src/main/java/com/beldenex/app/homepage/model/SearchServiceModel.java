/*
 * One ListBean shape covers both houses and other services. type decides which kind a row is and
 * how its dictRoomLabelNames is read.
 */
package com.beldenex.app.homepage.model;

import java.util.List;

/**
 * One page of services (houses and other services) found by the home search.
 */
public class SearchServiceModel {
    /**
     * True while the server has more pages to give.
     */
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        /**
         * 1: a house (opens the house detail), otherwise another service.
         */
        public int type;
        public String title;
        public String content;
        public String price;
        /**
         * Comma-separated image addresses.
         */
        public String imgs;
        /**
         * Comma-separated labels of a house, or the price unit of another service.
         */
        public String dictRoomLabelNames;
    }
}
