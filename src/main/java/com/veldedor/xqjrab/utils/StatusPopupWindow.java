/*
 * Drop-down popup built from the pop_custom layout, full screen width and as tall as its content.
 * Callers open and close it with toggle, and dpToPx turns density-independent sizes into pixels.
 */
package com.veldedor.xqjrab.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.veldedor.xqjrab.R;

import java.util.ArrayList;

public class StatusPopupWindow extends PopupWindow {
    private Context context;

    public StatusPopupWindow(Activity context) {
        this.context = context;
        // Inflate the custom layout/view.
        View customView = LayoutInflater.from(context).inflate(R.layout.pop_custom, null);

        int height = context.getWindowManager().getDefaultDisplay().getHeight();
        int width = context.getWindowManager().getDefaultDisplay().getWidth();

        // Settings for popup window.
        setContentView(customView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a tap outside closes the popup; the background
        // drawable set below is needed for that outside touch to be handled on older Android
        // versions.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));


        ListView listView = (ListView) customView.findViewById(R.id.popwindow_listview);

        ArrayList<String> dataList=new ArrayList<>();
        dataList.add("全部");
        dataList.add("审核中");
        dataList.add("签约成功");
        dataList.add("取消");
        dataList.add("拒绝");

    }

    /**
     * Shows the popup directly below the anchor view with no offset, or closes it if it is already
     * showing.
     */
    public void toggle(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        }else {
            this.dismiss();
        }
    }

    public int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
