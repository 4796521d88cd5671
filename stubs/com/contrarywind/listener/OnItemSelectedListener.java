// Stand-in for Android-PickerView 4.1 wheel widget (com.contrarywind:wheelview, not served): told the index
// of the item a WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
