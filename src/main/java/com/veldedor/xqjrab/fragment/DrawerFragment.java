/*
 * Shows a four-cell grid that opens the customer management, commission, recommended-customer and
 * help-loan screens. onCreateView inflates the shared drawer layout. onActivityCreated then uses
 * the DialogActionListenerB callbacks as ordered setup steps: onPositive finds the grid,
 * onNegative fills titles and icons and attaches the adapter with this fragment as click listener,
 * and onNeutral is left empty. onItemClick turns the clicked position into an Intent for the
 * matching screen.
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
import com.veldedor.xqjrab.activity.CommissionActivity;
import com.veldedor.xqjrab.activity.CustomerManagementActivity;
import com.veldedor.xqjrab.activity.HelpLoanActivity;
import com.veldedor.xqjrab.activity.SKHGLActivity;
import com.veldedor.xqjrab.base.BaseFragment;
import com.veldedor.xqjrab.base.DialogActionListenerB;

import java.util.ArrayList;

public class DrawerFragment extends BaseFragment implements AdapterView.OnItemClickListener,DialogActionListenerB{

    private View rootView;
    private GridView gridView;
    private GridAdapter adapter;

    private ArrayList<String> titles;
    private ArrayList<Integer> icons;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_drawer,null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: onNegative uses gridView, which is only assigned in onPositive.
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
        // Titles and icons are added in the same order, four of each, and the switch in
        // onItemClick relies on that order, so inserting a cell means updating all three places.
        titles = new ArrayList<>();
        titles.add("客户管理");
        titles.add("我的佣金");
        titles.add("推荐客户");
        titles.add("助客填写");
        icons = new ArrayList<>();
        icons.add(R.mipmap.management);
        icons.add(R.mipmap.commission);
        icons.add(R.mipmap.recommend);
        icons.add(R.mipmap.loan_assistance);
        adapter = new GridAdapter(getActivity(),titles,icons);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position){
            case 0:
                startActivity(new Intent(getActivity(), CustomerManagementActivity.class));//客户管理
                break;
            case 1:
                startActivity(new Intent(getActivity(), CommissionActivity.class));//佣金
                break;
            case 2:
                // Unlike the other cells, this one passes a "title" extra to SKHGLActivity, set to
                // the same text as the first cell's title.
                Intent intent = new Intent(getActivity(), SKHGLActivity.class);//推荐客户
                intent.putExtra("title","客户管理");
                startActivity(intent);
                break;
            case 3:
                startActivity(new Intent(getActivity(), HelpLoanActivity.class));//助客贷款
                break;
        }
    }
}
