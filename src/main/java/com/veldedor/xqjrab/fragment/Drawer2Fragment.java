/*
 * Shows a one-cell grid whose only cell opens RobbingListActivity. onCreateView inflates the view,
 * and onActivityCreated then runs the three DialogActionListenerB callbacks as setup steps:
 * onPositive finds the grid, onNegative builds the title and icon lists and wires the adapter and
 * click listener, and onNeutral does nothing. onItemClick maps the clicked position back to the
 * order in which the lists were built.
 */
package com.veldedor.xqjrab.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.GridAdapter;
import com.veldedor.xqjrab.activity.activityqd.RobbingListActivity;
import com.veldedor.xqjrab.base.BaseFragment;
import com.veldedor.xqjrab.base.DialogActionListenerB;

import java.util.ArrayList;

public class Drawer2Fragment extends BaseFragment implements AdapterView.OnItemClickListener,DialogActionListenerB{

    private View rootView;
    private GridView gridView;
    private GridAdapter adapter;

    private ArrayList<String> titles;
    private ArrayList<Integer> icons;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the view is not attached here; the fragment framework
        // adds the returned view to its container.
        rootView = inflater.inflate(R.layout.fragment_drawer,null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onPositive must run before onNegative, because onNegative calls setAdapter on the grid
        // that onPositive looks up; reversed, gridView would still be null.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        gridView = (GridView) rootView.findViewById(R.id.fragment_main2_grid);
    }

    @Override
    public void onNegative() {
        titles = new ArrayList<>();
        titles.add("抢单管理");
        icons = new ArrayList<>();
        icons.add(R.mipmap.qiangdan);
        adapter = new GridAdapter(getActivity(),titles,icons);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the first and only entry added in onNegative; any other position does
        // nothing.
        switch (position){
            case 0:
                startActivity(new Intent(getActivity(), RobbingListActivity.class));//抢单管理
                break;
        }
    }
}
