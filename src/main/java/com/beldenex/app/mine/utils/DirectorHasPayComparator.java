/*
 * Sorts paid records by their time string, read as a yyyy-MM-dd day, with the earliest first.
 */
package com.beldenex.app.mine.utils;

import com.beldenex.app.mine.model.DirectorHasPayModel;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class DirectorHasPayComparator implements Comparator<DirectorHasPayModel> {

    @Override
    public int compare(DirectorHasPayModel oldData, DirectorHasPayModel newData) {
        String oldMonth = oldData.getTime();
        String newMonth = newData.getTime();
        // A new formatter is made on every call, so no formatter instance is shared between
        // comparisons.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date old = sdf.parse(oldMonth);
            Date newd = sdf.parse(newMonth);
            if (old.getTime() < newd.getTime()) {
                return -1;
            } else if (old.getTime() == newd.getTime()) {
                return 0;
            } else {
                return 1;
            }
        } catch (Exception e) {
            // If either string fails to parse, the first argument counts as greater, whatever the
            // order of the two.
            return 1;
        }
    }
}
