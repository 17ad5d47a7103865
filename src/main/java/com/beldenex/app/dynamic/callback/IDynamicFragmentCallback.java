/*
 * Empty interface that only serves as the callback type for DynamicFragmentPresenter.
 */
package com.beldenex.app.dynamic.callback;

public interface IDynamicFragmentCallback {
}
