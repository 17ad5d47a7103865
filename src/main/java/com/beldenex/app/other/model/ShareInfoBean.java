/*
 * Holds the title, description, image URL and link for a share.
 */
package com.beldenex.app.other.model;

public class ShareInfoBean {
    public String title;
    public String desc;
    public String imgUrl;
    public String link;
}
