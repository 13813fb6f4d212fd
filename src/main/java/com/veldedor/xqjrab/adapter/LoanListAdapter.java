/*
 * Renders loan application records, one JSONObject per row, as a list of claimable orders. getView
 * reads eleven string fields from each object and then turns coded values into display text. The
 * occupation code picks which income field fills the income line, the house and vehicle codes
 * become asset wording, createtime is formatted as a date, status sets the claim label, and the ID
 * number decides how the name is shown. All reads come before any view is set, so a missing key
 * leaves the whole row with layout defaults.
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

public class LoanListAdapter extends BaseAdapter {

    private ArrayList<JSONObject> items;
    private LayoutInflater inflater;

    private Context context;

    public LoanListAdapter(ArrayList<JSONObject> items, Context context){
        this.items = items;
        this.context = context;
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


    class LoanItemHolder{
        TextView name;
        TextView status;
        TextView amount;
        TextView time;
        TextView income;
        TextView assets;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LoanItemHolder holder = null;
        // a fresh row is inflated every time; recycled views are not reused
        if(true){
            holder = new LoanItemHolder();
            convertView = inflater.inflate(R.layout.activity_qd_listview_item,null);
            holder.name = (TextView) convertView.findViewById(R.id.activity_qd_listview_item_name);
            holder.status = (TextView) convertView.findViewById(R.id.activity_qd_listview_item_qd);
            holder.amount = (TextView) convertView.findViewById(R.id.activity_qd_listview_item_edu);
            holder.time = (TextView) convertView.findViewById(R.id.activity_qd_listview_item_time);
            holder.income = (TextView) convertView.findViewById(R.id.activity_qd_listview_item_jieshao1);
            holder.assets = (TextView) convertView.findViewById(R.id.activity_qd_listview_item_jieshao2);
            convertView.setTag(holder);
        }else{
            holder = (LoanItemHolder) convertView.getTag();
        }
        JSONObject item = items.get(position);

        try {
            String name = item.getString("realname");
            String loanMoney = item.getString("loanamount");
            String createTime = item.getString("createtime");
            String occupation = item.getString("occupation");
            String cashIncome = item.getString("percashincome");
            String bankcardIncome = item.getString("perbankcardincome");
            String house = item.getString("houseinfo");
            String vehicle = item.getString("vehicleinfo");
            String status = item.getString("status");
            String idcard = item.getString("cardnumber");
            String otherIncome = item.getString("pertotalflow");
            // Running total for occupation "1"; fields equal to the literal text "null" are
            // skipped instead of parsed.
            Float shangbanzuIncome = 0f;
            // An occupation code outside 1..5 sets no income text.
            switch (occupation){
                case "1":
                    // Example: perbankcardincome "5000" and percashincome "2000" sum to 7000.0,
                    // and the Float prints with its decimal, so the line ends in 7000.0. If cash
                    // is "null", the bank figure is shown as its raw string, e.g. 5000. If both
                    // are "null", the income view keeps its layout text.
                    if(!bankcardIncome.equals("null")){
                    shangbanzuIncome += new Float(bankcardIncome);
                    }

                    if(!cashIncome.equals("null")){
                        shangbanzuIncome += new Float(cashIncome);
                        holder.income.setText("上班族" + "  月收入" + shangbanzuIncome);
                    } else if(!bankcardIncome.equals("null")){
                        holder.income.setText("上班族" + "  月收入" + bankcardIncome);
                    }
                    break;
                case "2":
                    holder.income.setText("个体工商户" + "  月收入" + otherIncome);
                    break;
                case "3":
                    holder.income.setText("企业主" + "  月收入" + otherIncome);
                    break;
                case "4":
                    holder.income.setText("无固定职业" + "  月收入" + cashIncome);
                    break;
                case "5":
                    holder.income.setText("在校学生" + "  无月收入");
                    break;
            }

            // Codes other than "0" and "1" fall through unchanged, so the raw value appears in the
            // assets line.
            switch (house){
                case "0":
                    house = "无房产";
                    break;
                case "1":
                    house ="有房产";
                    break;
            }
            switch (vehicle){
                case "0":
                    vehicle = "无车";
                    break;
                case "1":
                    vehicle ="有车";
                    break;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // createtime must be a decimal millisecond count; a non-numeric value throws
            // NumberFormatException, which the JSONException catch does not handle.
            long lt = new Long(createTime);
            Date date = new Date(lt);
            createTime = sdf.format(date);

            // Only "end" greys the label background; a status other than going or end leaves the
            // layout's label text.
            switch (status){
                case "going":
                    holder.status.setText("可抢单");
                    break;
                case "end":
                    holder.status.setText("已被抢");
                    holder.status.setBackgroundColor(Color.parseColor("#FFCCCCCC"));
                    break;
            }

            // the 17th digit of the ID card number is odd for men, even for women
            if(idcard.length() > 17){
                String gender = "";
                int sex = Integer.parseInt(idcard.substring(16,17));
                if(sex%2!=0){
                    gender = "先生";
                }else {
                    gender = "女士";
                }
                String newname  = name.substring(0,1);
                holder.name.setText(newname + gender);
            }else {
                holder.name.setText(name);
            }

            // loanamount is shown as received, followed by a unit suffix; no conversion is
            // applied.
            holder.amount.setText("贷款金额：" + loanMoney + " 万元");
            holder.time.setText(createTime);
            holder.assets.setText(house +"  " + vehicle);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
