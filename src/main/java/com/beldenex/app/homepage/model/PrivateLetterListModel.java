/*
 * Private letter list entry. Its id and time fields are typed Object, so any value type may be
 * stored in them.
 */
package com.beldenex.app.homepage.model;

public class PrivateLetterListModel {

    public String chatUserId;
    public String cName;
    public String clogo;
    public int unReadCount;
    public Object id;
    public long sendTime;
    public Object time;
    public String lastupdate;
    public int status;
    public String msg;
}
