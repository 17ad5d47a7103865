/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.beldenex.app.homepage.callback;

public interface ISearchResultCallback {
}
