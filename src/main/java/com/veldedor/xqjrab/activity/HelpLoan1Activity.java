/*
 * First step of an assisted loan application: the user types a name, an ID number and a phone
 * number, and picks occupation, income, education and marital status from bottom-sheet lists.
 * onCreate binds the views (onPositive), fills the four option lists (onNegative) and styles the
 * toolbar (onNeutral). Each picker row opens showOptionDialog, which writes the chosen label into
 * its TextView and remembers the index in pos1 to pos4. The next button validates the fields in
 * order and turns each chosen label into a numeric code by its place in the list. It then hands
 * everything to HelpLoan2Activity as string extras and finishes.
 */
package com.veldedor.xqjrab.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.DialogListAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;

import java.util.ArrayList;

public class HelpLoan1Activity extends BaseActivity implements View.OnClickListener,DialogActionListenerB {
    private ImageView toolbar_back;
    private TextView toolbar_title;
    private LinearLayout zhiye, shouru, jiaoyu, hunyin,next;
    private EditText name,ID,phone;
    private TextView zhiyetv, shouruTv, jiaoyuTv, hunyinTv;
    /**
     * Selected index per picker, where -1 means nothing has been chosen yet; each index is handed
     * to the adapter the next time that picker opens.
     */
    private int pos1 = -1, pos2 = -1, pos3 = -1, pos4 = -1;

