/*
 * Sorts HomeModel.ParkRegionBean by getLetter with the same rule as
 * PinyinComparator.compareLetter, so parks and companies share one letter order.
 */
package com.beldenex.app.homepage.utils;

import com.beldenex.app.homepage.model.HomeModel;

import java.util.Comparator;

/**
 * Orders parks by their index letter A-Z, with "#" last, so the choose-park list groups by letter.
 */
public class ChooseParkComparator implements Comparator<HomeModel.ParkRegionBean> {

    @Override
    public int compare(HomeModel.ParkRegionBean o1, HomeModel.ParkRegionBean o2) {
        return PinyinComparator.compareLetter(o1.getLetter(), o2.getLetter());
    }
}
