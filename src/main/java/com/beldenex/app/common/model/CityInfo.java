/*
 * Holds one city's id and name, plus its areas in data.
 */
package com.beldenex.app.common.model;

import java.util.List;

public class CityInfo {
    public int id;
    public String name;
    public List<AreaInfo> data;
}
