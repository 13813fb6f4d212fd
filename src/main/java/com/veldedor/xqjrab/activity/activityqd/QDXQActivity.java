/*
 * Loads one loan application by id from the server, fills the detail screen with masked and
 * decoded values, and lets the user try to grab it. onCreate reads the id and status from the
 * Intent, and the user id and token from the userInfo preferences, before initViews, initData and
 * initToolbar run. initData posts an asynchronous request and parses the reply on the UI thread.
 * The grab button posts a second request behind a modal loading dialog and moves to
 * QDCompleteActivity on code 200. The loaded data object is kept as text for QDXQZYActivity.
 */
package com.veldedor.xqjrab.activity.activityqd;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseQDActivity;
import com.veldedor.xqjrab.base.ActivityInitializer;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QDXQActivity extends BaseQDActivity implements View.OnClickListener, ActivityInitializer {

    /**
     * Preferences file userInfo, read once in onCreate for the userid and token entries.
     */
    private SharedPreferences prefs;
    private ImageView toolbarBack, phoneCallImg;
    private TextView toolbarTitle, nameText, loanAmountText, phoneText, ageText, educationText, marriageText, timeText, propertyText, mortgageTypeText, paidText, remarkText;
    private TextView mortgageText, vehicleText, vehicleNatureText, vehicleTypeText, carLoanText, occupationText, fundText, socialSecurityText;
    private TextView grabButton;
    /**
     * Raw server values from the data object. They stay null until the detail request succeeds,
     * and the click handlers read them as they stand at the moment of the click.
     */
    private String phoneNumber = null, realName = null, cardNumber = null, occupation = null, remark = null;
    private String houseInfo = null, mortgageStatus = null, mortgageType = null, paidCounts = null;
    private String vehicleInfo = null, vehicleNature = null, vehicleType = null, vehicleStatus = null;
    private String userId, accessToken, fundStatus = null, socialSecurityStatus = null;
    /**
     * Listing state. It defaults to end and is replaced only by a non-empty status extra; initData
     * turns going and end into the grab button's label, and any other value keeps the layout's
     * label.
     */
    private String status = "end";
    private String createTime = null;
    private String loanAmount = null;
    /**
     * Text form of the whole data object, handed to QDXQZYActivity. It is null until the detail
     * request has succeeded.
     */
    private String jsonData;
    private String applyLoanId = null;
    private String extra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdxq);

        // Extras are read before initData runs, because initData posts applyLoanId straight away.
        Intent intent = getIntent();
        applyLoanId = intent.getStringExtra("applyloanid");
        String status1 = intent.getStringExtra("status");
        if (!TextUtils.isEmpty(status1)) {
            status = status1;
        }
        Log.e("status", status + "<><>" + applyLoanId);
        // userid and token fall back to empty strings when absent. They are sent as the userid
        // form field and the Access-Token header.
        prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        userId = prefs.getString("userid", "");
        accessToken = prefs.getString("token", "");

        // initViews must run first, because initData and initToolbar set text on the views it
        // looks up.
        initViews();
        initData();
        initToolbar();
    }

    //获取控件
    @Override
    public void initViews() {
        toolbarBack = (ImageView) findViewById(R.id.toolbar_all_img);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_all_title);
        toolbarBack.setOnClickListener(this);

        nameText = (TextView) findViewById(R.id.activity_qdxq_name);
        loanAmountText = (TextView) findViewById(R.id.activity_qdxq_sqriqi);
        phoneText = (TextView) findViewById(R.id.activity_qdxq_phone);
        ageText = (TextView) findViewById(R.id.activity_qdxq_nianling);
        occupationText = (TextView) findViewById(R.id.activity_qdxq_zhiye);
        occupationText.setOnClickListener(this);
        educationText = (TextView) findViewById(R.id.activity_qdxq_jiaoyu);
        marriageText = (TextView) findViewById(R.id.activity_qdxq_hunyin);
        timeText = (TextView) findViewById(R.id.activity_qdxq_shijian);
        phoneCallImg = (ImageView) findViewById(R.id.activity_qdxq_phone_img);
        // The call icon starts hidden; tapping it opens showPhoneDialog with the loaded number.
        phoneCallImg.setVisibility(View.GONE);
        phoneCallImg.setOnClickListener(this);

        fundText = (TextView) findViewById(R.id.activity_qdxq_gongjijin);
        socialSecurityText = (TextView) findViewById(R.id.activity_qdxq_shebao);
        propertyText = (TextView) findViewById(R.id.activity_qdxq_fangchan);
        mortgageText = (TextView) findViewById(R.id.activity_qdxq_fangdai);
        mortgageTypeText = (TextView) findViewById(R.id.activity_qdxq_fangdailx);
        paidText = (TextView) findViewById(R.id.activity_qdxq_fangdaiqs);
        grabButton = (TextView) findViewById(R.id.activity_qdxq_move);
        grabButton.setOnClickListener(this);

        vehicleText = (TextView) findViewById(R.id.activity_qdxq_che);
        vehicleNatureText = (TextView) findViewById(R.id.activity_qdxq_chexz);
        vehicleTypeText = (TextView) findViewById(R.id.activity_qdxq_chelx);
        carLoanText = (TextView) findViewById(R.id.activity_qdxq_chedai);
    }

    //加载数据
    @Override
    public void initData() {

        // The request is enqueued asynchronously, so initData returns before any data arrives and
        // the status switch below runs first.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("applyloanid", applyLoanId)
                .add("userid", userId).build();
        Request request = new Request.Builder()
                .url("https://www.loan-service.example/xqrt/app/userabapplyloan/getUserCApplyLoanByHEK")
                .post(body)
                .header("Access-Token", accessToken)
                .build();
        Call call = okHttpClient.newCall(request);
        // onFailure does nothing, so a network error leaves the detail views showing their layout
        // text.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.code() != 200) {
                    response.close();
                }
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // The body is read on OkHttp's background thread, while parsing and every
                        // setText call are posted to the UI thread, because views may only be
                        // changed there.
                        final String responseText = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseText);
                                    int code1 = jsonObject.getInt("code");
                                    // Only a JSON code of 200 fills the screen. Every getString
                                    // runs before the first setText, so a missing key throws
                                    // JSONException and no view is updated.
                                    if (code1 == 200) {

                                        JSONObject jobj = jsonObject.getJSONObject("data");
                                        // Stored for the occupation click, which passes it on to
                                        // QDXQZYActivity.
                                        jsonData = jobj + "";
                                        phoneNumber = jobj.getString("phone");
                                        realName = jobj.getString("realname");
                                        cardNumber = jobj.getString("cardnumber");
                                        occupation = jobj.getString("occupation");
                                        houseInfo = jobj.getString("houseinfo");
                                        mortgageStatus = jobj.getString("mortgage");
                                        mortgageType = jobj.getString("mortgagetype");
                                        paidCounts = jobj.getString("hadpaycounts");
                                        vehicleInfo = jobj.getString("vehicleinfo");
                                        vehicleNature = jobj.getString("vehiclenature");
                                        vehicleType = jobj.getString("vehicletype");
                                        vehicleStatus = jobj.getString("vehiclestatus");
                                        loanAmount = jobj.getString("loanamount");
                                        socialSecurityStatus = jobj.getString("socialsecurity");
                                        fundStatus = jobj.getString("accumulationfund");
                                        createTime = jobj.getString("createtime");

                                        // For a cardNumber longer than 17 characters, the parity
                                        // of its 17th character picks the title. For example, a 3
                                        // is odd and gives 先生 (Mr.), while a 4 gives 女士 (Ms.); the
                                        // name is cut to its first character before the title is
                                        // added. A non-digit there throws NumberFormatException,
                                        // which only JSONException handling does not catch.
                                        if (cardNumber.length() > 17) {
                                            int cardSex = Integer.parseInt(cardNumber.substring(16, 17));//获取身份证倒数第二位数字
                                            String sex;
                                            if (cardSex % 2 != 0) {
                                                sex = "先生";
                                            } else {
                                                sex = "女士";
                                            }
                                            realName = realName.substring(0, 1);
                                            nameText.setText(realName + "" + sex);
                                        } else {
                                            // Shorter numbers show the full name unchanged.
                                            nameText.setText(realName);
                                        }
                                        String times;
                                        String s = "yyyy-MM-dd  HH:mm:ss";
                                        SimpleDateFormat format1 = new SimpleDateFormat(s);
                                        // createtime is read as milliseconds since the epoch and
                                        // formatted in the device's time zone, with two spaces
                                        // between date and time. A non-numeric value throws
                                        // NumberFormatException.
                                        times = format1.format(new Date(Long.parseLong(createTime)));
                                        timeText.setText(times);

                                        loanAmountText.setText("贷款金额 : " + loanAmount + " 万元");
                                        // Numbers longer than 10 characters keep their first three
                                        // characters and have characters 3 to 10 replaced by the
                                        // mask, so 12345678901 becomes 123 **** ****; anything
                                        // past the 11th character remains. Shorter numbers are
                                        // shown whole, with the mask appended.
                                        if (phoneNumber.length() > 10) {
                                            StringBuffer phoneSB = new StringBuffer(phoneNumber);
                                            phoneSB.replace(3, 11, " **** ****");
                                            phoneText.setText(phoneSB);
                                        } else {
                                            phoneText.setText(phoneNumber + " **** ****");
                                        }

                                        // calculateAge returns -1 for a cardNumber shorter than 8
                                        // characters, and the label then reads -1周岁.
                                        ageText.setText(calculateAge(cardNumber) + "周岁");
                                        // getString returns the text null for a JSON null, so both
                                        // null and empty show 无 (none). 0 and 1 map to none and
                                        // yes, and any other value leaves the view as laid out.
                                        if (fundStatus.equals("null") || TextUtils.isEmpty(fundStatus)) {
                                            fundText.setText("无");
                                        } else {
                                            switch (fundStatus) {
                                                case "0"://无
                                                    fundText.setText("无");
                                                    break;
                                                case "1"://有
                                                    fundText.setText("有");
                                                    break;
                                            }
                                        }
                                        // Same mapping as the fund status above.
                                        if (socialSecurityStatus.equals("null") || TextUtils.isEmpty(socialSecurityStatus)) {
                                            socialSecurityText.setText("无");
                                        } else {
                                            switch (socialSecurityStatus) {
                                                case "0"://无
                                                    socialSecurityText.setText("无");
                                                    break;
                                                case "1"://有
                                                    socialSecurityText.setText("有");
                                                    break;
                                            }
                                        }

                                        // houseinfo 0 marks no property and dashes the three
                                        // mortgage views. 1 fills them from mortgage, mortgagetype
                                        // and hadpaycounts, and any other value leaves all four
                                        // views untouched.
                                        if (houseInfo.equals("0")) {//0-无
                                            propertyText.setText("无");
                                            mortgageText.setText("-");
                                            mortgageTypeText.setText("-");
                                            paidText.setText("-");
                                        } else if (houseInfo.equals("1")) {//1-有
                                            propertyText.setText("有");
                                            // mortgage 3 means no mortgage, so the type and
                                            // paid-period views are dashed and the two switches
                                            // below are skipped.
                                            if (mortgageStatus.equals("3")) {//3-没有房贷
                                                mortgageText.setText("没有房贷");
                                                mortgageTypeText.setText("-");
                                                paidText.setText("-");
                                            } else {
                                                //1-正在还款  2-已还清  3-没有
                                                switch (mortgageStatus) {
                                                    case "1":
                                                        mortgageText.setText("正在还款");
                                                        break;
                                                    case "2":
                                                        mortgageText.setText("房贷已结清");
                                                        break;
                                                }

                                                //1-按揭还款   2-其它
                                                switch (mortgageType) {
                                                    case "1":
                                                        mortgageTypeText.setText("银行按揭");

                                                        // hadpaycounts 1 to 4 are buckets of months already
                                                        // paid: under 3, 3 to 6, 6 to 12, and over 12. Any
                                                        // other code leaves the view as laid out.
                                                        switch (paidCounts) {
                                                            case "1":
                                                                paidText.setText("3个月以下");
                                                                break;
                                                            case "2":
                                                                paidText.setText("3-6个月");
                                                                break;
                                                            case "3":
                                                                paidText.setText("6-12个月");
                                                                break;
                                                            case "4":
                                                                paidText.setText("12个月以上");
                                                                break;
                                                        }
                                                        break;
                                                    case "2":
                                                        mortgageTypeText.setText("其它");
                                                        paidText.setText("-");
                                                        break;
                                                }
                                            }
                                        }

                                        // Unlike houseinfo, any vehicleinfo value other than 0
                                        // counts as owning a vehicle. Codes not matched in the
                                        // three switches below leave those views as laid out.
                                        if (vehicleInfo.equals("0")) {//0-没有
                                            vehicleText.setText("无");
                                            vehicleNatureText.setText("-");
                                            vehicleTypeText.setText("-");
                                            carLoanText.setText("-");
                                        } else {//1-有
                                            vehicleText.setText("有");
                                            //1-营运   2-非营运
                                            switch (vehicleNature) {
                                                case "1":
                                                    vehicleNatureText.setText("营运");
                                                    break;
                                                case "2":
                                                    vehicleNatureText.setText("非营运");
                                                    break;
                                            }
                                            //1-5座   2-6-9座  3-9座以上
                                            switch (vehicleType) {
                                                case "1":
                                                    vehicleTypeText.setText("5座及以下");
                                                    break;
                                                case "2":
                                                    vehicleTypeText.setText("6-9座");
                                                    break;
                                                case "3":
                                                    vehicleTypeText.setText("9座以上");
                                                    break;
                                            }
                                            //1-正在还车贷   2-车贷已还清   3-没有车贷
                                            switch (vehicleStatus) {
                                                case "1":
                                                    carLoanText.setText("正在还车贷");
                                                    break;
                                                case "2":
                                                    carLoanText.setText("车贷已还清");
                                                    break;
                                                case "3":
                                                    carLoanText.setText("没有车贷");
                                                    break;
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        });

        // Runs right after enqueueing and does not depend on the response. going shows 我要抢单 (grab
        // it); end shows 已被抢 (already taken) on an opaque light grey background; any other status
        // sets nothing.
        switch (status) {
            case "going":
                grabButton.setText("我要抢单");
                break;
            case "end":
                grabButton.setText("已被抢");
                grabButton.setBackgroundColor(Color.parseColor("#FFCCCCCC"));
                break;
        }
    }

    //初始化标题
    @Override
    public void initToolbar() {
        // White title and white back icon for this screen's toolbar, which relies on the views
        // initViews found.
        toolbarTitle.setText("抢单详情");
        toolbarTitle.setTextColor(Color.parseColor("#ffffff"));
        toolbarBack.setBackgroundResource(R.mipmap.back_white);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回键
            case R.id.toolbar_all_img:
                finish();
                break;
            //抢单
            case R.id.activity_qdxq_move:
                // Touching outside cannot dismiss the loading dialog, so it stays up until a
                // branch of the callback below closes it on the UI thread.
                final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                loadingDialog
                        .setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE) //设置类型
                        .setLoadingColor(Color.BLACK)
                        .setHintText("请稍等...")
                        .setCanceledOnTouchOutside(false)
                        .setHintTextSize(14f)//设置文字大小
                        .setHintTextColor(Color.GRAY)
                        .show();
                OkHttpClient okHttpClient = new OkHttpClient();
                // The grab request sends the user id under userabid, whereas the detail request
                // uses userid; applyLoanId is the id taken from the Intent.
                FormBody body = new FormBody.Builder()
                        .add("applyloanid", applyLoanId)
                        .add("userabid", userId)
                        .build();
                Request request = new Request.Builder()
                        .post(body)
                        .header("Access-Token", accessToken)
                        .url("https://www.loan-service.example/xqrt/app/robbing/robbingCustomer")
                        .build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful() || response.code() != 200) {
                            response.close();
                        }
                        // Only HTTP 200 is parsed; any other status just closes the loading
                        // dialog.
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                final String responseText = response.body().string();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(responseText);
                                            int code = jsonObject.getInt("code");
                                            // The JSON code decides what happens. 500 shows the
                                            // server's msg through showMessage, offset upward by
                                            // 226dp converted to pixels; 200 opens
                                            // QDCompleteActivity and finishes this screen; any
                                            // other code only closes the dialog.
                                            if (code == 500) {
                                                int dimension = dpToPx(QDXQActivity.this, 226f);
                                                String msg = jsonObject.getString("msg");
                                                showMessage(msg, QDXQActivity.this, -dimension);

                                            } else if (code == 200) {
                                                startActivity(new Intent(QDXQActivity.this, QDCompleteActivity.class));
                                                finish();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.activity_qdxq_phone_img:
                // Passes the unmasked number held in phoneNumber, which is null until the detail
                // load succeeds.
                showPhoneDialog(phoneNumber);
                break;
            case R.id.activity_qdxq_zhiye:
                // Sends the data object as text under the jsonobject key; until the detail load
                // succeeds, the extra is null.
                Intent intent = new Intent(this, QDXQZYActivity.class);
                intent.putExtra("jsonobject", jsonData);
                startActivity(intent);
                break;
        }
    }

    //获取年龄
    public static int calculateAge(String certNo) {
        // Works from the year alone and ignores month and day. An 18-character value takes
        // characters 6 to 9 as the birth year, so 1990 gives the current year minus 1990. A value
        // of 8 to 17 characters takes characters 6 and 7 as a 1900s year, so 85 gives the current
        // year minus 1985. Shorter values return -1, and non-digits throw NumberFormatException.
        int age = -1;
        if (certNo.length() == 18) {
            String bir = certNo.substring(6, 10);
            String s = "yyyy";
            SimpleDateFormat format1 = new SimpleDateFormat(s);
            String times = format1.format(new Date());

            age = Integer.parseInt(times) - Integer.parseInt(bir);

        } else if (certNo.length() >= 8) {
            String age1 = certNo.substring(6, 8);
            String times = new SimpleDateFormat("yyyy").format(new Date());
            age = Integer.parseInt(times) - 1900 - Integer.parseInt(age1);
        }
        return age;
    }

    /**
     * 点击拨打电话弹出dialog
     */
    private void showPhoneDialog(final String phone) {
        // Builds the call confirmation dialog from the dialog_skehuguanli layout with an AppCompat
        // alert theme.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(QDXQActivity.this, R.style.Theme_AppCompat_Dialog_Alert);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_skehuguanli, null);
        dialogBuilder.setView(dialogView);
        // show() both creates and displays the dialog. The returned instance is kept so that the
        // cancel button and the permission result can dismiss it.
        final AlertDialog dialog = dialogBuilder.show();
        TextView dialogPhone = (TextView) dialogView.findViewById(R.id.dialog_skehu_phone);
        final TextView dialogOk = (TextView) dialogView.findViewById(R.id.dialog_skehu_ok);
        final TextView dialogCancel = (TextView) dialogView.findViewById(R.id.dialog_skehu_quxiao);
        // Characters 3 to 6 are replaced with the mask, so 12345678901 is shown as 123 **** 8901.
        StringBuffer stringBuffer = new StringBuffer(phone);
        stringBuffer.replace(3, 7, " **** ");
        dialogPhone.setText(stringBuffer + "");//手机号

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CALL_PHONE is requested on every OK tap. requestEach emits one Permission for
                // each name requested, here exactly one.
                com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(QDXQActivity.this);
                rxPermissions
                        .requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                            @Override
                            public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                                // When permission is granted, ACTION_DIAL opens the dialer with
                                // the full, unmasked number and the dialog stays open. When it is
                                // denied, with or without the don't-ask-again choice, the dialog
                                // is simply closed.
                                if (permission.granted) {
                                    //表示权限被允许了
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    startActivity(intent);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //表示权限被禁止了，但是没勾选"以后不再询问"
                                    dialog.dismiss();
                                } else {
                                    //表示权限被禁止了，并且勾选了"不再询问"
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        });
    }

}
