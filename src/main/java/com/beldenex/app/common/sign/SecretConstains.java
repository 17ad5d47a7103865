/*
 * Holds the signing secret and key; SignCore appends APP_SECRET to every string it signs.
 */
package com.beldenex.app.common.sign;

public class SecretConstains {
    public static final String APP_SECRET = "YOUR_APP_SECRET"; // 应用SECRET
    public static final String APP_KEY = "APP_KEY"; // 应用KEY
}
