/*
 * Collects a loan applicant's house and car details on a form screen, merges them with the
 * applicant data passed in through the Intent and SharedPreferences, and posts the result as a
 * form request. onCreate reads the incoming values, then calls onPositive to bind views and click
 * listeners, onNegative to build the option lists and onNeutral to style the toolbar. Each row
 * opens a bottom-sheet list through showOptionPicker (house rows) or showSimplePicker (car rows);
 * a pick writes the chosen text into the row's TextView, records its index and shows or hides and
 * resets the dependent rows. On submit, onClick reads those TextViews back, checks that each
 * visible row has a choice, turns option texts into numeric codes and sends every field. A reply
 * whose JSON code is 200 opens CompleteActivity; any other outcome shows a toast.
 */
package com.veldedor.xqjrab.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.DialogListAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车房信息
 */
public class HelpLoan2Activity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    /**
     * Read from SharedPreferences in onCreate and passed with the request; the token goes to
     * postFormWithToken and the user id is sent as inviteid.
     */
    private String token;
    private String userId;
    private ImageView backIcon;
    private TextView titleText;
    /**
     * Shared by the house-ownership and car-ownership pickers; its index 0 ("有") is the value that
     * shows the dependent rows.
     */
    private ArrayList<String> yesNoOptions;
    private LinearLayout houseLayout;
    private TextView houseText;
    /**
     * The car and house status strings start as the picked TextView text and are overwritten with
     * numeric codes during submit, so they only hold codes after a submit has passed validation.
     */
    private String carUsage;
    private String carType;
    private String carLoanStatus;
    private String carStatus;
    /**
     * Option lists for the pickers; the submit code maps each entry back to a code by its exact
     * text, so changing an entry here also needs the matching case in onClick.
     */
    private ArrayList<String> mortgageStatusOptions;
    private ArrayList<String> mortgageTypeOptions;
    private ArrayList<String> periodOptions;
    private ArrayList<String> carTypeOptions;
    private ArrayList<String> usageOptions;
    private LinearLayout carLayout;
    private TextView carText;
    private LinearLayout usageLayout;
    private TextView usageText;
    private LinearLayout carTypeLayout;
    private TextView carTypeText;
    private LinearLayout carLoanLayout;
    private TextView carLoanText;
    private ArrayList<String> carLoanOptions;
    private SharedPreferences pp;
    private LinearLayout fangdaiLayout;
    private TextView fangdaiText;
    private LinearLayout daileixingLayout;
    private LinearLayout qishuLayout;
    private TextView daleixingText;
    private TextView qishuText;
    private String homeStatus;
    private String homeLoanStatus;
    private String repayType;
    private String payPeriod;
    /**
     * Index of the last pick in each picker, or -1 before any pick; the pickers pass it to
     * DialogListAdapter and update it through their fieldIndex switch.
     */
    private int selectedHouse = -1;
    private int selectedMortgage = -1;
    private int selectedMortgageType = -1;
    private int selectedPeriod = -1;
    private int selectedCar = -1;
    private int selectedUsage = -1;
    private int selectedCarType = -1;
    private int selectedCarLoan = -1;
    /**
     * Applicant values from the previous screen's Intent extras; several are sent through
     * unselectedToEmpty, so the placeholder "请选择" arriving here becomes an empty form value.
     */
    private String name;
    private String carNum;
    private String type;
    private String time;
    private String socialNum;
    private String loanAmount;
    private String totalFlow;
    private String yuFlow;
    /**
     * Read from the "city" preference and sent as geolocation.
     */
    private String district;
    private String houseNum;
    private String businessYears;
    private String registeredPlace;
    private String businessLicense;
    private String salaryForm;
    private String incomeBank;
    private String socialMonth;
    private String incomeCash;
    private String userTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helploan2);

        // The "userInfo" preferences supply the token, the user id and the city; a missing key
        // yields an empty string.
        pp = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        token = pp.getString("token", "");
        userId = pp.getString("userid", "");
        district = pp.getString("city", "");
        Intent intent = getIntent();
        // Each extra maps to one field, for example "stridcard" into carNum, which is later sent
        // as cardnumber; a missing extra leaves the field null.
        name = intent.getStringExtra("strname");
        carNum = intent.getStringExtra("stridcard");
        type = intent.getStringExtra("strzhiye");
        userTel = intent.getStringExtra("strphone");
        socialNum = intent.getStringExtra("strshebao");
        houseNum = intent.getStringExtra("strgongjijin");
        loanAmount = intent.getStringExtra("stredu");
        businessYears = intent.getStringExtra("strnianxian");
        totalFlow = intent.getStringExtra("strzongjingying");
        yuFlow = intent.getStringExtra("stryuejingying");
        time = intent.getStringExtra("strqixian");
        registeredPlace = intent.getStringExtra("strzhucedi");
        businessLicense = intent.getStringExtra("strzhizhao");
        salaryForm = intent.getStringExtra("strGongzi");
        incomeBank = intent.getStringExtra("strYinhangkafafang");
        socialMonth = intent.getStringExtra("strGongling");
        incomeCash = intent.getStringExtra("strXianjin");


        // onNeutral must run after onPositive, because it styles titleText and backIcon, which are
        // only assigned there; onNegative only fills the option lists used by later clicks.
        onPositive();
        onNegative();
        onNeutral();
    }

    /**
     * Binds the toolbar, the eight selectable rows and the submit row, and registers this activity
     * as the click listener of each, so every tap is routed through onClick by view id.
     */
    @Override
    public void onPositive() {
        backIcon = (ImageView) findViewById(R.id.toolbar_all_img);
        titleText = (TextView) findViewById(R.id.toolbar_all_title);

        backIcon.setOnClickListener(this);

        // Each row is a LinearLayout holding a TextView; the TextView's text is both what the user
        // sees and what submit reads back, so it serves as the stored value of the row.
        houseLayout = (LinearLayout) findViewById(R.id.activity_getloan2_fangchan);
        houseText = (TextView) findViewById(R.id.activity_getloan2_fangchan_tv);

        fangdaiLayout = (LinearLayout) findViewById(R.id.activity_getloan2_fangdai);
        fangdaiText = (TextView) findViewById(R.id.activity_getloan2_fangdai_tv);

        daileixingLayout = (LinearLayout) findViewById(R.id.activity_getloan2_daileixing);
        daleixingText = (TextView) findViewById(R.id.activity_getloan2_daileixing_tv);

        qishuLayout = (LinearLayout) findViewById(R.id.activity_getloan2_qishu);
        qishuText = (TextView) findViewById(R.id.activity_getloan2_qishu_tv);

        carLayout = (LinearLayout) findViewById(R.id.activity_getloan2_car);
        carText = (TextView) findViewById(R.id.activity_getloan2_car_tv);

        usageLayout = (LinearLayout) findViewById(R.id.activity_getloan2_xingzhi);
        usageText = (TextView) findViewById(R.id.activity_getloan2_xingzhi_tv);

        carTypeLayout = (LinearLayout) findViewById(R.id.activity_getloan2_leixing);
        carTypeText = (TextView) findViewById(R.id.activity_getloan2_leixing_tv);

        carLoanLayout = (LinearLayout) findViewById(R.id.activity_getloan2_chedai);
        carLoanText = (TextView) findViewById(R.id.activity_getloan2_chedai_tv);

        // Assigned here but declared below; the submit row triggers validation and the network
        // request in onClick.
        submitLayout = (LinearLayout) findViewById(R.id.activity_getloan2_ok);

        houseLayout.setOnClickListener(this);
        fangdaiLayout.setOnClickListener(this);
        daileixingLayout.setOnClickListener(this);
        qishuLayout.setOnClickListener(this);
        carLayout.setOnClickListener(this);
        usageLayout.setOnClickListener(this);
        carTypeLayout.setOnClickListener(this);
        carLoanLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
    }

    /**
     * The submit row; it is used only in onPositive to register the click handler.
     */
    private LinearLayout submitLayout;

    /**
     * Builds every option list in the order the submit mapping expects; for example periodOptions
     * index 2 is "6-12个月", which submit turns into code "3".
     */
    @Override
    public void onNegative() {
        yesNoOptions = new ArrayList<>();
        yesNoOptions.add("有");
        yesNoOptions.add("无");

        mortgageStatusOptions = new ArrayList<>();
        mortgageStatusOptions.add("正在还款");
        mortgageStatusOptions.add("房贷已结清");
        mortgageStatusOptions.add("没有房贷");

        mortgageTypeOptions = new ArrayList<>();
        mortgageTypeOptions.add("银行按揭");
        mortgageTypeOptions.add("其他");

        periodOptions = new ArrayList<>();
        periodOptions.add("3个月以下");
        periodOptions.add("3-6个月");
        periodOptions.add("6-12个月");
        periodOptions.add("12个月以上");

        carTypeOptions = new ArrayList<>();
        carTypeOptions.add("5座及以下");
        carTypeOptions.add("6-9座");
        carTypeOptions.add("9座以上");

        usageOptions = new ArrayList<>();
        usageOptions.add("营运");
        usageOptions.add("非营运");


        carLoanOptions = new ArrayList<>();
        carLoanOptions.add("正在还车贷");
        carLoanOptions.add("车贷已还清");
        carLoanOptions.add("没有车贷");
    }

    /**
     * Sets the toolbar title and colour and the back icon image.
     */
    @Override
    public void onNeutral() {
        titleText.setText("车房信息");
        titleText.setTextColor(Color.parseColor("#FF484848"));
        backIcon.setBackgroundResource(R.mipmap.back);
    }

    /**
     * Dispatches row taps to a picker with the option list, target TextView, title, stored index
     * and a fieldIndex that tells the picker which selected field to update; the submit row runs
     * validation and sends the request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_all_img:
                //返回
                finish();
                break;
            // Car rows use showSimplePicker, whose handler only updates selectedCar,
            // selectedUsage, selectedCarType or selectedCarLoan for fieldIndex 1 to 4.
            case R.id.activity_getloan2_car:
                //拥有车辆
                showSimplePicker(yesNoOptions, carText, "车辆信息", this, selectedCar, 1);
                break;
            case R.id.activity_getloan2_chedai:
                //车贷情况
                showSimplePicker(carLoanOptions, carLoanText, "车贷情况", this, selectedCarLoan, 4);
                break;
            // Mortgage type uses tooOption true, so any pick reveals the repaid-periods row passed
            // as the view argument.
            case R.id.activity_getloan2_daileixing:
                //房贷类型
                showOptionPicker(mortgageTypeOptions, daleixingText, "房贷类型", this, 0, true, qishuLayout, selectedMortgageType, 3);
                break;
            // House ownership uses type 2 with tooOption false: index 0 ("有") shows the mortgage
            // row, and any other index hides it.
            case R.id.activity_getloan2_fangchan:
                //房产情况
                showOptionPicker(yesNoOptions, houseText, "房产情况", this, 2, false, fangdaiLayout, selectedHouse, 1);
                break;
            // Mortgage status uses type 3: indexes 0 and 1 show the mortgage-type row, and index 2
            // ("没有房贷") hides it.
            case R.id.activity_getloan2_fangdai:
                //房贷情况
                showOptionPicker(mortgageStatusOptions, fangdaiText, "房贷情况", this, 3, false, daileixingLayout, selectedMortgage, 2);
                break;
            case R.id.activity_getloan2_leixing:
                //车辆类型
                showSimplePicker(carTypeOptions, carTypeText, "车辆类型", this, selectedCarType, 3);
                break;
            // The status fields are refilled from the TextViews on every submit, so codes written
            // by an earlier submit that stopped at a validation toast are never reused.
            case R.id.activity_getloan2_ok:
                homeStatus = houseText.getText().toString().trim();
                repayType = fangdaiText.getText().toString().trim();
                homeLoanStatus = daleixingText.getText().toString().trim();
                payPeriod = qishuText.getText().toString().trim();

                carStatus = carText.getText().toString().trim();
                carUsage = usageText.getText().toString().trim();
                carType = carTypeText.getText().toString().trim();
                carLoanStatus = carLoanText.getText().toString().trim();

                // Validation stops at the first row still showing "请选择" and returns before the
                // loading dialog or request; dependent rows are checked only when their parent
                // answer is "有" or a mortgage that is not "没有房贷".
                if (homeStatus.equals("请选择")) {
                    showToast("请选择您的房产情况", HelpLoan2Activity.this, -dp2px(this, 226.0f));
                    return;
                } else {
                    // Inside this branch homeStatus is "有", so the switch always sets it to "1"
                    // before the mortgage rows are checked.
                    if (homeStatus.equals("有")) {
                        switch (homeStatus) {
                            case "有":
                                homeStatus = "1";
                                break;
                            case "无":
                                homeStatus = "0";
                                break;
                            default:
                                break;
                        }
                        if (repayType.equals("请选择")) {
                            showToast("请选择您的房贷情况", HelpLoan2Activity.this, -dp2px(this, 226.0f));
                            return;
                        } else {
                            // A mortgage that is being repaid or is paid off needs both mortgage
                            // type and repaid periods; for example "正在还款", "银行按揭" and "6-12个月"
                            // give codes 1, 1 and 3.
                            if (!repayType.equals("没有房贷")) {
                                switch (repayType) {
                                    case "正在还款":
                                        repayType = "1";
                                        break;
                                    case "房贷已结清":
                                        repayType = "2";
                                        break;
                                    case "没有房贷":
                                        repayType = "3";
                                        break;
                                    default:
                                        break;
                                }

                                // Mortgage type is checked before repaid periods, so the first
                                // missing one of the two is the one reported.
                                if (homeLoanStatus.equals("请选择")) {
                                    showToast("请选择您的房贷类型", HelpLoan2Activity.this, -dp2px(this, 226.0f));
                                    return;
                                } else {
                                    switch (homeLoanStatus) {
                                        case "银行按揭":
                                            homeLoanStatus = "1";
                                            break;
                                        case "其他":
                                            homeLoanStatus = "2";
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                if (payPeriod.equals("请选择")) {
                                    showToast("请选择您的房贷已还期数", HelpLoan2Activity.this, -dp2px(this, 226.0f));
                                    return;
                                } else {
                                    switch (payPeriod) {
                                        case "3个月以下":
                                            payPeriod = "1";
                                            break;
                                        case "3-6个月":
                                            payPeriod = "2";
                                            break;
                                        case "6-12个月":
                                            payPeriod = "3";
                                            break;
                                        case "12个月以上":
                                            payPeriod = "4";
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else {
                                // Here repayType is "没有房贷", so it becomes "3"; mortgage type and
                                // periods are left unchecked, and the picker reset them to "请选择",
                                // so they are sent as empty strings.
                                switch (repayType) {
                                    case "正在还款":
                                        repayType = "1";
                                        break;
                                    case "房贷已结清":
                                        repayType = "2";
                                        break;
                                    case "没有房贷":
                                        repayType = "3";
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } else {
                        // Reached when ownership is not "有"; "无" becomes "0", and the mortgage
                        // rows were reset to "请选择" when "无" was picked, so their values go out
                        // empty.
                        switch (homeStatus) {
                            case "有":
                                homeStatus = "1";
                                break;
                            case "无":
                                homeStatus = "0";
                                break;
                            default:
                                break;
                        }
                    }

                    // The car branch mirrors the house branch: "有" becomes "1" and requires usage,
                    // car type and car loan, while "无" becomes "0" and leaves the reset car rows
                    // to be sent as empty strings.
                    if (carStatus.equals("请选择")) {
                        showToast("请选择您的车辆信息", HelpLoan2Activity.this, -dp2px(this, 226.0f));
                        return;
                    } else {
                        if (carStatus.equals("有")) {
                            switch (carStatus) {
                                case "无":
                                    carStatus = "0";
                                    break;
                                case "有":
                                    carStatus = "1";
                                    break;
                                default:
                                    break;
                            }
                            // Usage codes: "营运" is 1 and "非营运" is 2.
                            if (carUsage.equals("请选择")) {
                                showToast("请选择您的车辆使用性质", HelpLoan2Activity.this, -dp2px(this, 226.0f));
                                return;
                            } else {
                                switch (carUsage) {
                                    case "营运":
                                        carUsage = "1";
                                        break;
                                    case "非营运":
                                        carUsage = "2";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // Seat-count codes: "5座及以下" is 1, "6-9座" is 2 and "9座以上" is 3.
                            if (carType.equals("请选择")) {
                                showToast("请选择您的车辆类型", HelpLoan2Activity.this, -dp2px(this, 226.0f));
                                return;
                            } else {
                                switch (carType) {
                                    case "5座及以下":
                                        carType = "1";
                                        break;
                                    case "6-9座":
                                        carType = "2";
                                        break;
                                    case "9座以上":
                                        carType = "3";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // Car loan codes follow the list order from 1: repaying is 1, paid off
                            // is 2 and none is 3.
                            if (carLoanStatus.equals("请选择")) {
                                showToast("请选择您的车贷情况", HelpLoan2Activity.this, -dp2px(this, 226.0f));
                                return;
                            } else {
                                switch (carLoanStatus) {
                                    case "正在还车贷":
                                        carLoanStatus = "1";
                                        break;
                                    case "车贷已还清":
                                        carLoanStatus = "2";
                                        break;
                                    case "没有车贷":
                                        carLoanStatus = "3";
                                        break;
                                    default:
                                        break;
                                }
                            }


                        } else {
                            // Inside this branch carStatus is not "有"; "无" becomes "0" and any
                            // other text is sent unchanged.
                            switch (carStatus) {
                                case "无":
                                    carStatus = "0";
                                    break;
                                case "有":
                                    carStatus = "1";
                                    break;
                                default:
                                    break;
                            }
                        }

                    }

                    // The loading dialog is shown only after validation has passed; every callback
                    // branch below dismisses it, and touching outside does not close it.
                    final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                    loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                            .setLoadingColor(Color.BLACK)
                            .setHintText("请稍等...")
                            .setCanceledOnTouchOutside(false)
                            .setHintTextSize(14.0f)
                            .setHintTextColor(Color.GRAY)
                            .show();
                    // Writes the collected values, joined by "<>", to the error log under the tag
                    // "strfang" before the request is built.
                    Log.e("strfang", userId + "<>" + type + "<>" + loanAmount + "<>" + time + "<>" + socialNum + "<>" + houseNum
                            + "<>" + totalFlow + "<>" + yuFlow + "<>" + unselectedToEmpty(businessYears) + "<>" + district + "<>" + unselectedToEmpty(registeredPlace) + "<>" + unselectedToEmpty(businessLicense)
                            + "<>" + homeStatus + "<>" + unselectedToEmpty(repayType) + "<>" + unselectedToEmpty(homeLoanStatus) + "<>" + unselectedToEmpty(payPeriod) + "<>" + carStatus + "<>"
                            + unselectedToEmpty(carUsage) + "<>" + unselectedToEmpty(carType) + "<>" + unselectedToEmpty(carLoanStatus) + "<>" + unselectedToEmpty(salaryForm) + "<>" + unselectedToEmpty(salaryForm)
                            + "<>" + unselectedToEmpty(socialMonth) + "<>" + incomeBank + "<>" + incomeCash);
                    // Builds the form body: required values go in as they are, while optional ones
                    // pass through unselectedToEmpty so a row still showing "请选择" becomes an empty
                    // value.
                    Map<String, String> params = new HashMap<>();
                    params.put("phone", userTel);
                    params.put("inviteid", userId);
                    params.put("realname", name);
                    params.put("cardnumber", carNum);
                    params.put("occupation", type);
                    params.put("loanamount", loanAmount);
                    params.put("loantime", time);
                    params.put("socialsecurity", socialNum);
                    params.put("accumulationfund", houseNum);
                    params.put("pertotalflow", totalFlow);
                    params.put("percashoperatingincome", yuFlow);
                    params.put("businesslife", unselectedToEmpty(businessYears));
                    params.put("geolocation", district);
                    params.put("registeredplace", unselectedToEmpty(registeredPlace));
                    params.put("businesslicense", unselectedToEmpty(businessLicense));
                    // houseinfo and vehicleinfo always hold a code here, because validation
                    // rejected "请选择" for both.
                    params.put("houseinfo", homeStatus);
                    params.put("mortgage", unselectedToEmpty(repayType));
                    params.put("mortgagetype", unselectedToEmpty(homeLoanStatus));
                    params.put("hadpaycounts", unselectedToEmpty(payPeriod));
                    params.put("vehicleinfo", carStatus);
                    params.put("vehiclenature", unselectedToEmpty(carUsage));
                    params.put("vehicletype", unselectedToEmpty(carType));
                    params.put("vehiclestatus", unselectedToEmpty(carLoanStatus));
                    params.put("salaryform", unselectedToEmpty(salaryForm));
                    params.put("perbankcardincome", incomeBank);
                    params.put("unitage", unselectedToEmpty(socialMonth));
                    params.put("percashincome", incomeCash);
                    // Results arrive through the OkHttp Callback; each branch switches to the UI
                    // thread with runOnUiThread before it dismisses the dialog or touches views.
                    HttpUtils.postFormWithToken("https://api.loanservice.example/app/userabapplyloan/addByAB", params, token, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    int dp = dp2px(HelpLoan2Activity.this, 226.0f);
                                    showToast("网络错误，请检查网络", HelpLoan2Activity.this, -dp);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Only HTTP 200 is handled as a reply; a successful status such as
                            // 201, or any non-2xx status, falls to the same network-error toast as
                            // a transport failure.
                            if (response.isSuccessful()) {
                                if (response.code() == 200) {
                                    // The body is read here, still on the callback thread, and
                                    // passed into the UI runnable as a final String.
                                    final String data = response.body().string();
                                    Log.e("data", data + "<><>");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(data);
                                                // The server's own "code" field decides the outcome:
                                                // 200 opens CompleteActivity with extra type 2 and
                                                // closes this screen; any other value shows the
                                                // server's "msg" text and keeps the form open.
                                                if (jsonObject.getInt("code") == 200) {
                                                    Intent intent = new Intent(HelpLoan2Activity.this, CompleteActivity.class);
                                                    intent.putExtra("type", 2);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    int dp = dp2px(HelpLoan2Activity.this, 226.0f);
                                                    String msg = jsonObject.getString("msg");
                                                    showToast(msg, HelpLoan2Activity.this, -dp);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                } else {
                                    // HTTP success other than 200 ends here with the same toast as
                                    // a failure.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            int dp = dp2px(HelpLoan2Activity.this, 226.0f);
                                            showToast("网络错误，请检查网络", HelpLoan2Activity.this, -dp);
                                        }
                                    });

                                }
                            } else {
                                // A non-successful HTTP status ends the same way.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int dp = dp2px(HelpLoan2Activity.this, 226.0f);
                                        showToast("网络错误，请检查网络", HelpLoan2Activity.this, -dp);
                                    }
                                });

                            }
                        }
                    });
                }


                break;
            case R.id.activity_getloan2_qishu:
                //房贷已还期数
                showOptionPicker(periodOptions, qishuText, "已还期数", this, 0, true, null, selectedPeriod, 4);
                break;
            case R.id.activity_getloan2_xingzhi:
                //车辆使用性质
                showSimplePicker(usageOptions, usageText, "使用性质", this, selectedUsage, 2);
                break;
            default:
                break;
        }
    }

    // Unselected entries ("请选择") are sent as empty strings
    private String unselectedToEmpty(String s) {
        // Maps the placeholder "请选择" to an empty string and returns any other value unchanged.
        return s.equals("请选择") ? "" : s;
    }

    /**
     * Each field holds the most recently opened dialog of its picker kind; the item and cancel
     * listeners dismiss through the field, so every call replaces it with the new dialog.
     */
    private Dialog firstPickerDialog;
    private Dialog secondPickerDialog;

    /**
     * Bottom-sheet picker for the house rows. A pick sets the target text, records the index in
     * the selected field chosen by fieldIndex, resets dependent rows for "无" or "没有房贷", then shows
     * or hides the view argument according to tooOption and type.
     */
    public void showOptionPicker(final ArrayList<String> option, final TextView textView, String title,
                                 Context context, final int type, final boolean tooOption, final View view, final int selectedPosition, final int fieldIndex) {
        // Opens the list layout in the BottomDialog style with the given title; the adapter
        // receives the options and the stored index, which is -1 before any pick.
        firstPickerDialog = new Dialog(context, R.style.BottomDialog);
        View content = LayoutInflater.from(context).inflate(R.layout.layout_dialog_qixian, null);
        firstPickerDialog.setContentView(content);
        ListView optionList = (ListView) content.findViewById(R.id.layout_dialog_qixian_list);
        LinearLayout quxiao = (LinearLayout) content.findViewById(R.id.layout_dialog_qixian_quxiao);

        TextView titleTextView = (TextView) content.findViewById(R.id.layout_dialog_qixian_title);
        titleTextView.setText(title);
        DialogListAdapter adapter = new DialogListAdapter(context, option, selectedPosition);
        optionList.setAdapter(adapter);
        optionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                // The row text takes the chosen option and switches from the grey "#cccccc" used
                // for reset rows to "#666666".
                textView.setText(option.get(position));
                textView.setTextColor(Color.parseColor("#666666"));
                // fieldIndex 1 to 4 map to house, mortgage, mortgage type and periods; any other
                // value records nothing.
                switch (fieldIndex) {
                    case 1:
                        selectedHouse = position;
                        break;
                    case 2:
                        selectedMortgage = position;
                        break;
                    case 3:
                        selectedMortgageType = position;
                        break;
                    case 4:
                        selectedPeriod = position;
                        break;
                    default:
                        break;
                }
                // Picking "无" for ownership hides all three mortgage rows and resets their text
                // and colour to the placeholder, which is what lets submit send them as empty
                // strings.
                if (textView.getText().equals("无")) {
                    fangdaiLayout.setVisibility(View.GONE);
                    fangdaiText.setText("请选择");
                    fangdaiText.setTextColor(Color.parseColor("#cccccc"));

                    daileixingLayout.setVisibility(View.GONE);
                    daleixingText.setText("请选择");
                    daleixingText.setTextColor(Color.parseColor("#cccccc"));

                    qishuLayout.setVisibility(View.GONE);
                    qishuText.setText("请选择");
                    qishuText.setTextColor(Color.parseColor("#cccccc"));
                }
                // "没有房贷" resets only the mortgage-type and periods rows, since the mortgage row
                // itself keeps the new answer.
                if (textView.getText().equals("没有房贷")) {
                    daileixingLayout.setVisibility(View.GONE);
                    daleixingText.setText("请选择");
                    daleixingText.setTextColor(Color.parseColor("#cccccc"));

                    qishuLayout.setVisibility(View.GONE);
                    qishuText.setText("请选择");
                    qishuText.setTextColor(Color.parseColor("#cccccc"));
                }
                // With tooOption, any pick reveals the view; the periods picker passes null
                // because no row depends on it.
                if (tooOption) {
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Type 2 (ownership) shows the view for index 0 and hides it otherwise; type 3
                    // (mortgage status) shows it for index 0 or 1 and hides it for index 2; other
                    // types leave visibility alone.
                    switch (type) {
                        case 2:
                            if (position == 0) {
                                view.setVisibility(View.VISIBLE);
                            }
                            if (position != 0) {
                                view.setVisibility(View.GONE);
                            }
                            break;
                        case 3:
                            if (position == 0) {
                                view.setVisibility(View.VISIBLE);
                            } else if (position == 1) {
                                view.setVisibility(View.VISIBLE);
                            } else {
                                view.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }

                }
                // The dialog closes after every pick; the cancel row below closes it without
                // changing anything.
                firstPickerDialog.dismiss();
            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstPickerDialog.dismiss();
            }
        });

        // Stretches the inflated content to the full display width so the sheet spans the screen.
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        content.setLayoutParams(layoutParams);

        // Anchors the sheet to the bottom of the window with the BottomDialog animation; tapping
        // outside dismisses it like the cancel row.
        firstPickerDialog.getWindow().setGravity(Gravity.BOTTOM);
        firstPickerDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        firstPickerDialog.setCanceledOnTouchOutside(true);
        firstPickerDialog.show();
    }

    /**
     * Bottom-sheet picker for the car rows, built like showOptionPicker but without the type and
     * view arguments; visibility of the car detail rows is driven only by the picked text being
     * "有" or "无".
     */
    public void showSimplePicker(final ArrayList<String> option, final TextView textView, String title, Context context, final int selectedPosition, final int fieldIndex) {
        secondPickerDialog = new Dialog(context, R.style.BottomDialog);
        View content = LayoutInflater.from(context).inflate(R.layout.layout_dialog_qixian, null);
        secondPickerDialog.setContentView(content);
        ListView optionList = (ListView) content.findViewById(R.id.layout_dialog_qixian_list);
        LinearLayout quxiao = (LinearLayout) content.findViewById(R.id.layout_dialog_qixian_quxiao);

        TextView titleTextView = (TextView) content.findViewById(R.id.layout_dialog_qixian_title);
        titleTextView.setText(title);
        DialogListAdapter adapter = new DialogListAdapter(context, option, selectedPosition);
        optionList.setAdapter(adapter);
        optionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                textView.setText(option.get(position));
                textView.setTextColor(Color.parseColor("#666666"));
                // fieldIndex 1 to 4 map to car, usage, car type and car loan.
                switch (fieldIndex) {
                    case 1:
                        selectedCar = position;
                        break;
                    case 2:
                        selectedUsage = position;
                        break;
                    case 3:
                        selectedCarType = position;
                        break;
                    case 4:
                        selectedCarLoan = position;
                        break;
                    default:
                        break;
                }
                // Picking "无" hides the usage, car type and car loan rows and resets them to the
                // placeholder, so submit sends them as empty strings.
                if (textView.getText().equals("无")) {
                    usageLayout.setVisibility(View.GONE);
                    usageText.setText("请选择");
                    usageText.setTextColor(Color.parseColor("#cccccc"));

                    carTypeLayout.setVisibility(View.GONE);
                    carTypeText.setText("请选择");
                    carTypeText.setTextColor(Color.parseColor("#cccccc"));

                    carLoanLayout.setVisibility(View.GONE);
                    carLoanText.setText("请选择");
                    carLoanText.setTextColor(Color.parseColor("#cccccc"));
                }
                // Picking "有" shows the three car detail rows again; their text stays at the
                // placeholder until chosen, so submit demands each one.
                if (textView.getText().equals("有")) {
                    usageLayout.setVisibility(View.VISIBLE);
                    carTypeLayout.setVisibility(View.VISIBLE);
                    carLoanLayout.setVisibility(View.VISIBLE);
                }

                // Closes the sheet after each pick; the cancel row below does the same without a
                // change.
                secondPickerDialog.dismiss();
            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondPickerDialog.dismiss();
            }
        });

        // Same full-width, bottom-anchored, outside-tap-cancellable setup as the house picker.
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        content.setLayoutParams(layoutParams);

        secondPickerDialog.getWindow().setGravity(Gravity.BOTTOM);
        secondPickerDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        secondPickerDialog.setCanceledOnTouchOutside(true);
        secondPickerDialog.show();
    }
}
