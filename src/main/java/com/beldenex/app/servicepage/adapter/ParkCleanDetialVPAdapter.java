package com.beldenex.app.servicepage.adapter;

import android.content.Context;

import java.util.List;

/**
 * 园区保洁详情的图片轮播: the same photo pages as the green plant detail.
 */
public class ParkCleanDetialVPAdapter extends GreenPlantDetialVPAdapter {

    public ParkCleanDetialVPAdapter(List<String> list, Context context) {
        super(list, context);
    }
}
