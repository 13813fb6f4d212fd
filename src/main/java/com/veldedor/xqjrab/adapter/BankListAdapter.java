/*
 * Binds bank-card JSON objects to list rows that show the holder's name, the bank name and the
 * card number. Each row also gets a logo, a small icon and a background picked from the bank name.
 * getView inflates a new row on each call, reads three string fields and matches the bank name
 * against four keywords. getCount and getItem read the caller's list directly.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldedor.xqjrab.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BankListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so rows always reflect the owner's current list contents.
     */
    private ArrayList<JSONObject> items;
    private LayoutInflater inflater;

    public BankListAdapter(Context context,ArrayList<JSONObject> items)
    {
        this.context = context;
        this.items = items;
        this.inflater= LayoutInflater.from(context);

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
        // Ids are positions, so a row's id changes whenever rows are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        BankListViewHolder bankListViewHolder = null;
        // a new item view is inflated on every call
        if(true)
        {
            bankListViewHolder = new BankListViewHolder();
            view = inflater.inflate(R.layout.bank_listview_item,null);
            bankListViewHolder.bankImageView = (ImageView)view.findViewById(R.id.bank_listview_item_bank_img);
            bankListViewHolder.bankImageSmallView = (ImageView)view.findViewById(R.id.bank_listview_item_bank_img_s);
            bankListViewHolder.bankNameView = (TextView)view.findViewById(R.id.bank_listview_item_bank_name);
            bankListViewHolder.bankCardView = (TextView)view.findViewById(R.id.bank_listview_item_bank_card);
            bankListViewHolder.nameView = (TextView)view.findViewById(R.id.bank_listview_item_name);
            bankListViewHolder.remarkView = (TextView)view.findViewById(R.id.bank_listview_item_remo);
            bankListViewHolder.layoutView = (RelativeLayout)view.findViewById(R.id.bank_listview_item_rel);

            view.setTag(bankListViewHolder);
        }else {

            bankListViewHolder = (BankListViewHolder)view.getTag();

        }

        // A missing key throws JSONException at its getString; the catch only prints it, so every
        // text view keeps the layout default.
        JSONObject jasonObject = items.get(position);

        try {
            String realname = jasonObject.getString("realname");
            String bankcard = jasonObject.getString("bankcard");
            String bankname = jasonObject.getString("bankname");

            // Tests run in order and the first substring match wins; "中国建设银行" does not contain
            // "中国银行" as one run of characters, so it falls through to the second test. A name
            // matching no keyword leaves both images and the row background at the freshly
            // inflated layout's defaults.
            if(bankname.contains("中国银行"))
            {
                bankListViewHolder.bankImageSmallView.setBackgroundResource(R.mipmap.boc_white_small);
                bankListViewHolder.bankImageView.setBackgroundResource(R.mipmap.boc_bg);
                bankListViewHolder.layoutView.setBackgroundResource(R.drawable.bank_listview_item_hong);
            }else if(bankname.contains("建设银行")){
                bankListViewHolder.bankImageSmallView.setBackgroundResource(R.mipmap.ccb_white_small);
                bankListViewHolder.bankImageView.setBackgroundResource(R.mipmap.ccb_bg);
                bankListViewHolder.layoutView.setBackgroundResource(R.drawable.bank_listview_item_lan);
            } else if(bankname.contains("农业银行")){
                bankListViewHolder.bankImageSmallView.setBackgroundResource(R.mipmap.abc_white_small);
                bankListViewHolder.bankImageView.setBackgroundResource(R.mipmap.abc_bg);
                bankListViewHolder.layoutView.setBackgroundResource(R.drawable.bank_listview_item_lv);
            } else if(bankname.contains("工商银行")){
                bankListViewHolder.bankImageSmallView.setBackgroundResource(R.mipmap.icbc_white_small);
                bankListViewHolder.bankImageView.setBackgroundResource(R.mipmap.icbc_bg);
                bankListViewHolder.layoutView.setBackgroundResource(R.drawable.bank_listview_item_hong);
            }

            bankListViewHolder.nameView.setText(realname);
            bankListViewHolder.bankNameView.setText(bankname);
            // The card number is shown in full and unformatted, exactly as received.
            bankListViewHolder.bankCardView.setText(bankcard);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Holds the views looked up in one inflated row so getView can bind them after the lookup.
     */
    class BankListViewHolder {

        TextView bankNameView;
        TextView bankCardView;
        TextView nameView;
        TextView remarkView;
        ImageView bankImageView;
        ImageView bankImageSmallView;
        RelativeLayout layoutView;

    }
}
