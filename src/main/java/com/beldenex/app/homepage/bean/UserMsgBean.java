/*
 * Wraps a list of private letter models in the single public field rets.
 */
package com.beldenex.app.homepage.bean;

import com.beldenex.app.homepage.model.PrivateLetterListModel;

import java.util.List;

public class UserMsgBean {
    public List<PrivateLetterListModel> rets;
}
