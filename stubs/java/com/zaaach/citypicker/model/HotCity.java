// Stand-in for CityPicker (com.zaaach:citypicker 2.0.x), a small stand-in written for this project:
// a hot city the caller lists.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
