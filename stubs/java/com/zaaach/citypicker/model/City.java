// Stand-in for CityPicker (com.zaaach:citypicker 2.0.x), a small stand-in written for this project:
// a city row: its name, province and code.
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    private final String province;
    private final String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
