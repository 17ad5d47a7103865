/*
 * Public fields mapped from the search response. hasNextPage says whether another page follows,
 * and list holds this page's dynamics.
 */
package com.beldenex.app.homepage.model;

import java.util.List;

/**
 * One page of dynamics found by the home search.
 */
public class SearchDynamicMode {
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String title;
        public String content;
        public String time;
    }
}
