// Stand-in for Android-PickerView 4.1 wheel widget (com.contrarywind:wheelview, not served): an item
// that supplies its own text for a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
