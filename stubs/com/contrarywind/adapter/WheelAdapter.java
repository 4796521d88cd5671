// Stand-in for Android-PickerView 4.1 wheel widget (com.contrarywind:wheelview, not served): the items a
// WheelView offers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
