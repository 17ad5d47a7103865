/*
 * Packs page-to-page arguments into a Bundle and reads them back with a type chosen from the
 * caller's default value. buildBundle walks its varargs as key/value pairs and picks the matching
 * Bundle put method. getBundle reads the raw value and, when it is not already of the default's
 * class, converts it through its string or JSON form. A value that buildBundle stored as JSON
 * therefore comes back as an object only when the caller passes a default of that class.
 */
package com.beldenex.app.common.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 页面间传参: buildBundle按"键, 值, 键, 值..."打包, getBundle按默认值的类型取回。
 * 不是Serializable/Parcelable的对象以JSON字符串存放, 取回时按默认值的类解析。
 */
public class BundleUtil {

    /**
     * The loop needs i+1 in range, so an odd trailing argument has no value and is dropped. Null
     * values are skipped, so reading that key later yields the default. Keys become text through
     * String.valueOf, so a null key is stored as the string "null".
     */
    public static Bundle buildBundle(Object... args) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < args.length; i += 2) {
            String key = String.valueOf(args[i]);
            Object value = args[i + 1];
            if (value == null) {
                continue;
            }
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                bundle.putString(key, JSON.toJSONString(value));
            }
        }
        return bundle;
    }

    public static <T> T getBundle(Intent intent, String name, Object defaultValue) {
        return getBundle(intent == null ? null : intent.getExtras(), name, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBundle(Bundle bundle, String name, Object defaultValue) {
        Object value = bundle == null ? null : bundle.get(name);
        if (value == null) {
            return (T) defaultValue;
        }
        // A null default returns any stored value unconverted, and a value already of the
        // default's class is returned as is; e.g. an Integer 5 read with default 0 comes back
        // directly as 5.
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return (T) value;
        }
        try {
            // Non-string values are turned into JSON text first, so a stored Long 7 read with an
            // Integer default is converted from the text "7".
            String str = value instanceof String ? (String) value : JSON.toJSONString(value);
            if (defaultValue instanceof String) {
                return (T) String.valueOf(value);
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(StringUtil.string2int(str));
            } else if (defaultValue instanceof Long) {
                // Long and Float are parsed as a double and then narrowed by the cast.
                return (T) Long.valueOf((long) StringUtil.string2double(str));
            } else if (defaultValue instanceof Double) {
                return (T) Double.valueOf(StringUtil.string2double(str));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf((float) StringUtil.string2double(str));
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(str);
            }
            // Every other default class is parsed from JSON, which is how objects that buildBundle
            // stored as JSON strings are restored.
            return (T) JSON.parseObject(str, defaultValue.getClass());
        } catch (Exception e) {
            e.printStackTrace();
            return (T) defaultValue;
        }
    }
}
