/*
 * Fields are public and read directly; userScore stays 0 when never set.
 */
package com.beldenex.app.common.http.model;

import java.util.List;

/**
 * One page of score-shop goods plus the user's current score balance.
 */
public class ShopModelResult<T> {

    public boolean hasNextPage;
    public int userScore;
    public List<T> shops;

}
