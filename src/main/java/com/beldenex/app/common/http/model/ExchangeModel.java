/*
 * Fields are public with no accessors, so JSON parsing fills them directly and callers read them
 * as is.
 */
package com.beldenex.app.common.http.model;

import java.util.List;

/**
 * One page of score-shop exchange records; hasNextPage tells whether another page can be requested.
 */
public class ExchangeModel<T> {

    public boolean hasNextPage;
    public List<T> scoreShopRecord;

}
