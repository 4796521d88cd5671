// Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView, not served): the settings a
// picker is built from. buildType is TYPE_PICKER_OPTIONS or TYPE_PICKER_TIME; type says which of
// year, month, day, hours, minutes, seconds the time picker shows.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
