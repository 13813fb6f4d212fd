// Stand-in for CityPicker (com.zaaach:citypicker 2.0.x), a small stand-in written for this project:
// told which city was picked, or that the located row asks for a new location.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();
}
