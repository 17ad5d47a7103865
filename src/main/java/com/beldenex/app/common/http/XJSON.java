/*
 * A single static helper turns a fastjson JSONArray into a typed list, mapping null to an empty
 * list so callers can iterate without a null check.
 */
package com.beldenex.app.common.http;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * fastjson helpers.
 */
public class XJSON {

    /**
     * Converts each element of the array to clazz. A null array gives an empty list.
     */
    public static <T> List<T> parserList(JSONArray array, Class<T> clazz) {
        if (array == null) {
            return new ArrayList<>();
        }
        return array.toJavaList(clazz);
    }
}
