/*
 * One weight choice for a picker wheel, built from a whole number of kilograms.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class Weight implements IPickerViewData {
    public String weight;
    public String value;


    /**
     * For h = 60, weight becomes "60" and the displayed value becomes "60kg".
     */
    public Weight(int h)
    {
        weight = h+"";
        value =h+"kg";
    }

    @Override
    public String getPickerViewText() {
        return value;
    }


    public String getValue() {
        return value;
    }

    public String getWeight() {
        return weight;
    }
}
