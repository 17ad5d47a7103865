/*
 * Wraps the User shown on a repairer's profile page.
 */
package com.beldenex.app.mine.model;

/**
 * 维修人员"我的"页面
 */
public class WorkerMineModel {
    public User user;
}
