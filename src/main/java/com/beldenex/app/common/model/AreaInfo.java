/*
 * Holds one area's numeric id and name, the innermost location level.
 */
package com.beldenex.app.common.model;

public class AreaInfo {
    public int id;
    public String name;
}
