/*
 * Holds one page of a paged list response: row bounds, page number and size, navigation flags, and
 * the items as T.
 */
package com.beldenex.app.common.http.model;

import java.util.List;

public class PageResult2<T> {

    public Integer endRow;
    public Integer pageNum;
    public Integer pageSize;
    public Integer Size;
    public Integer startRow;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public Integer pages;
    public List<T> data;

}
