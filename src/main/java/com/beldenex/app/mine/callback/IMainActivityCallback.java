/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.beldenex.app.mine.callback;

public interface IMainActivityCallback {

}
