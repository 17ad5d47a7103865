/*
 * Public fields mapped from the search response. hasNextPage tells the caller whether to request
 * another page, and list holds this page's companies.
 */
package com.beldenex.app.homepage.model;

import java.util.List;

/**
 * One page of companies found by the home search.
 */
public class SearchCompanyModel {
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String name;
        /**
         * Comma-separated label names.
         */
        public String labelNames;
    }
}
