/*
 * One province row for a picker wheel: it shows the province name and holds that province's City
 * entries.
 */
package com.live.jk.mine.entity;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class Province implements IPickerViewData {

    public String provinceName;
    public List<City> cities;

    public List<City> getCities() {
        // Returns the stored list itself, which is null until setCities is called.
        return cities;
    }

    @Override
    public String getPickerViewText() {
        return provinceName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

}
