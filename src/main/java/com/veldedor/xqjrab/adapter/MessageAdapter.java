/*
 * Shows message JSON objects as list rows with a title, body text and a send time. The time is
 * written as year, month and day with Chinese characters, then hours and minutes. getView builds a
 * fresh row each call, reads three string fields and converts createtime from epoch milliseconds
 * before setting the texts.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldedor.xqjrab.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAdapter extends BaseAdapter {


    private Context context;
    /**
     * Held by reference, so getCount and getItem read the owner's current list.
     */
    private ArrayList<JSONObject> items;
    private LayoutInflater inflater;

    public MessageAdapter(Context context,ArrayList<JSONObject> items)
    {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        MessageViewHolder messageViewHolder = null;

        // a new item view is inflated on every call
        if(true)
        {
            messageViewHolder = new MessageViewHolder();
            view = inflater.inflate(R.layout.activity_mas_listview_item,null);
            messageViewHolder.titleView = (TextView)view.findViewById(R.id.activity_mas_listview_item_title);
            messageViewHolder.contentView = (TextView)view.findViewById(R.id.activity_mas_listview_item_content);
            messageViewHolder.timeView = (TextView)view.findViewById(R.id.activity_mas_listview_item_time);

            view.setTag(messageViewHolder);
        }else {
            messageViewHolder = (MessageViewHolder) view.getTag();
        }

        JSONObject jasonObject = items.get(position);

        try {
            String msgtitle = jasonObject.getString("msgtitle");
            String msgcontent = jasonObject.getString("msgcontent");
            // If any getString throws, the setText calls below are skipped and the row keeps its
            // layout defaults.
            String createtime = jasonObject.getString("createtime");

            // HH gives 24-hour time; the pattern formats in the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
            // Non-numeric createtime makes parseLong throw NumberFormatException, which the
            // JSONException handler does not catch.
            String s = format.format(new Date(Long.parseLong(String.valueOf(createtime))));

            messageViewHolder.titleView.setText(msgtitle);
            messageViewHolder.contentView.setText(msgcontent);
            messageViewHolder.timeView.setText(s);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    class MessageViewHolder
    {
        TextView titleView;
        TextView contentView;
        TextView timeView;
    }
}
