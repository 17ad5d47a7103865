package com.beldenex.app.servicepage.adapter;

import android.content.Context;

import java.util.List;

/**
 * 园区装修详情的图片轮播: the same photo pages as the green plant detail.
 */
public class RenovationDetialVPAdapter extends GreenPlantDetialVPAdapter {

    public RenovationDetialVPAdapter(List<String> list, Context context) {
        super(list, context);
    }
}
