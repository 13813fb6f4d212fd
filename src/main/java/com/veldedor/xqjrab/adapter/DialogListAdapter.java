/*
 * Backs a single-choice dialog list of plain string labels. getView builds one row per label and
 * marks the row at the constructor's selectedIndex with a visible icon and a highlight text color.
 * The label list and the selected index are set once, and every method reads them.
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

public class DialogListAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> labels;
    /**
     * Position to mark; -1 or any other out-of-range value marks no row.
     */
    private int selectedIndex;

    public DialogListAdapter(Context context,ArrayList<String> labels,int selectedIndex){
        this.context = context;
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the label String itself, so callers can cast the item straight to String.
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class DialogItemHolder{
        TextView label;

        ImageView icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialogItemHolder holder = null;
        // a fresh row is inflated every time; recycled views are not reused
        if(true){
            holder = new DialogItemHolder();
            convertView = inflater.inflate(R.layout.layout_dialog_item_tv,null);
            holder.label = (TextView)convertView.findViewById(R.id.layout_dialog_item_tv);
            holder.icon = (ImageView) convertView.findViewById(R.id.layout_dialog_item_img);
            convertView.setTag(holder);
        }else {
            holder = (DialogItemHolder) convertView.getTag();
        }

        // Unselected rows only hide the icon and keep the layout's text color. Each row is freshly
        // inflated, so no highlight carries over from another position.
        if(position == selectedIndex){
            holder.icon.setVisibility(View.VISIBLE);
            holder.label.setTextColor(Color.parseColor("#FF479EEE"));
        }else {
            holder.icon.setVisibility(View.GONE);
        }

        holder.label.setText(labels.get(position));
        return convertView;
    }
}
