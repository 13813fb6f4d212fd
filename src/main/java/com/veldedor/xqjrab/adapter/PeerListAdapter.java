/*
 * Lists member records, each a JSONObject with realname, phone and createtime. Each row shows the
 * name, a partly masked phone number and the creation date. getView does all parsing and masking
 * on every call, so nothing is cached between rows.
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

public class PeerListAdapter extends BaseAdapter{

    private ArrayList<JSONObject> items;
    private LayoutInflater inflater;
    private Context context;

    public PeerListAdapter(Context context,ArrayList<JSONObject> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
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
        PeerItemHolder holder = null;
        // a fresh row is inflated every time; recycled views are not reused
        if(true){
            holder = new PeerItemHolder();
            convertView = inflater.inflate(R.layout.activity_peergl_listview_item,null);
            holder.name = (TextView) convertView.findViewById(R.id.activity_peergl_listview_item_name);
            holder.phone = (TextView) convertView.findViewById(R.id.activity_peergl_listview_item_phone);
            holder.time = (TextView) convertView.findViewById(R.id.activity_peergl_listview_item_time);

            convertView.setTag(holder);
        }else{
            holder = (PeerItemHolder) convertView.getTag();
        }

        JSONObject item = items.get(position);

        try {
            // Logs the raw realname at error level before it is read again for display.
            Log.e("realname",item.getString("realname")+"<><>");
            String realName = item.getString("realname");
            // A JSON null comes back from getString as the text "null", so that text is replaced
            // with a dash.
            if(realName.equals("null")){
                realName = "-";
            }
            String phone = item.getString("phone");
            String time = item.getString("createtime");

            // mask the middle digits of the phone number
            StringBuffer sBuffer = new StringBuffer(phone);
            // Characters at indexes 3 to 6 become four asterisks, e.g. 12345678901 becomes
            // 123****8901. A number of 3 to 6 characters is cut at index 3 and followed by the
            // asterisks, and one shorter than 3 throws StringIndexOutOfBoundsException.
            sBuffer.replace(3,7,"****");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            // createtime is a millisecond epoch string, shown as a date only in the device's time
            // zone.
            String times = sdf.format(new Date(Long.parseLong(String.valueOf(time))));
            holder.time.setText(times);
            holder.phone.setText(sBuffer.toString());
            holder.name.setText(realName + "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return convertView;
    }

    class PeerItemHolder{
        TextView name;
        TextView phone;
        TextView time;
    }
}
