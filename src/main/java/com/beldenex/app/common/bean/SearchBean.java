/*
 * A selectable list entry with a name, an id, an optional pinyin and an index letter. Both
 * `setName` and `setPinyin` recompute `firstChar` from their own first character, so whichever of
 * them runs last with non-empty text decides the letter. Sorting prefers pinyin over name, and
 * equality uses the id whenever both beans have one.
 */
package com.beldenex.app.common.bean;

import android.text.TextUtils;

/**
 * 搜索
 */
public class SearchBean extends BaseBean implements Comparable<SearchBean> {
    /**
     * Extra name under which `SearchListActivity` returns the chosen bean.
     */
    public static final String KEY = "SearchBean";

    private String name;
    private String id;
    private char firstChar;
    private String pinyin;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
        // Null or empty input stores the name but keeps the previous index letter.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        String str = name.substring(0, 1);
        // Only an ASCII letter counts. For example, "apple" gives 'A', while "北京" or "3M" gives
        // '#'.
        if (str.matches("[A-Za-z]")) {
            firstChar = str.toUpperCase().charAt(0);
        } else {
            firstChar = '#';
        }
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
        // Setting pinyin after the name replaces the letter taken from the name.
        if (TextUtils.isEmpty(pinyin)) {
            return;
        }
        String str = pinyin.substring(0, 1);
        if (str.matches("[A-Za-z]")) {
            firstChar = str.toUpperCase().charAt(0);
        } else {
            firstChar = '#';
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public char getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(char firstChar) {
        this.firstChar = firstChar;
    }

    @Override
    public int compareTo(SearchBean another) {
        // Pinyin is compared only when this bean has one, and the other bean's missing pinyin
        // compares as "". Otherwise the raw name field is compared with the other bean's name.
        if (pinyin != null) {
            return pinyin.compareTo(another.getPinyin());
        }
        return name.compareTo(another.getName());
    }

    @Override
    public boolean equals(Object o) {
        // Two beans that both have ids are equal exactly when the ids match, whatever their names.
        // In every other case equality falls back to identity.
        if (o instanceof SearchBean && id != null && ((SearchBean) o).getId() != null) {
            return TextUtils.equals(id, ((SearchBean) o).getId());
        }
        return super.equals(o);
    }
}
