// Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView, not served): a date/time
// picker with one wheel per field that PickerOptions.type switches on (year, month, day, hours,
// minutes, seconds), starting at the current time. Confirm reports the picked date; fields that
// are not shown keep the current time's value.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheel = new WheelView[6];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        // The year range is fixed at 1900 to 2100 here and the wheels always start at the current
        // time, whereas the library's builder can also set a start date, an end date and a
        // starting date.
        int[][] ranges = {{START_YEAR, END_YEAR}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            wheel[i] = addWheel();
            wheel[i].setAdapter(new NumericWheelAdapter(ranges[i][0], ranges[i][1]));
            // A null type shows all six wheels in this stub, while the library's default type
            // shows only year, month and day.
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheel[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        wheel[0].setCurrentItem(calendar.get(Calendar.YEAR) - START_YEAR);
        wheel[1].setCurrentItem(calendar.get(Calendar.MONTH));
        wheel[3].setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wheel[4].setCurrentItem(calendar.get(Calendar.MINUTE));
        wheel[5].setCurrentItem(calendar.get(Calendar.SECOND));
        fillDays();
        wheel[2].setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wheel[0].setOnItemSelectedListener(index -> fillDays());
        wheel[1].setOnItemSelectedListener(index -> fillDays());
    }

    /** The day wheel offers as many days as the picked month has. */
    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + wheel[0].getCurrentItem(), wheel[1].getCurrentItem(), 1);
        int day = wheel[2].getCurrentItem();
        wheel[2].setAdapter(new NumericWheelAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheel[2].setCurrentItem(day);
    }

    @Override
    protected void onConfirm(View confirmButton) {
        Calendar picked = (Calendar) calendar.clone();
        picked.set(Calendar.MILLISECOND, 0);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheel[i].getVisibility() == View.VISIBLE) {
                int value = (Integer) wheel[i].getAdapter().getItem(wheel[i].getCurrentItem());
                picked.set(FIELDS[i], i == 1 ? value - 1 : value);
            } else if (i == 2) {
                picked.set(Calendar.DAY_OF_MONTH, Math.min(calendar.get(Calendar.DAY_OF_MONTH),
                        picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), confirmButton);
        }
    }
}
