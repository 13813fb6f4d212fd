/*
 * Feeds a list view with one card row per bank-card JSON object. getCount and getItem read the
 * caller's list directly. getView builds each row from four of the object's fields: the bank name
 * with the card type, the last four card characters, a background picked from a colour code, and a
 * circle-cropped icon loaded by Glide. Every row is freshly inflated, so each call starts from the
 * layout defaults and nothing carries over from an earlier row.
 */
package com.veldedor.xqjrab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.utils.CircleCropTransformation;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BankIndexAdapter extends BaseAdapter {

    private String[] bankNames = {"恒丰银行", "浦发银行", "中国建设银行", "兴业银行", "交通银行", "泉州银行", "民生银行","兰州银行"};
    private String[] otherBankNames = {"中国农业银行","邮政储蓄银行","苏州银行"};

    /**
     * Held by reference, not copied, so getCount always reports the owner's current list size.
     */
    private ArrayList<JSONObject> items;
    private Context context;
    private LayoutInflater inflater;

    public BankIndexAdapter(Context context,ArrayList<JSONObject> items)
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

        BankIndexViewHolder viewHolder = null;
        // a new item view is inflated on every call
        if(true)
        {
            viewHolder = new BankIndexViewHolder();
            view = inflater.inflate(R.layout.bankindex_listview_item,null);
            viewHolder.bankImage = (ImageView)view.findViewById(R.id.bankindex_listview_item_bankimg);
            viewHolder.bankNameView = (TextView)view.findViewById(R.id.bankindex_listview_item_bankname);
            viewHolder.bankCardView = (TextView)view.findViewById(R.id.bankindex_listview_item_banknub);
            viewHolder.bankBackgroundLayout = (LinearLayout)view.findViewById(R.id.bankindex_listview_item_bac);

            view.setTag(viewHolder);

        }else {
            viewHolder = (BankIndexViewHolder) view.getTag();
        }

        // A missing key makes getString throw JSONException, which is only printed; the row is
        // still returned, keeping the layout defaults for every view not yet set.
        JSONObject jsonObject = items.get(position);
        try {
            String realname = jsonObject.getString("bankname");
            String cardNumber = jsonObject.getString("bankcard");
            String bankColor = jsonObject.getString("bankground");
            String bankImage = jsonObject.getString("bankicon");
            String bankType = jsonObject.getString("banktype");

            viewHolder.bankNameView.setText(realname+"  "+bankType);
            // Keeps the last four characters, e.g. "12345678" gives "5678"; a value shorter than
            // four characters makes substring throw StringIndexOutOfBoundsException, which the
            // JSONException handler does not catch.
            String cardNumR = cardNumber.substring(cardNumber.length()-4, cardNumber.length());
            viewHolder.bankCardView.setText(cardNumR);

            // Codes "1" and "2" pick their own drawables; "3" and every other value, including the
            // text "null", share the red background.
            switch (bankColor)
            {
                case "1":
                    viewHolder.bankBackgroundLayout.setBackgroundResource(R.drawable.bankindex_listview_item_bac_lan);
                    break;
                case "2":
                    viewHolder.bankBackgroundLayout.setBackgroundResource(R.drawable.bankindex_listview_item_bac_lv);
                    break;
                case "3":
                    viewHolder.bankBackgroundLayout.setBackgroundResource(R.drawable.bankindex_listview_item_bac_red);
                    break;
                default:
                    viewHolder.bankBackgroundLayout.setBackgroundResource(R.drawable.bankindex_listview_item_bac_red);
                    break;
            }


            // Glide shows the default bank mipmap while loading and also when the icon URL fails,
            // and applies CircleCropTransformation before the image reaches the view.
            Glide.with(context).load(bankImage).error(R.mipmap.bankmoren).placeholder(R.mipmap.bankmoren).transform(new CircleCropTransformation(context)).into(viewHolder.bankImage);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    class BankIndexViewHolder
    {
        ImageView bankImage;
        TextView bankNameView;
        TextView bankCardView;
        LinearLayout bankBackgroundLayout;

    }



}
