// Stand-in for Android-PickerView (com.bigkoo.pickerview): the confirm callback of an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Indexes of the chosen item in each column (0 for a column that is not shown); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
