/*
 * Plain data record for one shop item: id, score, name, sort, label, text, category and image.
 */
package com.beldenex.app.score.model;

import com.beldenex.app.common.bean.BaseBean;

public class ShopModel extends BaseBean {
    public int id;
    public int score;
    public String tradeName;
    public String sort;
    public String label;
    public String info;
    public int category;
    public String tradeImg;
}
