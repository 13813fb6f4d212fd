/*
 * Shows two-column rows, pairing each title with the value at the same index in a second list.
 * getCount uses titles only, so values needs at least as many entries or getView throws
 * IndexOutOfBoundsException.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldedor.xqjrab.R;

import java.util.ArrayList;

public class RateListAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> titles;
    /**
     * Parallel to titles; entry i is the text beside title i.
     */
    private ArrayList<String> values;

    public RateListAdapter(Context context,ArrayList<String> titles,ArrayList<String> values){
        this.context = context;
        this.titles = titles;
        this.values = values;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // An empty titles list yields an empty list whatever values holds.
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns only the title; callers wanting the value must index values themselves.
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class RateItemHolder{
        TextView title;
        TextView value;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RateItemHolder holder = null;
        // a fresh row is inflated every time; recycled views are not reused
        if(true){
            holder = new RateItemHolder();
            convertView = inflater.inflate(R.layout.layout_dialog_lilv_list_item,null);
            holder.title = (TextView)convertView.findViewById(R.id.dialog_lilv_list_item_tv1);
            holder.value = (TextView)convertView.findViewById(R.id.dialog_lilv_list_item_tv2);
            convertView.setTag(holder);
        }else {
            holder = (RateItemHolder) convertView.getTag();
        }
        // Each row is filled purely by position, e.g. position 0 shows titles[0] and values[0].
        holder.title.setText(titles.get(position));
        holder.value.setText(values.get(position));

        return convertView;
    }
}
