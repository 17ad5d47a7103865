package com.beldenex.app.mine.model;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class BillHasPayModel {
}