    /**
     * Most recently built picker dialog; its item and cancel handlers dismiss whatever this field
     * holds when they run.
     */
    private Dialog dialog;
    private ArrayList<String> list1, list2, list3, list4;
    /**
     * Snapshot of the form taken when next is pressed; the four choice strings are overwritten
     * with their codes before being sent.
     */
    private String sName,sId,sPhone,sZhi,sshou,sjiao,sYin;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helploan1);

        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        toolbar_back = (ImageView) findViewById(R.id.toolbar_all_img);
        toolbar_title = (TextView) findViewById(R.id.toolbar_all_title);
        toolbar_back.setOnClickListener(this);
        name = (EditText) findViewById(R.id.activity_getloan_edit_name);
        ID = (EditText) findViewById(R.id.activity_getloan_edit_idcard);
        phone = (EditText) findViewById(R.id.activity_getloan_edit_phone);

        zhiye = (LinearLayout) findViewById(R.id.activity_getloan_zhiye);
        zhiyetv = (TextView) findViewById(R.id.ctivity_getloan_zhiye_tv);
        shouru = (LinearLayout) findViewById(R.id.activity_getloan_shouru);
        shouruTv = (TextView) findViewById(R.id.ctivity_getloan_shouru_tv);
        jiaoyu = (LinearLayout) findViewById(R.id.activity_getloan_jiaoyu);
        jiaoyuTv = (TextView) findViewById(R.id.activity_getloan_jiaoyu_tv);
        hunyin = (LinearLayout) findViewById(R.id.activity_getloan_hunyin);
        hunyinTv = (TextView) findViewById(R.id.activity_getloan_hunyin_tv);
        next = (LinearLayout) findViewById(R.id.activity_getloan_next);

        zhiye.setOnClickListener(this);
        shouru.setOnClickListener(this);
        jiaoyu.setOnClickListener(this);
        hunyin.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onNegative() {
        // List order matters: the codes sent on submit are each label's 1-based position, so
        // adding or reordering an entry here must be matched in the switches in onClick.
        list1 = new ArrayList<>();
        list1.add("企业主");
        list1.add("个体工商户");
        list1.add("公务员");
        list1.add("上班人群");
        list1.add("在校学生");
        list1.add("无固定职业");

        list2 = new ArrayList<>();
        list2.add("3000以下");
        list2.add("3000-6000");
        list2.add("6000-10000");
        list2.add("10000-以上");

        list3 = new ArrayList<>();
        list3.add("高中以下");
        list3.add("专科");
        list3.add("本科");
        list3.add("研究生");
        list3.add("博士");

        list4 = new ArrayList<>();
        list4.add("已婚");
        list4.add("未婚");
        list4.add("离异");

    }

    @Override
    public void onNeutral() {
        toolbar_title.setText("助客申请");
        toolbar_title.setTextColor(Color.parseColor("#FF484848"));
        toolbar_back.setBackgroundResource(R.mipmap.back);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_all_img:
                finish();
                break;
            case R.id.activity_getloan_zhiye:
                // The last argument tells the dialog which of pos1 to pos4 to update, since a new
                // position cannot be written back through the int pos parameter.
                showOptionDialog(list1, zhiyetv, "职业类别",pos1, 1);
                break;
            case R.id.activity_getloan_shouru:
                showOptionDialog(list2, shouruTv, "收入水平", pos2,2);
                break;
            case R.id.activity_getloan_jiaoyu:
                showOptionDialog(list3, jiaoyuTv, "教育程度", pos3,3);
                break;
            case R.id.activity_getloan_hunyin:
                showOptionDialog(list4, hunyinTv, "婚姻情况",pos4, 4);
                break;
            case R.id.activity_getloan_next:
                sName = name.getText().toString().trim();
                sId = ID.getText().toString().trim();
                sPhone = phone.getText().toString().trim();
                sZhi = zhiyetv.getText().toString().trim();
                sshou = shouruTv.getText().toString().trim();
                sjiao = jiaoyuTv.getText().toString().trim();
                sYin = hunyinTv.getText().toString().trim();

                // Checks run top to bottom and stop at the first failure, so only one toast is
                // shown; for example, an empty name and an empty phone together report only the
                // name.
                if (TextUtils.isEmpty(sName)){
                    showToast("请输入姓名",HelpLoan1Activity.this,-dp2px(HelpLoan1Activity.this,226));
                } else if (TextUtils.isEmpty(sId)){
                    showToast("请输入身份证号",HelpLoan1Activity.this,-dp2px(HelpLoan1Activity.this,226));
                } else if (!sId.matches("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}$)")){
                    showToast("您输入的身份证号不正确，请重新输入",HelpLoan1Activity.this,-dp2px(HelpLoan1Activity.this,226));
                } else if (TextUtils.isEmpty(sPhone)){
                    showToast("请输入手机号",HelpLoan1Activity.this,-dp2px(HelpLoan1Activity.this,226));
                } else if (sZhi.equals("请选择")){
                    showToast("请选择您的职业",HelpLoan1Activity.this,-dp2px(HelpLoan1Activity.this,226));
                } else if (sshou.equals("请选择")){
                    showToast("请选择您的收入水平",HelpLoan1Activity.this,-dp2px(HelpLoan1Activity.this,226));
                }else if (sjiao.equals("请选择")){
                    showToast("请选择您的教育水平",HelpLoan1Activity.this,-dp2px(HelpLoan1Activity.this,226));
                }else if (sYin.equals("请选择")){
                    showToast("请选择您的婚姻情况",HelpLoan1Activity.this,-dp2px(HelpLoan1Activity.this,226));
                } else {
                    // Maps each label to its 1-based position in list1; for example, 上班人群 is
                    // fourth and becomes "4".
                    switch (sZhi){
                        case "企业主":
                            sZhi = "1";
                            break;
                        case "个体工商户":
                            sZhi = "2";
                            break;
                        case "公务员":
                            sZhi = "3";
                            break;
                        case "上班人群":
                            sZhi = "4";
                            break;
                        case "在校学生":
                            sZhi = "5";
                            break;
                        case "无固定职业":
                            sZhi = "6";
                            break;
                    }
                    // The same position mapping for income, education and marital status; for
                    // example, 本科 is third in list3, so sjiao becomes "3".
                    switch (sshou){
                        case "3000以下":
                            sshou = "1";
                            break;
                        case "3000-6000":
                            sshou = "2";
                            break;
                        case "6000-10000":
                            sshou = "3";
                            break;
                        case "10000-以上":
                            sshou = "4";
                            break;
                    }
                    switch (sjiao){
                        case "高中以下":
                            sjiao = "1";
                            break;
                        case "专科":
                            sjiao = "2";
                            break;
                        case "本科":
                            sjiao = "3";
                            break;
                        case "研究生":
                            sjiao = "4";
                            break;
                        case "博士":
                            sjiao = "5";
                            break;
                    }
                    switch (sYin){
                        case "已婚":
                            sYin = "1";
                            break;
                        case "未婚":
                            sYin = "2";
                            break;
                        case "离异":
                            sYin = "3";
                            break;
                    }
                    // Logs the four codes at error level under the tag strname.
                    Log.e("strname", sZhi + "<>" + sshou + "<>" + sjiao + "<>" + sYin);
                    // All seven values travel as String extras; finishing here means pressing back
                    // on the next step does not return to this form.
                    Intent intent = new Intent(HelpLoan1Activity.this,HelpLoan2Activity.class);
                    intent.putExtra("strname",sName );
                    intent.putExtra("stridcard",sId );
                    intent.putExtra("strphone",sPhone);
                    intent.putExtra("strzhiye", sZhi);
                    intent.putExtra("strshouru", sshou);
                    intent.putExtra("strjiaoyu", sjiao);
                    intent.putExtra("strhunyin",sYin);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
    /**
     * Builds a fresh bottom-sheet dialog for one picker. list holds the labels, tv receives the
     * chosen one, title heads the sheet, pos is the index handed to the adapter, and type (1 to 4)
     * selects which remembered index to update.
     */
    public void showOptionDialog(final ArrayList<String> list, final TextView tv, String title, final int pos, final int type) {
        dialog = new Dialog(HelpLoan1Activity.this, R.style.BottomDialog);
        View mView = LayoutInflater.from(HelpLoan1Activity.this).inflate(R.layout.layout_dialog_qixian, null);
        dialog.setContentView(mView);
        ListView listView = (ListView) mView.findViewById(R.id.layout_dialog_qixian_list);
        LinearLayout cancle = (LinearLayout) mView.findViewById(R.id.layout_dialog_qixian_quxiao);
        TextView title_tv = (TextView) mView.findViewById(R.id.layout_dialog_qixian_title);
        title_tv.setText(title);
        // pos is captured when the dialog is built, so the adapter sees the choice as it stood
        // when the sheet opened.
        DialogListAdapter adapter = new DialogListAdapter(HelpLoan1Activity.this, list, pos);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the label, records its index, darkens the text to mark a real choice, then
                // closes the sheet.
                tv.setText(list.get(position));
                switch (type){
                    case 1:
                        pos1 = position;
                        break;
                    case 2:
                        pos2 = position;
                        break;
                    case 3:
                        pos3 = position;
                        break;
                    case 4:
                        pos4 = position;
                        break;
                }
                tv.setTextColor(Color.parseColor("#666666"));
                dialog.dismiss();
            }
        });
        // Cancel, like a touch outside the sheet, closes it and leaves both the text and the index
        // unchanged.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Stretches the content to the full screen width in pixels and docks the window at the
        // bottom with the sheet animation.
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        mView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
