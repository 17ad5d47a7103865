/*
 * Sorts unpaid list entries by their getTimeComparator string, read as a yyyy-MM month, with the
 * latest month first.
 */
package com.beldenex.app.mine.utils;

import com.beldenex.app.mine.model.DirectorNoPayModel;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class DirectorNoPayComparator implements Comparator<DirectorNoPayModel.UserPaymentsBean.ListBean> {

    @Override
    public int compare(DirectorNoPayModel.UserPaymentsBean.ListBean a, DirectorNoPayModel.UserPaymentsBean.ListBean b) {
        String start = a.getTimeComparator();
        String end = b.getTimeComparator();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        try {
            Date startDate = sdf.parse(start);
            Date endData = sdf.parse(end);
            // Returns -1 when a is later, which puts later months first. This is the reverse of
            // DirectorHasPayComparator.
            if (startDate.getTime() > endData.getTime()) {
                return -1;
            } else if (startDate.getTime() == endData.getTime()) {
                return 0;
            } else {
                return 1;
            }
        } catch (Exception e) {
            // An unparseable month puts a after b, whichever of the two failed.
            return 1;
        }
    }
}
