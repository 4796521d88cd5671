// Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView, not served): told which
// item of each column was confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
