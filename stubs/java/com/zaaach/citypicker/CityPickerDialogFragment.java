// Stand-in for CityPicker (com.zaaach:citypicker 2.0.x), a small stand-in written for this project:
// a dialog listing the located city first and then the hot cities, one TextView a row.
package com.zaaach.citypicker;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {
    private LocatedCity locatedCity;
    private int locateState = LocateState.LOCATING;
    private final List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;
    private boolean enableAnim;
    private BaseAdapter adapter;

    void setUp(LocatedCity locatedCity, List<HotCity> hotCities, OnPickListener listener, boolean enableAnim) {
        this.locatedCity = locatedCity;
        this.locateState = locatedCity == null ? LocateState.LOCATING : LocateState.SUCCESS;
        this.hotCities.clear();
        if (hotCities != null) {
            this.hotCities.addAll(hotCities);
        }
        this.onPickListener = listener;
        this.enableAnim = enableAnim;
    }

    void locateComplete(LocatedCity location, int state) {
        locatedCity = location;
        locateState = state;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(getActivity());
        title.setText("选择城市");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setPadding(dp(16), dp(16), dp(16), dp(8));
        root.addView(title);

        ListView list = new ListView(getActivity());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return 1 + hotCities.size();
            }

            @Override
            public City getItem(int position) {
                return position == 0 ? locatedCity : hotCities.get(position - 1);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setTextColor(Color.DKGRAY);
                row.setPadding(dp(16), dp(12), dp(16), dp(12));
                row.setText(rowText(position));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (enableAnim) {
                getDialog().getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            }
        }
    }

    /** Row 0 is the located city, rows 1.. the hot cities in the caller's order. */
    private String rowText(int position) {
        if (position > 0) {
            return hotCities.get(position - 1).getName();
        }
        if (locateState == LocateState.SUCCESS && locatedCity != null) {
            return locatedCity.getName();
        }
        return locateState == LocateState.FAILURE ? "定位失败，点击重试" : "正在定位…";
    }

    private void pick(int position) {
        if (position == 0 && (locateState != LocateState.SUCCESS || locatedCity == null)) {
            if (onPickListener != null) {
                onPickListener.onLocate();
            }
            return;
        }
        City city = position == 0 ? locatedCity : hotCities.get(position - 1);
        if (onPickListener != null) {
            onPickListener.onPick(position, city);
        }
        dismiss();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
