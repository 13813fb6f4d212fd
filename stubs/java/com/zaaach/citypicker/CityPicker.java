// Stand-in for CityPicker (com.zaaach:citypicker 2.0.x), a small stand-in written for this project:
// holds the caller's settings and shows them in a CityPickerDialogFragment.
package com.zaaach.citypicker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {
    public static final String TAG = "CityPicker";

    private static CityPicker instance;

    private FragmentManager fragmentManager;
    private boolean enableAnim;
    private List<HotCity> hotCities;
    private LocatedCity locatedCity;
    private OnPickListener onPickListener;

    public static CityPicker getInstance() {
        if (instance == null) {
            instance = new CityPicker();
        }
        return instance;
    }

    public CityPicker setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnim = enable;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    /** null shows the located row as locating until locateComplete. */
    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        fragment.setUp(locatedCity, hotCities, onPickListener, enableAnim);
        fragment.show(fragmentManager, TAG);
    }

    /** Updates the located row of the picker on show, e.g. with LocateState.SUCCESS. */
    public void locateComplete(LocatedCity location, int state) {
        Fragment fragment = fragmentManager == null ? null : fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) fragment).locateComplete(location, state);
        }
    }
}
