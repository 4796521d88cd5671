// Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView, not served): a picker of up
// to three linked columns; the second column lists the entries for the first column's choice, the
// third those for the first two. Confirm reports the three indexes (0 for an absent column).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(index -> {
            fillSecond();
            fillThird();
        });
        wheel2.setOnItemSelectedListener(index -> fillThird());
    }

    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillSecond();
        fillThird();
    }

    private void fillSecond() {
        int i1 = wheel1.getCurrentItem();
        if (options2Items != null && i1 < options2Items.size()) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(i1)));
        } else {
            wheel2.setAdapter(null);
        }
    }

    private void fillThird() {
        int i1 = wheel1.getCurrentItem();
        int i2 = wheel2.getCurrentItem();
        if (options3Items != null && i1 < options3Items.size() && options3Items.get(i1) != null
                && i2 < options3Items.get(i1).size()) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(options3Items.get(i1).get(i2)));
        } else {
            wheel3.setAdapter(null);
        }
    }

    @Override
    protected void onConfirm(View confirmButton) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2Items == null ? 0 : wheel2.getCurrentItem(),
                    options3Items == null ? 0 : wheel3.getCurrentItem(), confirmButton);
        }
    }
}
