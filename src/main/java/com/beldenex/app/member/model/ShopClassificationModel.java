/*
 * Pairs a shop category id with its display name.
 */
package com.beldenex.app.member.model;

import com.beldenex.app.common.bean.BaseBean;

public class ShopClassificationModel extends BaseBean {

    public int id;
    public String categoryName;
}
