/*
 * Renders loan-customer JSON objects as rows with a masked name, a status badge, the loan amount,
 * the creation time, an occupation-and-income line and a house-and-vehicle line. getView inflates
 * a fresh row per call and reads eleven string fields. It then turns the coded values into display
 * text through separate switches and formats createtime from epoch milliseconds. Values a switch
 * does not handle leave that view at its layout default.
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

public class LoanCustomerAdapter extends BaseAdapter {

    private ArrayList<JSONObject> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Takes the list first and the context second, the reverse of the other adapters shown here.
     */
    public LoanCustomerAdapter(ArrayList<JSONObject> items,Context context) {

        this.items = items;
        this.context = context;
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

        LoanCustomerViewHolder viewHolder = null;

        // a new item view is inflated on every call
        if(true)
        {
            viewHolder = new LoanCustomerViewHolder();
            view = inflater.inflate(R.layout.activity_qd_listview_item,null);
            viewHolder.nameView = (TextView)view.findViewById(R.id.activity_qd_listview_item_name);
            viewHolder.statusView = (TextView)view.findViewById(R.id.activity_qd_listview_item_qd);
            viewHolder.amountView = (TextView)view.findViewById(R.id.activity_qd_listview_item_edu);
            viewHolder.timeView = (TextView)view.findViewById(R.id.activity_qd_listview_item_time);
            viewHolder.occupationView = (TextView)view.findViewById(R.id.activity_qd_listview_item_jieshao1);
            viewHolder.houseVehicleView = (TextView)view.findViewById(R.id.activity_qd_listview_item_jieshao2);

            view.setTag(viewHolder);
        }else {
            viewHolder = (LoanCustomerViewHolder)view.getTag();
        }

        // A missing key throws JSONException at its getString; the catch only prints it, so every
        // view keeps its layout default.
        JSONObject dataobj = items.get(position);

        try {
            String realname = dataobj.getString("realname");
            String loanamount = dataobj.getString("loanamount");
            String createtime = dataobj.getString("createtime");
            String occupation = dataobj.getString("occupation");
            String incash = dataobj.getString("percashincome");
            String inbankcard = dataobj.getString("perbankcardincome");
            String houseinfo = dataobj.getString("houseinfo");
            String vehicleinfo = dataobj.getString("vehicleinfo");
            String lifestatus = dataobj.getString("lifestatus");
            String cardnumber = dataobj.getString("cardnumber");
            String totalflow = dataobj.getString("pertotalflow");

            // Codes "1" to "5" each choose a label and an income source; any other code sets
            // nothing, and the occupation view keeps its layout text.
            switch (occupation)
            {
                case "1":
                    // Case "1" adds cash and bank-card income, counting a "null" bank-card value
                    // as 0; e.g. "3000" and "2000" show 5000.0. With cash "null" only the
                    // bank-card text is shown, and with both "null" nothing is set.
                    float in_bank = 0;
                    if(!inbankcard.equals("null"))
                    {
                        // new Float throws NumberFormatException on non-numeric text, which the
                        // JSONException handler does not catch.
                        in_bank = new Float(inbankcard);
                    }
                    if(!incash.equals("null"))
                    {
                        float total = in_bank+new Float(incash);
                        viewHolder.occupationView.setText("上班族"+"  月收入"+total);
                    }else {
                        if(!inbankcard.equals("null"))
                            viewHolder.occupationView.setText("上班族"+"  月收入"+inbankcard);
                    }

                    break;
                case "2":
                    // Codes "2" to "4" append the raw string, so a JSON null shows as the text
                    // "null".
                    viewHolder.occupationView.setText("个体工商户"+"  月收入"+totalflow);
                    break;
                case "3":
                    viewHolder.occupationView.setText("企业主"+"  月收入"+totalflow);
                    break;
                case "4":
                    viewHolder.occupationView.setText("无固定职业"+"  月收入"+incash);
                    break;
                case "5":
                    viewHolder.occupationView.setText("在校学生"+"  无月收入");
                    break;
            }
            // Only "0" and "1" are translated; any other value, including "null", is shown
            // unchanged in the house and vehicle line.
            switch (houseinfo)
            {
                case "0":
                    houseinfo = "无房产";
                    break;
                case "1":
                    houseinfo = "有房产";
                    break;
            }
            switch (vehicleinfo)
            {
                case "0":
                    vehicleinfo = "无车";
                    break;
                case "1":
                    vehicleinfo = "有车";
                    break;
            }

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Long.valueOf needs decimal epoch milliseconds; the result is formatted to the second
            // in the default time zone.
            String s = format.format(new Date(Long.valueOf(createtime)));

            // "A" also greys the badge background; "B" changes only the text, and other values
            // leave the layout default.
            switch (lifestatus)
            {
                case "A":
                    viewHolder.statusView.setText("已完成");
                    viewHolder.statusView.setBackgroundColor(Color.parseColor("#FFCCCCCC"));
                    break;
                case "B":
                    viewHolder.statusView.setText("未完成");
                    break;
            }

            String new_cardnumber = "";
            // Only values longer than 17 characters are read; the digit at index 16 picks the
            // title by parity, even giving 女士 and odd 先生, e.g. a 7 gives 先生. A non-digit there
            // makes Integer.parseInt throw NumberFormatException.
            if(cardnumber.length()>17)
            {
                String substring = cardnumber.substring(16, 17);
                int sex = Integer.parseInt(substring)%2;
                if(sex==0)
                {
                    new_cardnumber="女士";
                }else {
                    new_cardnumber="先生";
                }

                // Only the first character of realname is kept before the title; an empty realname
                // makes substring throw StringIndexOutOfBoundsException.
                String surname = realname.substring(0, 1);
                viewHolder.nameView.setText(surname+new_cardnumber);
            }else {
                viewHolder.nameView.setText(realname);
            }
            // loanamount is shown as received, followed by the 万元 unit.
            viewHolder.amountView.setText("贷款金额："+loanamount +" 万元");
            viewHolder.timeView.setText(s);
            viewHolder.houseVehicleView.setText(houseinfo+"  "+vehicleinfo);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    class LoanCustomerViewHolder
    {
        TextView nameView;
        TextView statusView;
        TextView amountView;
        TextView timeView;
        TextView occupationView;
        TextView houseVehicleView;
    }
}
