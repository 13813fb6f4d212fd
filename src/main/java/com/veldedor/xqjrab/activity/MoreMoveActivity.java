/*
 * Shows, for one loan application, which of six kinds of supporting documents have been entered,
 * and lets the user open an entry screen for any row still open. onCreate reads the loan details
 * from the launching Intent and the user id and token from the "userInfo" preferences, then binds
 * the views (onPositive) and sets up the toolbar (onNeutral). On every resume onNegative posts the
 * loan and user ids to the server and, on a code 200 reply, updates each row's status label and
 * disables rows already entered. Tapping a row starts MoveIdActivity with a type code, the loan
 * details and that row's last fetched status.
 */
package com.veldedor.xqjrab.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreMoveActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {

    //基本信息
    private String loanId, applyTime, rtStatus, realName;
    //获取用户信息
    private SharedPreferences preferences;
    /**
     * Both default to an empty string when the preference is missing; userId becomes the userid
     * form field and token the Access-Token header of every fetch.
     */
    private String userId;
    private String token;
    //调接口
    private String idCardValue, creditValue, householdValue, marriageValue;
    /**
     * With the four fields above, these hold the raw status strings from the last successful
     * fetch; they stay null until a code 200 reply has been parsed, and onClick forwards them
     * unchanged.
     */
    private String houseValue, businessLicenseValue;

    private TextView titleText;
    private ImageView backButton;
    private LinearLayout idCardLayout;
    private LinearLayout creditLayout;
    private LinearLayout householdLayout;
    private LinearLayout marriageLayout;

    private LinearLayout houseLayout;
    private LinearLayout businessLicenseLayout;
    /**
     * One status label per row, rewritten by every successful fetch.
     */
    private TextView idCardStatusText;
    private TextView creditStatusText;
    private TextView householdStatusText;
    private TextView marriageStatusText;
    private TextView houseStatusText;
    private TextView businessLicenseStatusText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_move);
        Intent intent = getIntent();
        // Extras that the caller did not set come back null; all four are passed on to
        // MoveIdActivity, and loanId is also sent as the applyloanid form field.
        loanId = intent.getStringExtra("loanid");
        applyTime = intent.getStringExtra("shijian");
        rtStatus = intent.getStringExtra("rtstatus");
        realName = intent.getStringExtra("realname");
        preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userId = preferences.getString("userid", "");
        token = preferences.getString("token", "");
        // Order matters: onNeutral styles backButton and titleText, which are only assigned inside
        // onPositive, so swapping these calls would throw a NullPointerException.
        onPositive();
        onNeutral();

    }

    @Override
    public void onPositive() {
        // Used here only for view setup: finds the title, the back button, the six row layouts and
        // their six labels, and registers this activity as click listener for the back button and
        // every row.
        titleText = (TextView) findViewById(R.id.toolbar_all_title);
        backButton = (ImageView) findViewById(R.id.toolbar_all_img);
        backButton.setOnClickListener(this);
        idCardLayout = (LinearLayout) findViewById(R.id.activity_more_move_idcard);
        creditLayout = (LinearLayout) findViewById(R.id.activity_more_move_xinyong);
        householdLayout = (LinearLayout) findViewById(R.id.activity_more_move_hukouben);
        marriageLayout = (LinearLayout) findViewById(R.id.activity_more_move_jihunzheng);
        houseLayout = (LinearLayout) findViewById(R.id.activity_more_move_fangchan);
        businessLicenseLayout = (LinearLayout) findViewById(R.id.activity_more_move_zhizhao);
        idCardStatusText = (TextView) findViewById(R.id.activity_more_move_idcard_luru);
        creditStatusText = (TextView) findViewById(R.id.activity_more_move_xinyong_luru);
        householdStatusText = (TextView) findViewById(R.id.activity_more_move_hukouben_luru);
        marriageStatusText = (TextView) findViewById(R.id.activity_more_move_jihunzheng_luru);
        houseStatusText = (TextView) findViewById(R.id.activity_more_move_fangchan_luru);
        businessLicenseStatusText = (TextView) findViewById(R.id.activity_more_move_zhizhao_luru);
        idCardLayout.setOnClickListener(this);
        creditLayout.setOnClickListener(this);
        householdLayout.setOnClickListener(this);
        marriageLayout.setOnClickListener(this);
        houseLayout.setOnClickListener(this);
        businessLicenseLayout.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume, not just in onCreate, means statuses reflect documents entered
        // in MoveIdActivity once the user returns to this screen.
        onNegative();
    }

    @Override
    public void onNegative() {
        // A new client is built for each fetch, so nothing is shared between calls.
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("applyloanid", loanId)
                .add("userid", userId)
                .build();
        Request request = new Request.Builder()
                .addHeader("Access-Token", token)
                .url("https://api.example/xqrt/app/userabapplyloan/getUserCApplyLoanByHEK")
                .post(body)
                .build();
        // enqueue runs the request off the main thread and invokes the callbacks on an OkHttp
        // background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged; the labels keep whatever text they showed
                // before.
                Log.e("xinxi", call + "<><>" + e);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read here on the background thread, then the work moves to the
                // UI thread because views may only be changed on the main thread.
                final String s = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //解析
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Any code other than 200 skips the block, leaving fields, labels and
                            // clickability untouched; a missing code key throws and lands in the
                            // catch below.
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                                // getString throws when a key is absent, which aborts the
                                // remaining rows; a JSON null comes back as the text "null", which
                                // is why the checks below test that string as well as "0".
                                idCardValue = jsonObjectData.getString("isidcard");
                                creditValue = jsonObjectData.getString("iscredits");
                                householdValue = jsonObjectData.getString("ishousehold");
                                marriageValue = jsonObjectData.getString("ismarrage");
                                houseValue = jsonObjectData.getString("ishouse");
                                businessLicenseValue = jsonObjectData.getString("isbusinesslicence");
                                Log.e("xinxi", idCardValue + "<><>" + creditValue + "<><>" + householdValue + "<><>" +
                                        marriageValue + "<><>" + houseValue + "<><>" + businessLicenseValue);
                                // Worked case: "0" or "null" gives the red "未录入" (not entered)
                                // label and the row stays tappable; any other value, for example
                                // "1", gives the blue "已录入" (entered) label and the row is made
                                // unclickable, so taps on it no longer reach onClick.
                                if (idCardValue.equals("0")||idCardValue.equals("null")) {
                                    idCardStatusText.setText("未录入");
                                    idCardStatusText.setTextColor(Color.parseColor("#FFED5050"));
                                }else {
                                    idCardStatusText.setText("已录入");
                                    idCardStatusText.setTextColor(Color.parseColor("#FF479EEE"));
                                    // Nothing in this class makes a row clickable again, so a
                                    // disabled row stays disabled for the life of this activity
                                    // even if a later fetch returns "0".
                                    idCardLayout.setClickable(false);
                                }
                                // Same rule as the id card row; the order of the two comparisons
                                // has no effect.
                                if (creditValue.equals("null")||creditValue.equals("0")) {
                                    creditStatusText.setText("未录入");
                                    creditStatusText.setTextColor(Color.parseColor("#FFED5050"));
                                }else {
                                    creditStatusText.setText("已录入");
                                    creditStatusText.setTextColor(Color.parseColor("#FF479EEE"));
                                    creditLayout.setClickable(false);
                                }
                                if (householdValue.equals("null")||householdValue.equals("0")) {
                                    householdStatusText.setText("未录入");
                                    householdStatusText.setTextColor(Color.parseColor("#FFED5050"));
                                }else {
                                    householdStatusText.setText("已录入");
                                    householdStatusText.setTextColor(Color.parseColor("#FF479EEE"));
                                    householdLayout.setClickable(false);
                                }
                                if (marriageValue.equals("null")||marriageValue.equals("0")) {
                                    marriageStatusText.setText("未录入");
                                    marriageStatusText.setTextColor(Color.parseColor("#FFED5050"));
                                }else {
                                    marriageStatusText.setText("已录入");
                                    marriageStatusText.setTextColor(Color.parseColor("#FF479EEE"));
                                    marriageLayout.setClickable(false);
                                }
                                if (houseValue.equals("null")||houseValue.equals("0")) {
                                    houseStatusText.setText("未录入");
                                    houseStatusText.setTextColor(Color.parseColor("#FFED5050"));
                                }else {
                                    houseStatusText.setText("已录入");
                                    houseStatusText.setTextColor(Color.parseColor("#FF479EEE"));
                                    houseLayout.setClickable(false);
                                }
                                // Last of the six rows.
                                if (businessLicenseValue.equals("null")||businessLicenseValue.equals("0")) {
                                    businessLicenseStatusText.setText("未录入");
                                    businessLicenseStatusText.setTextColor(Color.parseColor("#FFED5050"));
                                }else {
                                    businessLicenseStatusText.setText("已录入");
                                    businessLicenseStatusText.setTextColor(Color.parseColor("#FF479EEE"));
                                    businessLicenseLayout.setClickable(false);
                                }
                            }
                        } catch (JSONException e) {
                            // A parse error is only printed; rows handled before the failing key
                            // keep their new state, and the rest keep their old one.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onNeutral() {
        // Only toolbar styling: white back icon, title "影像信息" in white; it depends on onPositive
        // having assigned both views.
        backButton.setBackgroundResource(R.mipmap.back_white);
        titleText.setText("影像信息");
        titleText.setTextColor(Color.parseColor("#FFFFFFFF"));


    }

    @Override
    public void onClick(View v) {
        // Each row opens MoveIdActivity with its own type code (1, 3, 4, 5, 6 or 7 as listed
        // below) plus the same four loan extras.
        switch (v.getId()) {
            case R.id.activity_more_move_idcard:
                Intent intent = new Intent(this, MoveIdActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("loanid", loanId);
                intent.putExtra("shijian", applyTime);
                intent.putExtra("rtstatus", rtStatus);
                intent.putExtra("realname", realName);
                // Every row sends its status under the extra key "isidcard", whatever the document
                // type; if the row is tapped before the first fetch returns, the value sent is
                // null.
                intent.putExtra("isidcard", idCardValue);
                startActivity(intent);
                break;
            case R.id.activity_more_move_xinyong:
                Intent intent1 = new Intent(this, MoveIdActivity.class);
                intent1.putExtra("type", 3);
                intent1.putExtra("loanid", loanId);
                intent1.putExtra("shijian", applyTime);
                intent1.putExtra("rtstatus", rtStatus);
                intent1.putExtra("realname", realName);
                // Credit row: type 3, with creditValue as its status.
                intent1.putExtra("isidcard", creditValue);
                startActivity(intent1);
                break;
            case R.id.activity_more_move_hukouben:
                Intent intent2 = new Intent(this, MoveIdActivity.class);
                intent2.putExtra("type", 4);
                intent2.putExtra("loanid", loanId);
                intent2.putExtra("shijian", applyTime);
                intent2.putExtra("rtstatus", rtStatus);
                intent2.putExtra("realname", realName);
                // Household row: type 4, with householdValue.
                intent2.putExtra("isidcard", householdValue);
                startActivity(intent2);
                break;
            case R.id.activity_more_move_jihunzheng:
                Intent intent3 = new Intent(this, MoveIdActivity.class);
                intent3.putExtra("type", 5);
                intent3.putExtra("loanid", loanId);
                intent3.putExtra("shijian", applyTime);
                intent3.putExtra("rtstatus", rtStatus);
                intent3.putExtra("realname", realName);
                // Marriage row: type 5, with marriageValue.
                intent3.putExtra("isidcard", marriageValue);
                startActivity(intent3);
                break;

            case R.id.activity_more_move_fangchan:
                Intent intent5 = new Intent(this, MoveIdActivity.class);
                intent5.putExtra("type", 6);
                intent5.putExtra("loanid", loanId);
                intent5.putExtra("shijian", applyTime);
                intent5.putExtra("rtstatus", rtStatus);
                intent5.putExtra("realname", realName);
                // House row: type 6, with houseValue.
                intent5.putExtra("isidcard", houseValue);
                startActivity(intent5);

                break;
            case R.id.activity_more_move_zhizhao:
                Intent intent6 = new Intent(this, MoveIdActivity.class);
                intent6.putExtra("type", 7);
                intent6.putExtra("loanid", loanId);
                intent6.putExtra("shijian", applyTime);
                intent6.putExtra("rtstatus", rtStatus);
                intent6.putExtra("realname", realName);
                // Business licence row: type 7, with businessLicenseValue.
                intent6.putExtra("isidcard", businessLicenseValue);
                startActivity(intent6);

                break;

            case R.id.toolbar_all_img:
                // The toolbar back icon closes this screen and returns to whatever started it.
                finish();
                break;
        }
    }
}
