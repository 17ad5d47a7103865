/*
 * Single-method listener that reports the clicked view and the position of its item.
 */
package com.beldenex.app.homepage.callback;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int pos);
}
