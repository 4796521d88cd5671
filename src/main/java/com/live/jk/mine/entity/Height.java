/*
 * One height choice for a picker wheel, built from a whole number of centimetres.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class Height implements IPickerViewData {
    public String height;
    public String value;

    /**
     * For h = 170, height becomes "170" and the displayed value becomes "170cm".
     */
    public Height(int h)
    {
        height = h+"";
        value = h+"cm";
    }


    public String getHeight() {
        return height;
    }

    @Override
    public String getPickerViewText() {
        return value;
    }

    public String getValue() {
        return value;
    }
}
