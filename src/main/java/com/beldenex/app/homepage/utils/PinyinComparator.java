/*
 * Compares park companies by getLetter through compareLetter, which ChooseParkComparator also
 * uses.
 */
package com.beldenex.app.homepage.utils;

import com.beldenex.app.homepage.model.ParkCompanyModel;

import java.util.Comparator;

/**
 * Orders park companies by their index letter A-Z, with "#" last.
 */
public class PinyinComparator implements Comparator<ParkCompanyModel.CompanyViewBean.ListBean> {

    @Override
    public int compare(ParkCompanyModel.CompanyViewBean.ListBean o1, ParkCompanyModel.CompanyViewBean.ListBean o2) {
        return compareLetter(o1.getLetter(), o2.getLetter());
    }

    /**
     * Package-private so ChooseParkComparator can share it. Equal letters tie, '#' sorts after
     * everything else, and other letters use String order: "B" against "#" gives -1, and "C"
     * against "A" is positive.
     */
    static int compareLetter(String l1, String l2) {
        if (l1.equals(l2)) return 0;
        if ("#".equals(l1)) return 1;
        if ("#".equals(l2)) return -1;
        return l1.compareTo(l2);
    }
}
