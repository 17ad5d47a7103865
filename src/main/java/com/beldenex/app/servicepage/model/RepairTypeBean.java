/*
 * Pairs an integer id with a name string.
 */
package com.beldenex.app.servicepage.model;

public class RepairTypeBean {

    public int id;
    public String name;
}
