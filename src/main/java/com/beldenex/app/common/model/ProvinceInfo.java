/*
 * Holds one province's id and name, plus its cities in data.
 */
package com.beldenex.app.common.model;

import java.util.List;

public class ProvinceInfo {
    public int id;
    public String name;
    public List<CityInfo> data;
}
