/*
 * Provides one null-or-empty test for character sequences, collections and maps. Any other
 * non-null object, including an array, counts as not empty.
 */
package com.beldenex.app.common.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 判空工具: null, an empty string, collection or map counts as empty.
 */
public class EmptyUtil {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        return false;
    }
}
