/*
 * Plain message detail holder; time and status are strings and type is an int.
 */
package com.beldenex.app.homepage.model;

public class MessageDetailModel {

    public int id;
    public String title;
    public String content;
    public String time;
    public int type;
    public String status;
}
