/*
 * Shows the details of one loan application and lets the signed-in user claim it. onCreate reads
 * the application id and status from the launching Intent and the user id and token from the
 * "userInfo" preferences, then calls the three listener methods in a fixed order. onPositive binds
 * the views, onNegative posts the detail request and sets the claim button, and onNeutral styles
 * the toolbar. When the response arrives, fields are filled and mapped from numeric codes to
 * display text on the UI thread. onClick handles back, opening the occupation screen with the raw
 * data JSON, and posting the claim request behind a loading dialog.
 */
package com.veldedor.xqjrab.activity.activityqd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseQDActivity;
import com.veldedor.xqjrab.base.DialogActionListenerD;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 抢单详情
 */
public class OrderDetailsActivity extends BaseQDActivity implements View.OnClickListener,DialogActionListenerD {

    //ToolBar
    private ImageView toolbarImage;
    private TextView toolbarTitle;

    /**
     * Applicant text views bound in onPositive and filled only by the detail response callback, so
     * they keep their layout text until that response parses.
     */
    private TextView nameText,applyDateText,phoneText,ageText,occupationText,educationText,marriageText,timeText;
    private ImageView phoneImage;
    private TextView fundText,socialSecurityText,houseText,mortgageText,mortgageTypeText,mortgagePeriodText,grabButton,vehicleText,spareTextI;
    private TextView vehicleNatureText,vehicleTypeText,vehicleLoanText,spareTextF;

    private SharedPreferences prefs;
    /**
     * userId and token come from preferences and may be empty strings. detailJson stays null until
     * a detail response with code 200 has been parsed.
     */
    private String userId,token,applyLoanId,detailJson;
    
