/*
 * Backs a popup's single-choice list of string labels, highlighting the row at the constructor's
 * index with an accent text color and a check icon. getCount, getItem and getView all read the
 * same labels list by position.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;

import java.util.ArrayList;

public class PopupListAdapter extends BaseAdapter{

    private ArrayList<String> labels;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Row to highlight; an index outside the list highlights nothing.
     */
    private int selectedIndex;

    public PopupListAdapter(Context context,ArrayList<String> labels,int selectIndex){
        this.context = context;
        this.labels = labels;
        this.selectedIndex = selectIndex;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    class PopupItemHolder{
        TextView label;
        ImageView check;
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PopupItemHolder holder = null;
        // a fresh row is inflated every time; recycled views are not reused
        if(true){
            holder = new PopupItemHolder();
            // Inflating without a parent means the item layout's root layout params are not
            // applied, so the list supplies its own.
            convertView = inflater.inflate(R.layout.popwindor_listview_item,null);
            holder.label = (TextView) convertView.findViewById(R.id.popwindow_listview_item_tv);
            holder.check = (ImageView)convertView.findViewById(R.id.popwindow_listview_item_img);
            convertView.setTag(holder);
        }else {
            holder = (PopupItemHolder) convertView.getTag();
        }

        // Both branches set the text color and the icon visibility, so a row's look depends only
        // on whether its position matches. For example, with index 2 only the third row is
        // highlighted.
        if(selectedIndex == position){
            holder.label.setTextColor(Color.parseColor("#FF479EEE"));
            holder.check.setVisibility(View.VISIBLE);
        }else{
            holder.label.setTextColor(Color.parseColor("#FF666666"));
            holder.check.setVisibility(View.GONE);
        }

        holder.label.setText(labels.get(position));
        return convertView;
    }
}
