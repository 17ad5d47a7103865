/*
 * A repair worker offered for selection: user id, real name and mobile number.
 */
package com.beldenex.app.mine.model;

/**
 * 未修选择维修人员列表
 */
public class DirectorNoRepairChoosePersonModel {
    public int userId;
    public String realname;
    public String mobile;
}
