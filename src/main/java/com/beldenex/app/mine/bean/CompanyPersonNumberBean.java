/*
 * Plain holder pairing an int id with a String content field.
 */
package com.beldenex.app.mine.bean;

public class CompanyPersonNumberBean {

    public int id;
    public String content;

}