    /**
     * Raw string values copied from the response's data object. Later lookups can replace them:
     * realName is cut to its first character when the card number is long enough.
     */
    private String phone = null;
    private String realName = null;
    private String cardNumber = null;
    private String occupation = null;
    private String spareStringF = null;
    private String houseInfo = null;
    private String mortgage = null;
    private String mortgageType = null;
    private String paidCount = null;
    private String vehicleInfo = null;
    private String vehicleNature = null;
    private String vehicleType = null;
    private String vehicleStatus = null;
    private String spareTextV;
    private String accumulationFund = null;
    private String socialSecurity = null;
    /**
     * Defaults to "end", so an Intent without a non-empty "status" extra shows the greyed "already
     * taken" label.
     */
    private String status = "end";
    private String createTime = null;
    private String loanAmount = null;
    
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of any view setup.
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdxq);
        Intent intent = getIntent();
        applyLoanId = intent.getStringExtra("applyloanid");
        String s = intent.getStringExtra("status");
        if(!TextUtils.isEmpty(s)){
            status = s;
        }
        prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        userId = prefs.getString("userid","");
        token = prefs.getString("token","");
        // The order matters: onPositive binds the views that onNegative (grabButton) and onNeutral
        // (toolbarTitle, toolbarImage) use. Calling either of them first would dereference null
        // fields.
        onPositive();
        onNegative();
        onNeutral();
    }

    /**
     * Looks up every view in activity_qdxq and registers this activity as click listener for the
     * toolbar image, occupation row, phone icon and claim button.
     */
    @Override
    public void onPositive() {
        //ToolBar
        toolbarImage = findViewById(R.id.toolbar_all_img);
        toolbarTitle = findViewById(R.id.toolbar_all_title);
        toolbarImage.setOnClickListener(this);

        nameText = findViewById(R.id.activity_qdxq_name);
        applyDateText = findViewById(R.id.activity_qdxq_sqriqi);
        phoneText = findViewById(R.id.activity_qdxq_phone);
        ageText = findViewById(R.id.activity_qdxq_nianling);
        occupationText = findViewById(R.id.activity_qdxq_zhiye);
        occupationText.setOnClickListener(this);
        educationText = findViewById(R.id.activity_qdxq_jiaoyu);
        marriageText = findViewById(R.id.activity_qdxq_hunyin);
        timeText = findViewById(R.id.activity_qdxq_shijian);

        phoneImage = findViewById(R.id.activity_qdxq_phone_img);
        // The phone icon is hidden here and is not made visible anywhere in this class.
        phoneImage.setVisibility(View.GONE);
        phoneImage.setOnClickListener(this);
        fundText = findViewById(R.id.activity_qdxq_gongjijin);
        socialSecurityText = findViewById(R.id.activity_qdxq_shebao);
        houseText = findViewById(R.id.activity_qdxq_fangchan);
        mortgageText = findViewById(R.id.activity_qdxq_fangdai);
        mortgageTypeText = findViewById(R.id.activity_qdxq_fangdailx);
        mortgagePeriodText = findViewById(R.id.activity_qdxq_fangdaiqs);
        grabButton = findViewById(R.id.activity_qdxq_move);
        grabButton.setOnClickListener(this);
        vehicleText = findViewById(R.id.activity_qdxq_che);
        vehicleNatureText = findViewById(R.id.activity_qdxq_chexz);
        vehicleTypeText = findViewById(R.id.activity_qdxq_chelx);
        vehicleLoanText = findViewById(R.id.activity_qdxq_chedai);
    }

    /**
     * Sends the detail request asynchronously and sets the claim button label straight away,
     * without waiting for the response.
     */
    @Override
    public void onNegative() {
        // The userid and applyloanid pair identifies the order whose details are fetched. The
        // token travels separately through postFormWithToken.
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("applyloanid", applyLoanId);
        // OkHttp calls this callback on a background thread, so every view update below is posted
        // with runOnUiThread.
        HttpUtils.postFormWithToken("https://app.example/xqrt/app/userabapplyloan/getUserCApplyLoanByHEK", map, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure only shows a toast. The views keep their layout text and
                // detailJson stays null.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络错误，请检查网络",OrderDetailsActivity.this,-dp2px(OrderDetailsActivity.this,226));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx responses, and 2xx codes other than 200, are dropped without any
                // message. The body is only parsed for a plain 200.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // The body is read here, on the callback thread, before the response is
                        // closed below. The runnable only receives the finished string, since it
                        // runs later on the UI thread.
                        final String responseBody = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseBody);
                                    int code = jsonObject.getInt("code");
                                    // The JSON "code" field is checked separately from the HTTP
                                    // status. Any value other than 200 leaves the screen
                                    // unchanged.
                                    if (code == 200) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        // Keeps the whole data object as text so the occupation
                                        // screen can rebuild it from the Intent extra.
                                        detailJson = data+"";
                                        phone = data.getString("phone");
                                        realName = data.getString("realname");
                                        cardNumber = data.getString("cardnumber");
                                        occupation = data.getString("occupation");
                                        houseInfo = data.getString("houseinfo");
                                        mortgage = data.getString("mortgage");
                                        mortgageType = data.getString("mortgagetype");
                                        paidCount = data.getString("hadpaycounts");
                                        vehicleInfo = data.getString("vehicleinfo");
                                        vehicleNature = data.getString("vehiclenature");
                                        vehicleType = data.getString("vehicletype");
                                        vehicleStatus = data.getString("vehiclestatus");
                                        loanAmount = data.getString("loanamount");
                                        socialSecurity = data.getString("socialsecurity");
                                        accumulationFund = data.getString("accumulationfund");
                                        createTime = data.getString("createtime");


                                        // For card numbers longer than 17 characters, the
                                        // character at index 16 is parsed as a digit. An odd digit
                                        // adds 先生 and an even digit adds 女士 after the first
                                        // character of the name. For example, digit 3 gives the
                                        // surname character followed by 先生. Shorter numbers show
                                        // the full name.
                                        if (cardNumber.length()>17){
                                            String sex = Integer.parseInt(cardNumber.substring(16, 17)) % 2 != 0 ? "先生" : "女士";
                                            realName = realName.substring(0,1);
                                            nameText.setText(realName+sex);
                                        }else {
                                            nameText.setText(realName);
                                        }

                                        // createtime is read as epoch milliseconds and formatted
                                        // in the device's default time zone, with two spaces
                                        // between date and time. For example, "0" becomes
                                        // 1970-01-01 00:00:00 in UTC.
                                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                                        String time = formatter.format(new Date(Long.parseLong(createTime)));
                                        timeText.setText(time);
                                        applyDateText.setText("贷款金额 : " + loanAmount + " 万元");
                                        // StringBuffer.replace(3, 11, ...) keeps the first three
                                        // characters and swaps indexes 3 to 10 for the mask. An
                                        // 11-digit number like 13812345678 becomes "138 ****
                                        // ****". Numbers of 10 characters or fewer are shown
                                        // whole, followed by the mask text.
                                        if (phone.length()>10){
                                            StringBuffer sb = new StringBuffer(phone);
                                            sb.replace(3,11," **** ****");
                                            phoneText.setText(sb);
                                        }else {
                                            phoneText.setText(phone + " **** ****");
                                        }
                                        String ageFromIdCard = getAgeFromIdCard(cardNumber);
                                        ageText.setText(ageFromIdCard+"周岁");
                                        // The literal "null" is checked because org.json getString
                                        // turns a JSON null into that text. Both it and an empty
                                        // value show 无. Values other than "0" or "1" leave the
                                        // view unchanged.
                                        if (!accumulationFund.equals("null") && !TextUtils.isEmpty(accumulationFund)){
                                            switch (accumulationFund){
                                                case "0":
                                                    fundText.setText("无");
                                                    break;
                                                case "1":
                                                    fundText.setText("有");
                                                    break;
                                            }
                                        }else {
                                            fundText.setText("无");
                                        }

                                        if (!socialSecurity.equals("null") && !TextUtils.isEmpty(socialSecurity)){
                                            switch (socialSecurity){
                                                case "0":
                                                    socialSecurityText.setText("无");
                                                    break;
                                                case "1":
                                                    socialSecurityText.setText("有");
                                                    break;
                                            }
                                        }else {
                                            socialSecurityText.setText("无");
                                        }

                                        // houseinfo "0" resets all three mortgage rows to "-". "1"
                                        // goes on to read the mortgage fields. Any other value
                                        // leaves every house row untouched.
                                        if (houseInfo.equals("0")){
                                            houseText.setText("无");
                                            mortgageText.setText("-");
                                            mortgageTypeText.setText("-");
                                            mortgagePeriodText.setText("-");
                                        }
                                        else if (houseInfo.equals("1")){
                                            houseText.setText("有");
                                            // Mortgage "3" means no loan, so type and period are
                                            // shown as "-". Otherwise status "1" or "2" sets the
                                            // text, and any other value leaves it unchanged.
                                            if (mortgage.equals("3")){
                                                mortgageText.setText("没有房贷");
                                                mortgageTypeText.setText("-");
                                                mortgagePeriodText.setText("-");
                                            }else {
                                                switch (mortgage){
                                                    case "1":
                                                        mortgageText.setText("正在还款");
                                                        break;
                                                    case "2":
                                                        mortgageText.setText("房贷已结清");
                                                        break;
                                                }
                                                // Only type "1" (bank mortgage) shows a paid period.
                                                // Type "2" shows "-". Other values set neither row.
                                                switch (mortgageType){
                                                    case "2":
                                                        mortgageTypeText.setText("其它");
                                                        mortgagePeriodText.setText("-");
                                                        break;
                                                    case "1":
                                                        mortgageTypeText.setText("银行按揭");
                                                        // hadpaycounts "1" to "4" map to ranges from under 3
                                                        // months to over 12 months. Other values leave the
                                                        // period row as it is.
                                                        switch (paidCount) {
                                                            case "1":
                                                                mortgagePeriodText.setText("3个月以下");
                                                                break;
                                                            case "2":
                                                                mortgagePeriodText.setText("3-6个月");
                                                                break;
                                                            case "3":
                                                                mortgagePeriodText.setText("6-12个月");
                                                                break;
                                                            case "4":
                                                                mortgagePeriodText.setText("12个月以上");
                                                                break;
                                                        }
                                                        break;
                                                }
                                            }
                                        }

                                        // Any vehicleinfo other than "0" counts as owning a
                                        // vehicle, and then the nature, seat range and loan status
                                        // codes are mapped. Each unmatched code leaves its view
                                        // unchanged.
                                        if (vehicleInfo.equals("0")){
                                            vehicleText.setText("无");
                                            vehicleNatureText.setText("-");
                                            vehicleTypeText.setText("-");
                                            vehicleLoanText.setText("-");
                                        }else {
                                            vehicleText.setText("有");
                                            switch (vehicleNature){
                                                case "1":
                                                    vehicleNatureText.setText("营运");
                                                    break;
                                                case "2":
                                                    vehicleNatureText.setText("非营运");
                                                    break;
                                            }
                                            switch (vehicleType){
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
                                            // Loan status codes: "1" still repaying, "2" paid off,
                                            // "3" no car loan.
                                            switch (vehicleStatus){
                                                case "2":
                                                    vehicleLoanText.setText("车贷已还清");
                                                    break;
                                                case "1":
                                                    vehicleLoanText.setText("正在还车贷");
                                                    break;
                                                case "3":
                                                    vehicleLoanText.setText("没有车贷");
                                                    break;
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A missing key or a malformed body ends the update part-way.
                                    // Views set before the failing line keep their new text and
                                    // the rest keep their old text.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
                // Closed on every path once the body has been read or skipped. After this the body
                // can no longer be read.
                response.close();
            }
        });
        // Runs right after the request is queued, not after it completes. A status other than
        // "going" or "end" keeps the layout's button text and colour.
        switch (status){
            case "going":
                grabButton.setText("我要抢单");
                break;
            case "end":
                grabButton.setText("已被抢");
                grabButton.setBackgroundColor(Color.parseColor("#FFCCCCCC"));
                break;
        }
    }

    /**
     * Sets the toolbar title, white text and the white back icon. It must run after onPositive has
     * bound toolbarTitle and toolbarImage.
     */
    @Override
    public void onNeutral() {
        toolbarTitle.setText("抢单详情");
        toolbarTitle.setTextColor(Color.parseColor("#ffffff"));
        toolbarImage.setBackgroundResource(R.mipmap.back_white);
    }

    /**
     * Dispatches on view id. The claim case sends its request whatever label the button shows.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_all_img:
                finish();
                break;
            case R.id.activity_qdxq_phone_img:
                showCallDialog(phone,this);
                break;
            case R.id.activity_qdxq_zhiye:
                // Passes detailJson, which is still null if the detail response has not arrived or
                // failed to parse.
                Intent intent = new Intent(this,OrderDetailsOccupationActivity.class);
                intent.putExtra("jsonobject",detailJson);
                startActivity(intent);
                break;
            case R.id.activity_qdxq_move:
                // The dialog cannot be dismissed by an outside touch. Each callback path below
                // dismisses it on the UI thread so it never stays on screen.
                final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                loadingDialog
                        .setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                        .setLoadingColor(Color.BLACK)
                        .setHintText("请稍等...")
                        .setCanceledOnTouchOutside(false)
                        .setHintTextSize(14.0f)
                        .setHintTextColor(Color.GRAY)
                        .show();
                // The claim request sends the same user id under the key "userabid", together with
                // the application id.
                Map<String, String> map = new HashMap<>();
                map.put("userabid",userId);
                map.put("applyloanid",applyLoanId);
                HttpUtils.postFormWithToken("https://app.example/xqrt/app/robbing/robbingCustomer", map, token, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A network failure only closes the dialog and shows no message.
                                loadingDialog.dismiss();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // HTTP errors and 2xx codes other than 200 only close the dialog. The body
                        // is parsed only for a plain 200.
                        if (response.isSuccessful()){
                            if (response.code()==200){
                                final String responseBody = response.body().string();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(responseBody);
                                            int code = jsonObject.getInt("code");
                                            // JSON code 500 shows the server's "msg" text. Code
                                            // 200 opens the completion screen and finishes this
                                            // one so back does not return here. Any other code
                                            // shows a generic retry message.
                                            if (code==500) {
                                                int dp2px = dp2px(OrderDetailsActivity.this,226);
                                                // The third argument is 226 dp converted to pixels
                                                // and negated, the same value every toast in this
                                                // class uses.
                                                showToast(jsonObject.getString("msg"),OrderDetailsActivity.this,-dp2px);
                                            }else if (code==200){
                                                startActivity(new Intent(OrderDetailsActivity.this, RobbingCompleteActivity.class));
                                                finish();
                                            }else {
                                                showToast("抢单失败,请稍后重试",OrderDetailsActivity.this,-dp2px(OrderDetailsActivity.this,226));
                                            }
                                        } catch (JSONException e) {
                                            // A body that is not valid JSON, or has no integer
                                            // "code", also ends in the generic retry toast.
                                            e.printStackTrace();
                                            showToast("抢单失败,请稍后重试",OrderDetailsActivity.this,-dp2px(OrderDetailsActivity.this,226));
                                        }
                                    }
                                });
                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                    }
                                });
                            }
                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                }
                            });
                        }
                        // Closed after the body string has been taken, on both the success and the
                        // error branches.
                        response.close();
                    }
                });
                break;
        }
    }
}
