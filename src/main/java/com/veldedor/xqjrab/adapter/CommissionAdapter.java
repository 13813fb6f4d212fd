/*
 * Adapts a mixed list of commission and withdrawal records, each a JSONObject, for a ListView.
 * getView reads the choose field to decide which keys to read and how the four text views of a row
 * are filled, while getCount and getItem expose the shared items list by position. Timestamps in
 * both record kinds are millisecond epoch strings, formatted in the device's default time zone.
 * Only withdrawal rows use the status view.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class CommissionAdapter extends BaseAdapter{

    private ArrayList<JSONObject> items;
    private LayoutInflater inflater;
    private Context context;

    public CommissionAdapter(Context context, ArrayList<JSONObject> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    class CommissionItemHolder{
        TextView title;
        TextView time;
        TextView amount;
        TextView status;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        CommissionItemHolder holder = null;
        // a fresh row is inflated every time; recycled views are not reused
        if(true){
            holder = new CommissionItemHolder();
            convertView = inflater.inflate(R.layout.yongjin_listview_item,null);
            holder.title = (TextView) convertView.findViewById(R.id.yongjin_listview_item_title);
            holder.time = (TextView) convertView.findViewById(R.id.yongjin_listview_item_time);
            holder.amount = (TextView) convertView.findViewById(R.id.yongjin_listview_item_jine);
            holder.status = (TextView) convertView.findViewById(R.id.yongjin_listview_item_zhuangtai);
            convertView.setTag(holder);
        }else {
            holder = (CommissionItemHolder) convertView.getTag();
        }
        // A missing key in either branch throws JSONException, which is caught below, and the rest
        // of the row keeps the layout's default text.
        JSONObject item = items.get(position);

        try {
            String type = item.getString("choose");
            // "1" is a commission entry, anything else a withdrawal
            if(type.equals("1")){
                String payTime = item.getString("paydate");
                String product = item.getString("product");
                String name = item.getString("payee");
                String amount = item.getString("commission");

                // The title joins product and payee, e.g. product "A" and payee "B" give "A(B)".
                holder.title.setText(product + "(" + name + ")");
                holder.amount.setText(amount);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                // paydate must be a decimal millisecond count. For example "0" formats as the
                // epoch in local time, while a non-numeric value throws NumberFormatException,
                // which is not caught here.
                String times = sdf.format(new Date(Long.parseLong(String.valueOf(payTime))));
                holder.time.setText(times);
                // Commission rows never show a status, so the view is hidden rather than left with
                // the layout's text.
                holder.status.setVisibility(View.GONE);
            }else{
                String bankcard = item.getString("wstbankcard");
                String createTime = item.getString("wsttime");
                String amount = item.getString("totalamount");
                String status = item.getString("wststatus");
                // Only the last four characters of the card are shown; a card string shorter than
                // four characters throws StringIndexOutOfBoundsException.
                holder.title.setText("取现至(尾号" + bankcard.substring(bankcard.length()-4) + ")");

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                String times = sdf.format(new Date(Long.parseLong(String.valueOf(createTime))));
                holder.time.setText(times);
                holder.amount.setText(amount);
                holder.status.setVisibility(View.VISIBLE);
                // Status "1" leaves the now visible status view with the layout's own text and
                // color, and any value other than 1, 2 or 3 does the same.
                switch (status){
                    case "1":

                        break;
                    case "2":
                        holder.status.setText("到帐中");
                        holder.status.setTextColor(Color.parseColor("#FFDB2C2C"));
                        break;
                    case "3":
                        holder.status.setText("已到账");
                        holder.status.setTextColor(Color.parseColor("#FF479EEE"));
                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
