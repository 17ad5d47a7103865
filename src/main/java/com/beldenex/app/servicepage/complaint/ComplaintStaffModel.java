/*
 * Holds one staff entry from the user list request; the picker shows realname and roleName and
 * submits userId.
 */
package com.beldenex.app.servicepage.complaint;

public class ComplaintStaffModel {

    public String mobile;
    public String realname;
    public String roleName;
    public String userId;
}
