/*
 * A financing stage option, given as an id with its text content.
 */
package com.beldenex.app.mine.model;

/**
 * 融资阶段
 */
public class FinancingModel {
    public int id;
    public String content;
}
