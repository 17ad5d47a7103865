package com.beldenex.app.dynamic.model;

/**
 * One selectable post type returned by the dynamic dict request, with an id and a display name.
 */
public class AddDynamicTypeModel {

    public int id;
    public String name;
}
