/*
 * Every public method goes through toPinyin, which builds one shared ICU Transliterator on first
 * use with the rule chain Han-Latin, then Latin-ASCII, then Lower. getPingYin converts the whole
 * text and drops spaces. getFirstSpell converts one char at a time and keeps each first letter.
 * getFirstChar upper-cases the first letter of getPingYin for index grouping. android.icu is only
 * present from API level 24.
 */
package com.beldenex.app.homepage.utils;

import android.icu.text.Transliterator;

/**
 * Chinese to pinyin (lower case, no tones) through the platform's Han-Latin transliteration;
 * characters that are not Chinese stay as they are.
 */
public class PinyinUtils {
    private static Transliterator sTransliterator;

    private static String toPinyin(String text) {
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return sTransliterator.transliterate(text);
    }

    /**
     * Full pinyin without spaces, e.g. "中关村" gives "zhongguancun".
     */
    public static String getPingYin(String text) {
        if (text == null) return "";
        return toPinyin(text).replace(" ", "");
    }

    /**
     * First letter of each character, e.g. "中关村" gives "zgc".
     */
    public static String getFirstSpell(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // trim drops spaces left by the transliteration. A char that converts to an empty
            // string adds nothing.
            String py = toPinyin(String.valueOf(text.charAt(i))).trim();
            if (py.length() > 0) sb.append(py.charAt(0));
        }
        return sb.toString();
    }

    /**
     * Upper-case first pinyin letter of text, or '#' when it is not A-Z.
     */
    public static char getFirstChar(String text) {
        String py = getPingYin(text).toUpperCase();
        char c = py.length() > 0 ? py.charAt(0) : '#';
        // Digits, punctuation and an empty result all map to '#'; "3号楼" becomes "3haolou", so it
        // gives '#'.
        return c >= 'A' && c <= 'Z' ? c : '#';
    }
}
