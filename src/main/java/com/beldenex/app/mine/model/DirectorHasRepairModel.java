package com.beldenex.app.mine.model;

/**
 * 已修
 */
public class DirectorHasRepairModel {
}
