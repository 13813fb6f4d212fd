/*
 * Shows one order's applicant and occupation details, taken from a JSON string passed in the
 * launching intent under "jsonobject". onCreate runs the three DialogActionListenerD callbacks as
 * fixed setup steps. onPositive looks up every view, onNegative parses the JSON and fills those
 * views, and onNeutral styles the toolbar. onNegative writes into the view fields that onPositive
 * sets, and onNeutral uses the back image, so the calls cannot be reordered. The five numbered
 * rows form a generic label-and-value grid whose titles, values and visibility are chosen by the
 * occupation code.
 */
package com.veldedor.xqjrab.activity.activityqd;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseQDActivity;
import com.veldedor.xqjrab.base.DialogActionListenerD;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

//订单详情 职业
public class OrderDetailsOccupationActivity extends BaseQDActivity implements View.OnClickListener, DialogActionListenerD {

    /**
     * Opened in onCreate on the private "userInfo" file; userId and token are read from it there.
     */
    private SharedPreferences prefs;
    private TextView toolbarTitle;
    private ImageView toolbarBackImg;
    /**
     * Raw JSON text of the order, read from the intent in onCreate and parsed only in onNegative.
     */
    private String jsonData;
    private String userId;
    private String token;
    private String realName;//真实姓名
    private String occupation;//职业
    private String cardNumber;//身份证号
    /**
     * Kept as the string from the JSON; onNegative parses it as milliseconds since the epoch
     * before formatting.
     */
    private String createTime;//创建时间
    private String loanAmount;//金额

    private TextView nameText;//姓名
    private TextView statusText;
    private TextView loanAmountText;//贷款金额

