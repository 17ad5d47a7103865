/*
 * Holds one province parsed from the province JSON, with its cities and each city's area names.
 * There are no setters, so whatever parses the JSON fills the fields.
 */
package com.beldenex.app.member.util;

import java.util.List;

/**
 * One province of province.json: {"name":"…","city":[{"name":"…","area":["…"]}]}.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * One city with its list of area names.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
