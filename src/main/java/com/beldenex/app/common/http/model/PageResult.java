/*
 * Fields are filled directly by JSON parsing; getRows returns the same list reference and may
 * return null.
 */
package com.beldenex.app.common.http.model;

import java.util.List;

/**
 * One page of a paged list as the server sends it: rows holds the page items, total the count of
 * all items, hasNextPage whether another page can be requested.
 */
public class PageResult<T> {

    public int total;
    public boolean hasNextPage;
    public List<T> rows;

    public List<T> getRows() {
        return rows;
    }
}