    /**
     * Each row N has a layout, a title text, a value text and a divider view. All five groups are
     * reused with different titles per occupation, and a row that is not needed is hidden by
     * setting both its layout and its divider to GONE.
     */
    private TextView lin1Text;
    private TextView lin2Text;
    private TextView lin3Text;
    private TextView lin4Text;
    private TextView lin5Text;
    private TextView timeText;
    private LinearLayout lin1Layout;
    private LinearLayout lin2Layout;
    private LinearLayout lin3Layout;
    private LinearLayout lin4Layout;
    private LinearLayout lin5Layout;
    private TextView lin1TitleText;
    private TextView lin2TitleText;
    private TextView lin3TitleText;
    private TextView lin4TitleText;
    private TextView lin5TitleText;
    private View lin1Divider;
    private View lin2Divider;
    private View lin3Divider;
    private View lin4Divider;
    private View lin5Divider;
    private TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, the same order used by the other activities in this
        // package.
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdxq_zy);
        // The key "jsonobject" must match the one the launching screen uses, because onNegative
        // parses exactly this string.
        jsonData = getIntent().getStringExtra("jsonobject");
        prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userId = prefs.getString("userid", "");
        token = prefs.getString("token", "");
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_all_title);
        toolbarBackImg = (ImageView) findViewById(R.id.toolbar_all_img);
        // Clicks on the back image reach onClick, which finishes the activity.
        toolbarBackImg.setOnClickListener(this);
        nameText = (TextView) findViewById(R.id.activity_qdxqzy_name);
        // Despite its id, this view receives the loan amount line that onNegative builds.
        loanAmountText = (TextView) findViewById(R.id.activity_qdxqzy_sqriqi);
        lin1Layout = (LinearLayout) findViewById(R.id.activity_qdxqzy_lin_1);
        lin2Layout = (LinearLayout) findViewById(R.id.activity_qdxqzy_lin_2);
        lin3Layout = (LinearLayout) findViewById(R.id.activity_qdxqzy_lin_3);
        lin4Layout = (LinearLayout) findViewById(R.id.activity_qdxqzy_lin_4);
        lin5Layout = (LinearLayout) findViewById(R.id.activity_qdxqzy_lin_5);
        lin1Text = (TextView) findViewById(R.id.activity_qdxqzy_lin1_tv);
        lin2Text = (TextView) findViewById(R.id.activity_qdxqzy_lin2_tv);
        lin3Text = (TextView) findViewById(R.id.activity_qdxqzy_lin3_tv);
        lin4Text = (TextView) findViewById(R.id.activity_qdxqzy_lin4_tv);
        lin5Text = (TextView) findViewById(R.id.activity_qdxqzy_lin5_tv);
        timeText = (TextView) findViewById(R.id.activity_qdxqzy_shijian);
        lin1TitleText = (TextView) findViewById(R.id.activity_qdxqzy_lin_1_title);
        lin2TitleText = (TextView) findViewById(R.id.activity_qdxqzy_lin_2_title);
        lin3TitleText = (TextView) findViewById(R.id.activity_qdxqzy_lin_3_title);
        lin4TitleText = (TextView) findViewById(R.id.activity_qdxqzy_lin_4_title);
        lin5TitleText = (TextView) findViewById(R.id.activity_qdxqzy_lin_5_title);
        lin1Divider = findViewById(R.id.activity_qdxqzy_lin_1_view);
        lin2Divider = findViewById(R.id.activity_qdxqzy_lin_2_view);
        lin3Divider = findViewById(R.id.activity_qdxqzy_lin_3_view);
        lin4Divider = findViewById(R.id.activity_qdxqzy_lin_4_view);
        lin5Divider = findViewById(R.id.activity_qdxqzy_lin_5_view);
        titleText = (TextView) findViewById(R.id.activity_qdxqzy_title);
    }

    @Override
    public void onNegative() {
        JSONObject object = null;
        try {
            object = new JSONObject(jsonData);
            // getString throws JSONException for a missing key. That jumps to the catch below, so
            // every view set later in this method keeps its layout default.
            occupation = object.getString("occupation");
            cardNumber = object.getString("cardnumber");//身份证号
            createTime = object.getString("createtime");
            loanAmount = object.getString("loanamount");
            realName = object.getString("realname");
            // A number longer than 17 characters is read as an 18-digit ID. The digit at index 16,
            // the 17th, picks the title: odd gives 先生 and even gives 女士. Only the first character
            // of the real name is kept, so a two-character name with 3 in that position shows as
            // its first character followed by 先生. Shorter numbers show the full name unchanged.
            if (cardNumber.length() > 17) {
                int sex = Integer.parseInt(cardNumber.substring(16, 17));
                String sexName = "女士";
                if (sex % 2 != 0) sexName = "先生";
                realName = realName.substring(0, 1);
                nameText.setText(realName + sexName);
            } else {
                nameText.setText(realName);
            }
            // The pattern has two spaces between the date and the time. createtime is parsed as
            // epoch milliseconds and formatted in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String time = sdf.format(new Date(Long.parseLong(createTime)));
            timeText.setText(time);
            // The amount is shown exactly as received, with the unit appended; for example 5
            // becomes "贷款金额 : 5 万元".
            loanAmountText.setText("贷款金额 : " + loanAmount + " 万元");
            // The occupation code decides which rows appear. Code 1 uses rows 1 to 3, codes 2 and
            // 3 use all five with identical fields, code 4 uses only row 1, and code 5 hides every
            // row. Any other code leaves the heading, titles, values and visibility as the layout
            // defines them.
            switch (occupation) {
                case "1"://上班族
                    titleText.setText("上班族");
                    lin1TitleText.setText("工资发放形式");
                    String salaryform = object.getString("salaryform");
                    // Each coded field is mapped through an inner switch. A code outside the
                    // listed cases still sets the row's title but leaves its value text untouched.
                    switch (salaryform) {
                        case "1":
                            lin1Text.setText("银行卡发放");
                            break;
                        case "2":
                            lin1Text.setText("现金发放");
                            break;
                        case "3":
                            lin1Text.setText("部分银行卡，部分现金");
                            break;
                    }
                    lin2TitleText.setText("银行卡发放工资/月");
                    // Monetary fields such as this one are shown as the raw JSON string, with no
                    // unit or formatting added.
                    lin2Text.setText(object.getString("perbankcardincome"));
                    lin3TitleText.setText("当前单位工龄");
                    String unitage = object.getString("unitage");
                    // Tenure codes 1 to 6 map to ranges that grow from under three months to over
                    // seven years.
                    switch (unitage) {
                        case "1":
                            lin3Text.setText("不足3个月");
                            break;
                        case "2":
                            lin3Text.setText("3-5个月");
                            break;
                        case "3":
                            lin3Text.setText("6-11个月");
                            break;
                        case "4":
                            lin3Text.setText("1-3年");
                            break;
                        case "5":
                            lin3Text.setText("4-7年");
                            break;
                        case "6":
                            lin3Text.setText("7年以上");
                            break;
                    }
                    // Office workers have only three fields, so rows 4 and 5 and their dividers
                    // are hidden.
                    lin4Divider.setVisibility(View.GONE);
                    lin4Layout.setVisibility(View.GONE);
                    lin5Divider.setVisibility(View.GONE);
                    lin5Layout.setVisibility(View.GONE);
                    break;
                // Cases 2 and 3 read the same five keys and show the same labels; only the heading
                // differs. Keep the two branches in step when changing either one.
                case "2"://个体工商户
                    titleText.setText("个体工商户");
                    lin1TitleText.setText("总经营流水/月");
                    lin1Text.setText(object.getString("pertotalflow"));
                    lin2TitleText.setText("现金结算经营收入/月");
                    lin2Text.setText(object.getString("percashoperatingincome"));
                    lin3TitleText.setText("经营年限");
                    String businesslife = object.getString("businesslife");
                    // Business-age codes 1 to 7 run from under three months up to five years or
                    // more.
                    switch (businesslife) {
                        case "1":
                            lin3Text.setText("不足3个月");
                            break;
                        case "2":
                            lin3Text.setText("3个月");
                            break;
                        case "3":
                            lin3Text.setText("半年");
                            break;
                        case "4":
                            lin3Text.setText("1年");
                            break;
                        case "5":
                            lin3Text.setText("2年");
                            break;
                        case "6":
                            lin3Text.setText("3年");
                            break;
                        case "7":
                            lin3Text.setText("5年以上");
                            break;
                    }
                    lin4TitleText.setText("经营注册地");
                    String registeredplace = object.getString("registeredplace");
                    // Code 1 means no business licence was registered, 2 means the business is
                    // registered locally, and 3 means it is registered elsewhere.
                    switch (registeredplace) {
                        case "1":
                            lin4Text.setText("未注册营业执照");
                            break;
                        case "2":
                            lin4Text.setText("本地");
                            break;
                        case "3":
                            lin4Text.setText("外地");
                            break;
                    }
                    lin5TitleText.setText("有无营业执照");
                    String businesslicense = object.getString("businesslicense");
                    // Licence codes 1 to 8 run from never having had one up to five or more years
                    // since registration.
                    switch (businesslicense) {
                        case "1":
                            lin5Text.setText("无，没有办过");
                            break;
                        case "2":
                            lin5Text.setText("有，注册未满半年");
                            break;
                        case "3":
                            lin5Text.setText("有，注册未满一年");
                            break;
                        case "4":
                            lin5Text.setText("有，注册已满1年");
                            break;
                        case "5":
                            lin5Text.setText("有，注册已满2年");
                            break;
                        case "6":
                            lin5Text.setText("有，注册已满3年");
                            break;
                        case "7":
                            lin5Text.setText("有，注册已满4年");
                            break;
                        case "8":
                            lin5Text.setText("有，注册已满5年以上");
                            break;
                    }
                    break;
                case "3"://企业主
                    titleText.setText("企业主");
                    lin1TitleText.setText("总经营流水/月");
                    lin1Text.setText(object.getString("pertotalflow"));
                    lin2TitleText.setText("现金结算经营收入/月");
                    lin2Text.setText(object.getString("percashoperatingincome"));
                    lin3TitleText.setText("经营年限");
                    // Java switch cases share one scope, so the locals declared in case 2 are
                    // assigned here rather than declared again.
                    businesslife = object.getString("businesslife");
                    switch (businesslife) {
                        case "1":
                            lin3Text.setText("不足3个月");
                            break;
                        case "2":
                            lin3Text.setText("3个月");
                            break;
                        case "3":
                            lin3Text.setText("半年");
                            break;
                        case "4":
                            lin3Text.setText("1年");
                            break;
                        case "5":
                            lin3Text.setText("2年");
                            break;
                        case "6":
                            lin3Text.setText("3年");
                            break;
                        case "7":
                            lin3Text.setText("5年以上");
                            break;
                    }
                    lin4TitleText.setText("经营注册地");
                    registeredplace = object.getString("registeredplace");
                    switch (registeredplace) {
                        case "1":
                            lin4Text.setText("未注册营业执照");
                            break;
                        case "2":
                            lin4Text.setText("本地");
                            break;
                        case "3":
                            lin4Text.setText("外地");
                            break;
                    }
                    lin5TitleText.setText("有无营业执照");
                    businesslicense = object.getString("businesslicense");
                    switch (businesslicense) {
                        case "1":
                            lin5Text.setText("无，没有办过");
                            break;
                        case "2":
                            lin5Text.setText("有，注册未满半年");
                            break;
                        case "3":
                            lin5Text.setText("有，注册未满一年");
                            break;
                        case "4":
                            lin5Text.setText("有，注册已满1年");
                            break;
                        case "5":
                            lin5Text.setText("有，注册已满2年");
                            break;
                        case "6":
                            lin5Text.setText("有，注册已满3年");
                            break;
                        case "7":
                            lin5Text.setText("有，注册已满4年");
                            break;
                        case "8":
                            lin5Text.setText("有，注册已满5年以上");
                            break;
                    }
                    break;
                // Only the monthly cash income from percashincome is shown; rows 2 to 5 are
                // hidden.
                case "4"://无固定职业
                    titleText.setText("无固定职业");
                    lin1TitleText.setText("现金收入/月");
                    lin1Text.setText(object.getString("percashincome"));
                    lin2Divider.setVisibility(View.GONE);
                    lin2Layout.setVisibility(View.GONE);
                    lin3Divider.setVisibility(View.GONE);
                    lin3Layout.setVisibility(View.GONE);
                    lin4Divider.setVisibility(View.GONE);
                    lin4Layout.setVisibility(View.GONE);
                    lin5Divider.setVisibility(View.GONE);
                    lin5Layout.setVisibility(View.GONE);
                    break;
                // Students have no income fields, so only the heading is set and every row, with
                // its divider, is hidden.
                case "5"://在校学生
                    titleText.setText("在校学生");
                    lin1Divider.setVisibility(View.GONE);
                    lin1Layout.setVisibility(View.GONE);
                    lin2Divider.setVisibility(View.GONE);
                    lin2Layout.setVisibility(View.GONE);
                    lin3Divider.setVisibility(View.GONE);
                    lin3Layout.setVisibility(View.GONE);
                    lin4Divider.setVisibility(View.GONE);
                    lin4Layout.setVisibility(View.GONE);
                    lin5Divider.setVisibility(View.GONE);
                    lin5Layout.setVisibility(View.GONE);
                    break;
            }
        } catch (JSONException e) {
            // On a JSON error the stack trace is printed and whatever was already set stays on
            // screen; the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onNeutral() {
        // Depends on onPositive having set toolbarBackImg. The back icon and the "职业信息" title are
        // both shown in white.
        toolbarBackImg.setBackgroundResource(R.mipmap.back_white);
        toolbarTitle.setText("职业信息");
        toolbarTitle.setTextColor(Color.parseColor("#FFFFFFFF"));
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back image is registered with this listener, so every other id falls
        // through.
        switch (view.getId()) {
            case R.id.toolbar_all_img://返回
                finish();
                break;
        }

    }
}
