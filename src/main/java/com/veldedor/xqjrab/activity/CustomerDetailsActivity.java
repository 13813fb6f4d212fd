/*
 * Shows one loan applicant's personal, housing and vehicle details. onCreate reads the application
 * id, time and product from the launching intent and the user id and token from preferences. It
 * then binds the views, sends one authenticated form POST and styles the toolbar, in that order.
 * The POST callback parses the returned data object into the string fields and fills the views on
 * the UI thread, turning numeric codes into labels. Clicks close the page, ask for the call
 * permission before offering to dial the applicant, or open follow-up pages that receive the loan
 * id, time, status and name gathered here.
 */
package com.veldedor.xqjrab.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户详情页面  家庭状况
 */
public class CustomerDetailsActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {

    /**
     * Holds the preferences that supply the user id and token sent with the details request.
     */
    private SharedPreferences prefs;
    private String userId, token;
    /**
     * Taken from the launching intent; applyTime is expected to be epoch milliseconds in text
     * form, because the response handler parses it with Long.parseLong.
     */
    private String applyLoanId = null, applyTime, product;

    /**
     * These stay null until a successful response fills them, so the click handlers that read
     * phone, rtStatus and realName see null if tapped before the data arrives.
     */
    private String phone = null;
    private String realName = null;
    private String cardNumber = null;
    private String occupation = null;
    private String income = null;
    private String pendingStatus = null;
    private String pendingNote = null;
    private String houseInfo = null;
    private String mortgage = null;
    private String mortgageType = null;
    private String paidCount = null;
    private String vehicleInfo = null;
    private String vehicleNature = null;
    private String vehicleType = null;
    private String vehicleStatus = null;
    private String currentStatus = null;
    private String rtStatus = null;
    private String geoLocation = null;
    private String accumulationFund = null;
    private String socialSecurity = null;

