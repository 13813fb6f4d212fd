/*
 * Lists peers as rows with a name, a partly masked phone number and a join day. getView inflates a
 * fresh row per call and reads three string fields. It shows a dash for a null name, hides four
 * phone characters and formats the millisecond createtime as year.month.day.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.util.Log;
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

public class PeerManageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so getCount and getItem read the owner's current list.
     */
    private ArrayList<JSONObject> items;
    private LayoutInflater inflater;

    public PeerManageAdapter(Context context, ArrayList<JSONObject> items) {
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

        PeerManageViewHolder peerManageViewHolder = null;

        // a new item view is inflated on every call
        if(true)
        {
            peerManageViewHolder = new PeerManageViewHolder();

            view = inflater.inflate(R.layout.activity_peergl_listview_item,null);

            peerManageViewHolder.nameView = (TextView)view.findViewById(R.id.activity_peergl_listview_item_name);
            peerManageViewHolder.phoneView = (TextView)view.findViewById(R.id.activity_peergl_listview_item_phone);
            peerManageViewHolder.timeView = (TextView)view.findViewById(R.id.activity_peergl_listview_item_time);

            view.setTag(peerManageViewHolder);
        }else {
            peerManageViewHolder = (PeerManageViewHolder)view.getTag();
        }

        // A missing key throws JSONException, which is only printed, so the row keeps its layout
        // defaults.
        JSONObject jsonObject = items.get(position);
        try {
            Log.e("realname",jsonObject.getString("realname")+"<><>");

            // A JSON null arrives as the text "null" and is replaced by a dash; an empty name
            // stays empty.
            String realname = jsonObject.getString("realname");
            if(realname.equals("null"))
            {
                realname = "-";
            }
            String phone = jsonObject.getString("phone");
            String createtime = jsonObject.getString("createtime");

            StringBuffer sb = new StringBuffer(phone);
            // Masks the characters at indexes 3 to 6, e.g. "12345678901" becomes "123****8901". A
            // shorter value is cut at its end, so "12345" becomes "123****", and one under three
            // characters throws StringIndexOutOfBoundsException, which is not caught here.
            sb.replace(3,7,"****");

            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            // createtime must be decimal epoch milliseconds; the day is taken in the device's
            // default time zone.
            String s = format.format(new Date(Long.parseLong(String.valueOf(createtime))));

            peerManageViewHolder.timeView.setText(s);
            peerManageViewHolder.phoneView.setText(sb.toString());
            peerManageViewHolder.nameView.setText(""+realname);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    class PeerManageViewHolder
    {
        TextView nameView;
        TextView phoneView;
        TextView timeView;
    }
}
