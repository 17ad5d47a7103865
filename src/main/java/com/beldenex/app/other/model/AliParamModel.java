/*
 * Carries a single authInfo string as a parameter holder.
 */
package com.beldenex.app.other.model;

public class AliParamModel {
    public String authInfo;
}
