/*
 * Feeds a list of bank-card JSON objects to a ListView as selectable rows, one row per object.
 * getCount and getItem read the shared items list, and getView builds each row from the object's
 * bankname and bankcard fields. Only the row whose position equals the index given to the
 * constructor shows a checkmark. The adapter never changes the list or the index after
 * construction.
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

import org.json.JSONException;
import org.json.JSONObject;

public class BankSelectAdapter extends BaseAdapter{

    private ArrayList<JSONObject> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Row position that gets the checkmark; a value outside 0..size-1, such as -1, leaves every
     * row unchecked.
     */
    private int selectedIndex;

    public BankSelectAdapter(Context context,ArrayList<JSONObject> items,int selectItem){
        this.context = context;
        this.items = items;
        this.selectedIndex = selectItem;
        inflater = LayoutInflater.from(context);
    }


    class BankItemHolder{
        TextView title;
        TextView description;
        ImageView logo;
        ImageView checkmark;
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
        BankItemHolder holder = null;
        // a fresh row is inflated every time; recycled views are not reused
        if(true){
            holder = new BankItemHolder();
            view = inflater.inflate(R.layout.activity_selectbank_listview_item,null);
            holder.title = (TextView) view.findViewById(R.id.activity_select_listview_item_title);
            holder.description = (TextView) view.findViewById(R.id.activity_select_listview_item_jianjie);
            holder.logo = (ImageView) view.findViewById(R.id.activity_select_listview_item_img);
            holder.checkmark = (ImageView) view.findViewById(R.id.activity_select_listview_item_xuanzhong);
            view.setTag(holder);
        }else{
            holder = (BankItemHolder) view.getTag();
        }

        // The checkmark is set before any JSON is read, so it stays correct even when a field
        // lookup below throws.
        if(position == selectedIndex){
            holder.checkmark.setVisibility(View.VISIBLE);
        }else{
            holder.checkmark.setVisibility(View.GONE);
        }

        JSONObject item = items.get(position);

        try {
            String bankName = item.getString("bankname");
            String bankNo = item.getString("bankcard");
            // Shows a prefix plus the last four characters of the card number. A number shorter
            // than four characters makes substring throw StringIndexOutOfBoundsException, which
            // the JSONException catch does not handle.
            holder.description.setText("尾号" + bankNo.substring(bankNo.length()-4));
            holder.title.setText(bankName);
            // Picks the logo by substring match on the bank name, tested in this order. A name
            // matching none of the four keeps the layout's default background.
            if(bankName.contains("中国银行")){
                holder.logo.setBackgroundResource(R.mipmap.boc);
            }else if(bankName.contains("建设银行")){
                holder.logo.setBackgroundResource(R.mipmap.ccb);
            }else if(bankName.contains("农业银行")){
                holder.logo.setBackgroundResource(R.mipmap.abc);
            }else if(bankName.contains("工商银行")){
                holder.logo.setBackgroundResource(R.mipmap.icbc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }
}
