// Stand-in for the picker library's options listener (the library is not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each column (0 for a column not shown); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
