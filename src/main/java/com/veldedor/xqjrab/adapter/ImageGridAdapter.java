/*
 * Lays out a grid of image paths. Every cell except the last shows its image, loaded by Glide,
 * with a one-based number. The last cell uses a separate layout and gets nothing bound. getView
 * inflates a fresh cell each call and picks the layout by position, and the binding step repeats
 * the same position test so it touches numberView only in cells whose layout contains it.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldedor.xqjrab.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; its size sets the cell count, and its last entry decides which cell gets
     * the separate layout.
     */
    private ArrayList<String> imagePaths;
    private LayoutInflater inflater;

    public ImageGridAdapter(Context context,ArrayList<String> imagePaths)
    {
        this.context = context;
        this.imagePaths = imagePaths;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ImageGridViewHolder imageGridViewHolder = null;

        // a new item view is inflated on every call, the last cell uses its own layout
        if(true)
        {
            imageGridViewHolder = new ImageGridViewHolder();
            // With a single path that one cell gets the last-cell layout, so its image is never
            // loaded, the same choice the position test below makes.
            if(imagePaths.size() == 1)
            {
                view = inflater.inflate(R.layout.activity_moveud_gridview_item_bom,null);
                imageGridViewHolder.imageView = (ImageView)view.findViewById(R.id.activity_moveid_gridview_item_bom_img);
                view.setTag(imageGridViewHolder);
            }else {
                if(position == imagePaths.size()-1)
                {
                    view = inflater.inflate(R.layout.activity_moveud_gridview_item_bom,null);
                    imageGridViewHolder.imageView = (ImageView)view.findViewById(R.id.activity_moveid_gridview_item_bom_img);
                    view.setTag(imageGridViewHolder);

                }else {
                    view = inflater.inflate(R.layout.activity_moveid_gridview_item,null);
                    imageGridViewHolder.imageView = (ImageView)view.findViewById(R.id.activity_moveid_gridview_item_img);
                    imageGridViewHolder.numberView = (TextView)view.findViewById(R.id.activity_moveid_gridview_item_num);

                    view.setTag(imageGridViewHolder);

                }
            }


        }else {
            imageGridViewHolder = (ImageGridViewHolder) view.getTag();
        }

        // Example with three paths: positions 0 and 1 load their images labelled "1" and "2", and
        // position 2 keeps the last-cell layout without loading its path. numberView stays null in
        // that layout, so this condition guards both calls.
        if(imagePaths.size() > 1 && position != imagePaths.size()-1)
        {
            Glide.with(context).load(imagePaths.get(position)).into(imageGridViewHolder.imageView);
            imageGridViewHolder.numberView.setText(""+(position+1));
        }


        return view;
    }

    class ImageGridViewHolder{
        ImageView imageView;
        TextView numberView;
    }
}
