/*
 * Turns customer-application JSON objects into list rows showing the applicant's name, the
 * product, a coloured status label and the creation day. getView inflates a fresh row per call and
 * reads four fields. It maps the numeric status to label text and colour, shows a dash for a null
 * product, and formats the millisecond timestamp as year.month.day.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class CustomerManageAdapter extends BaseAdapter {


    private Context context;
    private ArrayList<JSONObject> items;
    private LayoutInflater inflater;

    public CustomerManageAdapter(Context context,ArrayList<JSONObject> items)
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

        CustomerManageViewHolder customerManageViewHolder = null;
        // a new item view is inflated on every call
        if(true)
        {
            customerManageViewHolder = new CustomerManageViewHolder();

            view = inflater.inflate(R.layout.activity_kuguanli_listview_item,null);
            customerManageViewHolder.statusView = (TextView)view.findViewById(R.id.khguanli_listview_item_zhuangtai);
            customerManageViewHolder.nameView = (TextView)view.findViewById(R.id.khguanli_listview_item_name);
            customerManageViewHolder.productView = (TextView)view.findViewById(R.id.khguanli_listview_item_chanpin);
            customerManageViewHolder.timeView = (TextView)view.findViewById(R.id.khguanli_listview_item_time);

            view.setTag(customerManageViewHolder);

        }else {
            customerManageViewHolder = (CustomerManageViewHolder)view.getTag();
        }

        // A missing key throws JSONException; it is only printed, and the views not yet set keep
        // their layout defaults.
        JSONObject jasonObject = items.get(position);
        try {
            String realname = jasonObject.getString("realname");
            String product = jasonObject.getString("product");
            // getInt also accepts a numeric string such as "3"; a non-numeric value throws
            // JSONException and the rest of the row stays unbound.
            int rtstatus = jasonObject.getInt("rtstatus");
            String createtime = jasonObject.getString("createtime");

            Log.e("realname",realname+"<><>"+product+"<><>"+rtstatus+"<><>"+createtime);

            // Only codes 1 to 4 are mapped; any other value sets nothing, so the status view keeps
            // the text and colour from the inflated layout.
            switch (rtstatus)
            {
                case 1:
                    customerManageViewHolder.statusView.setText("审核中");
                    // Color.parseColor reads these eight-digit strings as ARGB, so FF makes each
                    // colour fully opaque.
                    customerManageViewHolder.statusView.setTextColor(Color.parseColor("#FFFF9143"));
                    break;
                case 2:
                    customerManageViewHolder.statusView.setText("取消");
                    customerManageViewHolder.statusView.setTextColor(Color.parseColor("#FF999999"));
                    break;
                case 3:
                    customerManageViewHolder.statusView.setText("签约成功");
                    customerManageViewHolder.statusView.setTextColor(Color.parseColor("#FF479EEE"));
                    break;
                case 4:
                    customerManageViewHolder.statusView.setText("签约失败");
                    customerManageViewHolder.statusView.setTextColor(Color.parseColor("#FFDB2C2C"));
                    break;

            }
            // A JSON null comes back from getString as the four-letter text "null", which is why
            // it is compared as a string.
            if(product.equals("null"))
            {
                customerManageViewHolder.productView.setText("-");
            }else {
                customerManageViewHolder.productView.setText(product);
            }

            // Formats in the device's default time zone, so one timestamp can show different days
            // on devices in different zones.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            // createtime must be decimal epoch milliseconds; other text makes parseLong throw
            // NumberFormatException, which the JSONException handler does not catch, so it leaves
            // getView.
            String s = format.format(new Date(Long.parseLong(String.valueOf(createtime))));
            customerManageViewHolder.timeView.setText(s);
            customerManageViewHolder.nameView.setText(realname);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    class CustomerManageViewHolder
    {
        TextView statusView;
        TextView nameView;
        TextView productView;
        TextView timeView;
    }
}
