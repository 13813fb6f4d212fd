/*
 * Supplies grid cells that each pair an icon resource with a text label, both taken from two
 * parallel lists at the same position. The cell count comes from the labels list, so the icon list
 * must hold at least as many entries or getView throws IndexOutOfBoundsException.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> labels;
    /**
     * Drawable resource ids, index-aligned with labels; entry i is the icon of cell i.
     */
    private ArrayList<Integer> iconResIds;

    public GridAdapter(Context context, ArrayList<String> labels,ArrayList<Integer> iconResIds){
        this.context = context;
        this.labels = labels;
        this.iconResIds = iconResIds;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the label, not the icon id.
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class GridItemHolder{
        ImageView image;
        TextView label;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemHolder holder = null;
        // a fresh cell is inflated every time; recycled views are not reused
        if(true){
            holder = new GridItemHolder();
            convertView = inflater.inflate(R.layout.fragment_mian2_grid_item,null);
            holder.image = (ImageView)convertView.findViewById(R.id.fragment_mian2_grid_item_img);
            holder.label = (TextView)convertView.findViewById(R.id.fragment_mian2_grid_item_tv);
            convertView.setTag(holder);
        }else {
            holder = (GridItemHolder) convertView.getTag();
        }
        // The icon is applied as the view's background, not its image source, so it stretches to
        // the view's bounds.
        holder.image.setBackgroundResource(iconResIds.get(position));
        holder.label.setText(labels.get(position));

        return convertView;
    }
}