    /**
     * Keeps the whole data object from the response so the occupation page can receive it as JSON
     * text.
     */
    private JSONObject customerData;
    private TextView toolbarTitle;
    private ImageView toolbarBackImg;
    private TextView nameText, applyDateText, phoneText, statusText;
    private TextView ageText, incomeText, educationText, maritalText;
    private TextView fundText, socialSecurityText, propertyText, loanText, loanTypeText,
            loanTermText, moveText, vehicleText, vehicleUsageText, vehicleTypeText,
            vehicleLoanText, loanAmountText;
    private LinearLayout occupationLayout, loanLayout, loanTypeLayout, loanTermLayout
            , vehicleUsageLayout, vehicleTypeLayout, vehicleLoanLayout;
    private View loanDivider, loanTypeDivider, vehicleUsageDivider, vehicleTypeDivider;
    private ImageView phoneImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khxq);

        // Any extra the caller did not put is null here.
        Intent intent = getIntent();
        applyLoanId = intent.getStringExtra("id");
        applyTime = intent.getStringExtra("shijian");
        product = intent.getStringExtra("product");
        // A missing user id or token reads as an empty string, not null, and is sent as is.
        prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userId = prefs.getString("userid", "");
        token = prefs.getString("token", "");

        // The view binding must run first: the toolbar step and the response handler both write to
        // views that are found only there.
        onPositive();
        onNegative();
        onNeutral();
    }

    /**
     * 初始化控件
     */
    @Override
    public void onPositive() {
        // Finds every view the response handler fills and registers this activity as click
        // listener for the back icon, phone icon, occupation row and the move link.
        toolbarBackImg = findViewById(R.id.toolbar_all_img);
        toolbarTitle = findViewById(R.id.toolbar_all_title);
        toolbarBackImg.setOnClickListener(this);

        nameText = findViewById(R.id.activity_khxq_name);
        applyDateText = findViewById(R.id.activity_khxq_sqriqi);
        phoneText = findViewById(R.id.activity_khxq_phone);
        statusText = findViewById(R.id.activity_khxq_shzhuangtai);

        ageText = findViewById(R.id.activity_khxq_nianling);
        occupationLayout = findViewById(R.id.activity_khxq_zhiye);
        incomeText = findViewById(R.id.activity_khxq_shouru);
        educationText = findViewById(R.id.activity_khxq_jiaoyu);
        maritalText = findViewById(R.id.activity_khxq_hunyin);
        phoneImage = findViewById(R.id.activity_khxq_phone_img);
        phoneImage.setOnClickListener(this);
        occupationLayout.setOnClickListener(this);

        fundText = findViewById(R.id.activity_khxq_gongjijin);
        socialSecurityText = findViewById(R.id.activity_khxq_shebao);
        propertyText = findViewById(R.id.activity_khxq_fangchan);
        loanText = findViewById(R.id.activity_khxq_fangdai);
        loanTypeText = findViewById(R.id.activity_khxq_fangdailx);
        loanTermText = findViewById(R.id.activity_khxq_fangdaiqs);
        loanLayout = findViewById(R.id.activity_khxq_fangdai_lin);
        loanTypeLayout = findViewById(R.id.activity_khxq_fangdailx_lin);
        loanTermLayout = findViewById(R.id.activity_khxq_fangdaiqs_lin);
        loanDivider = findViewById(R.id.activity_khxq_fangdai_view);
        loanTypeDivider = findViewById(R.id.activity_khxq_fangdailx_view);

        moveText = findViewById(R.id.activity_khxq_move);
        moveText.setOnClickListener(this);
        vehicleText = findViewById(R.id.activity_khxq_che);
        vehicleUsageText = findViewById(R.id.activity_khxq_chexz);
        vehicleTypeText = findViewById(R.id.activity_khxq_chelx);
        vehicleLoanText = findViewById(R.id.activity_khxq_chedai);
        vehicleUsageLayout = findViewById(R.id.activity_khxq_chexz_lin);
        vehicleTypeLayout = findViewById(R.id.activity_khxq_chelx_lin);
        vehicleLoanLayout = findViewById(R.id.activity_khxq_chedai_lin);
        vehicleUsageDivider = findViewById(R.id.activity_khxq_chexz_view);
        vehicleTypeDivider = findViewById(R.id.activity_khxq_chelx_view);

        loanAmountText = findViewById(R.id.activity_khxq_daikuan);
    }

    /**
     * 进行联网操作
     */
    @Override
    public void onNegative() {
        // The form carries the application id and user id; the token is passed separately to the
        // helper.
        Map<String, String> map = new HashMap<>();
        map.put("applyloanid", applyLoanId);
        map.put("userid", userId);
        // OkHttp runs these callbacks on a worker thread, so every branch that touches views or
        // shows a toast hops to the UI thread with runOnUiThread.
        HttpUtils.postFormWithToken("https://lending.example/api/app/userabapplyloan/getUserCApplyLoanByHEK", map, token, new Callback() {
            // Transport failures and non-200 HTTP statuses both show the network error toast.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络错误，请检查网络", CustomerDetailsActivity.this, -dp2px(CustomerDetailsActivity.this, 226));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws
                    IOException {
                // isSuccessful accepts any 2xx code, but the inner check takes only exactly 200;
                // for example a 204 falls to the error toast.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // The body is read here on the worker thread and captured as a final
                        // string for the UI runnable.
                        final String strdata = response.body().string();
                        Log.e("strdata", strdata + "<><>");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject(strdata);
                                    int code = jsonObject.getInt("code");
                                    // Only an application-level code of 200 fills the page; any
                                    // other code leaves the views as laid out and shows no
                                    // message.
                                    if (code == 200) {
                                        // Each getString throws JSONException if its key is
                                        // absent, which jumps to the catch below; fields assigned
                                        // before the missing key keep their new values.
                                        customerData = jsonObject.getJSONObject("data");
                                        phone = customerData.getString("phone");
                                        realName = customerData.getString("realname");
                                        cardNumber = customerData.getString("cardnumber");
                                        occupation = customerData.getString("occupation");
                                        income = customerData.getString("income");
                                        houseInfo = customerData.getString("houseinfo");
                                        mortgage = customerData.getString("mortgage");
                                        mortgageType = customerData.getString("mortgagetype");
                                        paidCount = customerData.getString("hadpaycounts");
                                        vehicleInfo = customerData.getString("vehicleinfo");
                                        vehicleNature = customerData.getString("vehiclenature");
                                        vehicleType = customerData.getString("vehicletype");
                                        vehicleStatus = customerData.getString("vehiclestatus");
                                        currentStatus = customerData.getString("currentstatus");
                                        rtStatus = customerData.getString("rtstatus");
                                        geoLocation = customerData.getString("geolocation");
                                        socialSecurity = customerData.getString("socialsecurity");
                                        // getInt plus an empty string turns the number into text
                                        // such as "0" or "1"; a value that is not an int throws
                                        // instead.
                                        accumulationFund = customerData.getInt("accumulationfund") + "";

                                        nameText.setText(realName);

                                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                        // The application time from the intent is treated as epoch
                                        // milliseconds and shown as year-month-day.
                                        String nowDate = formatter.format(new Date(Long.parseLong(applyTime)));
                                        applyDateText.setText("申请时间:" + nowDate);

                                        // Codes 1 to 4 map to under review, cancelled, signed and
                                        // signing failed; any other value leaves the status text
                                        // unchanged.
                                        switch (rtStatus) {
                                            case "1":
                                                statusText.setText("审核中");
                                                break;
                                            case "2":
                                                statusText.setText("取消");
                                                break;
                                            case "3":
                                                statusText.setText("签约成功");
                                                break;
                                            case "4":
                                                statusText.setText("签约失败");
                                                break;
                                        }

                                        // Replaces the characters at indexes 3 to 6 with " **** ",
                                        // so "12345678901" displays as "123 **** 8901".
                                        StringBuffer buffer = new StringBuffer(phone);
                                        buffer.replace(3, 7, " **** ");
                                        phoneText.setText(buffer);
                                        // The length check guarantees calculateAge can read index
                                        // 6 and 7 without going out of range; shorter numbers show
                                        // a dash.
                                        if (cardNumber.length() >= 8) {
                                            ageText.setText(calculateAge(cardNumber) + "周岁");
                                        } else {
                                            ageText.setText("-");
                                        }
                                        // Code 0 shows none and 1 shows has; empty text also shows
                                        // none, and any other value leaves the field unchanged.
                                        if (!accumulationFund.equals("null") && !TextUtils.isEmpty(accumulationFund)) {
                                            switch (accumulationFund) {
                                                case "0":
                                                    fundText.setText("无");
                                                    break;
                                                case "1":
                                                    fundText.setText("有");
                                                    break;
                                            }
                                        } else {
                                            fundText.setText("无");
                                        }

                                        // The "null" check matches a JSON null, which getString
                                        // hands back as the text "null", so it shows as none like
                                        // an empty value.
                                        if (!socialSecurity.equals("null") && !TextUtils.isEmpty(socialSecurity)) {
                                            switch (socialSecurity) {
                                                case "0":
                                                    socialSecurityText.setText("无");
                                                    break;
                                                case "1":
                                                    socialSecurityText.setText("有");
                                                    break;
                                            }
                                        } else {
                                            socialSecurityText.setText("无");
                                        }

                                        // Housing code 0 blanks all three mortgage fields; code 1
                                        // fills them from the mortgage codes; any other code
                                        // leaves all four fields as they were.
                                        if (houseInfo.equals("0")) {
                                            propertyText.setText("无");
                                            loanText.setText("-");
                                            loanTypeText.setText("-");
                                            loanTermText.setText("-");
                                        } else if (houseInfo.equals("1")) {
                                            propertyText.setText("有");
                                            // Mortgage code 3 means no mortgage, so type and term
                                            // are dashed; codes 1 and 2 mean still repaying or
                                            // paid off.
                                            if (mortgage.equals("3")) {
                                                loanText.setText("没有房贷");
                                                loanTypeText.setText("-");
                                                loanTermText.setText("-");
                                            } else {
                                                switch (mortgage) {
                                                    case "1":
                                                        loanText.setText("正在还款");
                                                        break;
                                                    case "2":
                                                        loanText.setText("房贷已结清");
                                                        break;
                                                }
                                                // Only bank mortgage (type 1) has a repayment
                                                // period; type 2 is shown as other with a dashed
                                                // term.
                                                switch (mortgageType) {
                                                    case "1":
                                                        loanTypeText.setText("银行按揭");
                                                        // Paid-count codes 1 to 4 are buckets of months
                                                        // paid: under 3, 3 to 6, 6 to 12 and over 12.
                                                        switch (paidCount) {
                                                            case "1":
                                                                loanTermText.setText("3个月以下");
                                                                break;
                                                            case "2":
                                                                loanTermText.setText("3-6个月");
                                                                break;
                                                            case "3":
                                                                loanTermText.setText("6-12个月");
                                                                break;
                                                            case "4":
                                                                loanTermText.setText("12个月以上");
                                                                break;
                                                        }
                                                        break;
                                                    case "2":
                                                        loanTypeText.setText("其它");
                                                        loanTermText.setText("-");
                                                        break;
                                                }
                                            }
                                        }

                                        // Only code 0 means no vehicle; every other value,
                                        // including unexpected ones, is shown as having one and
                                        // decoded below.
                                        if (vehicleInfo.equals("0")) {
                                            vehicleText.setText("无");
                                            vehicleUsageText.setText("-");
                                            vehicleTypeText.setText("-");
                                            vehicleLoanText.setText("-");

                                        } else {
                                            vehicleText.setText("有");
                                            // Nature 1 is commercial and 2 non-commercial use;
                                            // unmatched codes in these three switches leave their
                                            // text unchanged.
                                            switch (vehicleNature) {
                                                case "1":
                                                    vehicleUsageText.setText("营运");
                                                    break;
                                                case "2":
                                                    vehicleUsageText.setText("非营运");
                                                    break;
                                            }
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
                                            switch (vehicleStatus) {
                                                case "1":
                                                    vehicleLoanText.setText("正在还车贷");
                                                    break;
                                                case "2":
                                                    vehicleLoanText.setText("车贷已还清");
                                                    break;
                                                case "3":
                                                    vehicleLoanText.setText("没有车贷");
                                                    break;
                                            }
                                        }

                                        // The text "null" as the product extra is shown as a dash,
                                        // any other text is shown as the loan amount.
                                        if (product.equals("null")) {
                                            loanAmountText.setText("-");
                                        } else {
                                            loanAmountText.setText(product);
                                        }
                                    }

                                } catch (JSONException e) {
                                    // A parse failure shows the same network error toast as
                                    // transport failures, so the user cannot tell the two apart.
                                    e.printStackTrace();
                                    showToast("网络错误，请检查网络", CustomerDetailsActivity.this, -dp2px(CustomerDetailsActivity.this, 226));
                                }
                            }
                        });
                    } else {
                        // The response is closed here because its body is never read on this path.
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("网络错误，请检查网络", CustomerDetailsActivity.this, -dp2px(CustomerDetailsActivity.this, 226));
                            }
                        });
                    }
                } else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("网络错误，请检查网络", CustomerDetailsActivity.this, -dp2px(CustomerDetailsActivity.this, 226));
                        }
                    });
                }
            }
        });
    }

    /**
     * 初始化后续操作
     */
    @Override
    public void onNeutral() {
        // Runs after the views are bound, since it writes to the toolbar title and back icon found
        // there.
        toolbarTitle.setText("客户详情");
        toolbarTitle.setTextColor(Color.parseColor("#ffffff"));
        toolbarBackImg.setBackgroundResource(R.mipmap.back_white);
    }

    @Override
    public void onClick(View v) {
        // Handles the four views registered in the binding step: back, phone icon, occupation row
        // and move link.
        switch (v.getId()) {
            case R.id.toolbar_all_img:
                finish();
                break;
            case R.id.activity_khxq_phone_img:
                // requestEach emits one Permission result for CALL_PHONE, asking the user only if
                // it is not already granted.
                new RxPermissions(this)
                        .requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // The dial dialog opens only when permission is granted and the
                                // details have loaded; a denial, with or without a rationale, does
                                // nothing.
                                if (permission.granted && phone != null) {
                                    showCallDialog(phone);
                                } else if (permission.shouldShowRequestPermissionRationale) {

                                }
                            }
                        });
                break;
            case R.id.activity_khxq_zhiye:
                // The occupation page receives the same loan id, time, status and name as the move
                // page, plus the full data object.
                Intent intent = new Intent(this, CustomerDetailsOccupationActivity.class);
                intent.putExtra("loanid", applyLoanId);
                intent.putExtra("shijian", applyTime);
                intent.putExtra("rtstatus", rtStatus);
                intent.putExtra("realname", realName);
                // Concatenating with an empty string sends the JSON text, or the text "null" if
                // the details have not loaded yet.
                intent.putExtra("jsonobject", customerData + "");
                startActivity(intent);
                break;
                case R.id.activity_khxq_move:
                    // Opens the move page with the loan id, time, status and name but without the
                    // data object.
                    Intent mintent = new Intent(this,MoreMoveActivity.class);
                    mintent.putExtra("loanid",applyLoanId);
                    mintent.putExtra("shijian",applyTime);
                    mintent.putExtra("rtstatus",rtStatus);
                    mintent.putExtra("realname",realName);
                    startActivity(mintent);
                    break;
        }
    }

    /**
     * Returns whole years between the current calendar year and the birth year in the ID number,
     * ignoring month and day. An 18-character ID reads a four-digit year from indexes 6 to 9;
     * every other length is treated as the 15-digit form below. The caller only calls it for IDs
     * of at least 8 characters, which keeps both substring calls in range.
     */
    public static int calculateAge(String idCard) {
        int age = 0;
        if (idCard.length() == 18) {
            String year = idCard.substring(6, 10);
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            String curDate = format.format(new Date());
            age = Integer.parseInt(curDate) - Integer.parseInt(year);
        } else {
            // 15-digit ID numbers carry a two-digit birth year in the 1900s
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            String curDate = format.format(new Date());
            // The two digits at indexes 6 and 7 are added to 1900, so "85" becomes 1985 before
            // being subtracted from the current year.
            age = Integer.parseInt(curDate) - (1900 + Integer.parseInt(idCard.substring(6, 8)));
        }
        return age;
    }

    /**
     * Shows a custom dialog with the masked number and dials the real number only when the user
     * confirms. It reads its phone parameter, not the field, so the number dialled is the one
     * passed by the permission callback.
     */
    private void showCallDialog(String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_skehuguanli, null);
        builder.setView(dialogView);

        // show() both builds and displays the dialog and returns it, giving the click listeners
        // below a reference they can dismiss.
        final AlertDialog dialog = builder.show();

        TextView phoneText = dialogView.findViewById(R.id.dialog_skehu_phone);
        TextView okText = dialogView.findViewById(R.id.dialog_skehu_ok);
        TextView cancelText = dialogView.findViewById(R.id.dialog_skehu_quxiao);

        // Uses the same mask as the details page, so "12345678901" appears as "123 **** 8901".
        StringBuffer buffer = new StringBuffer(phone);
        buffer.replace(3, 7, " **** ");
        phoneText.setText("" + buffer);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the unmasked number filled in; the dialog is
                // dismissed after the dialer is started.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }
}
