/*
 * Tracks tags across the process: check returns true on the first call for a tag and false
 * afterwards, until remove or removeAll forgets it.
 */
package com.beldenex.app.common.manager;

import java.util.HashSet;
import java.util.Set;

//判断是第一次执行，还是多次执行
public class FristCheck {
    private static Set<Object> set = new HashSet<>();

    public static boolean check(Object tag) {
        boolean b = set.contains(tag);
        set.add(tag);
        return !b;
    }

    public static boolean remove(Object tag) {
        return set.remove(tag);
    }


    public static void removeAll() {
        set.clear();
    }
}
