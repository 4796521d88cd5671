package com.live.jk.mine.entity;

import unnamed.PickerViewData;

/**
 * Picker entry for a city; the picker shows cityName unchanged, so a null name gives a null label.
 */
public class City implements PickerViewData {

    public String cityName;

    public String getCityName() {
        return cityName;
    }

    @Override
    public String getPickerViewText() {
        return cityName;
    }
}
