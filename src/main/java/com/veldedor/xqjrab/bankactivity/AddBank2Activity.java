/*
 * Second screen of adding a bank card: it takes the phone number reserved at the bank and sends it
 * to the server's bank authentication along with the card number, real name, ID number and user
 * id. When the server agrees, it moves on to AddBank3Activity. Card number, bank name, name and
 * flag come from AddBank1Activity's intent; user id, ID number and token come from the userInfo
 * preferences. The request runs asynchronously on OkHttp's thread, and each callback hops back
 * with runOnUiThread to close the loading dialog and update the screen.
 */
package com.veldedor.xqjrab.bankactivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.api.ApiUrls;
import com.veldedor.xqjrab.base.BaseBankActivity;
import com.veldedor.xqjrab.base.DialogActionListenerA;
import com.veldedor.xqjrab.utils.ActivityCollector;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡第二步：输入预留手机号
 */

public class AddBank2Activity extends BaseBankActivity implements View.OnClickListener, DialogActionListenerA {
    private ImageView backView;
    private TextView titleView;
    private TextView bankNameView;//银行名字
    private EditText phoneInput;//预留手机号
    private LinearLayout nextButton;//下一步按钮
    private String bankName;//银行名字
    private SharedPreferences prefs;
    /**
     * userId, idCard and token come from preferences and default to empty strings. realName and
     * bankCardNo come from the intent extras set by step one.
     */
    private String userId, token, realName, idCard, bankCardNo;
    private AlertDialog dialog;
    /**
     * Passed through from step one to step three unchanged.
     */
    private int flag;
    /**
     * Kept in a field because the response callback runs later and puts it into the next intent.
     */
    private String phone;//输入的手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addbank2);
        prefs = getSharedPreferences("userInfo", MODE_PRIVATE);

        Intent intent = getIntent();
        bankName = intent.getStringExtra("bankname");
        bankCardNo = intent.getStringExtra("banknub");
        flag = intent.getIntExtra("flag", 0);
        realName = intent.getStringExtra("name");

        idCard = prefs.getString("idcard", "");
        userId = prefs.getString("userid", "");
        token = prefs.getString("token", "");

        // Paired with removeActivity in onDestroy, so the collector drops this screen once it is
        // destroyed.
        ActivityCollector.addActivity(this);

        onPositive();
        onNegative();
        onNeutral();

    }


    @Override
    public void onPositive() {
        backView = (ImageView) findViewById(R.id.bankactivity_toolbar_back);
        titleView = (TextView) findViewById(R.id.bankactivity_toolbar_title);
        nextButton = findViewById(R.id.activity_addbank2_next);
        bankNameView = findViewById(R.id.activity_addbank2_bankname);
        phoneInput = findViewById(R.id.activity_addbank2_phonenub);

        backView.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Starts disabled; only the watcher below enables it.
        nextButton.setClickable(false);
        //输入超过8位后“下一步”可点击
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s is the text before the edit, so the button is enabled on the keystroke after
                // the field already holds 9 or more characters. The full phone pattern is checked
                // again on click.
                if (s.length() > 8) {
                    nextButton.setClickable(true);
                    nextButton.setBackgroundResource(R.drawable.activity_addbank_s);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onNeutral() {

        // bankName was set in onCreate before this runs, so the label shows the bank recognised in
        // step one.
        bankNameView.setText(bankName);
        backView.setBackgroundResource(R.mipmap.back);
        titleView.setText("银行预留信息");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bankactivity_toolbar_back:
                this.finish();
                break;
            case R.id.activity_addbank2_next:
                phone = phoneInput.getText().toString().trim();

                // Needs exactly 11 digits: a 3-digit prefix from the listed groups, then 8 more.
                // For example, 13800000000 passes as 138 plus 8 digits, while 12000000000 fails
                // because no group starts with 12. A failed check only shows a toast and sends
                // nothing.
                if (!phone.matches("^(13[0-9]|14[0-9]|15[0|1|2|3|5|6|7|8|9]|16[6]|19[9]|17[0-9]|18[0|1|2|3|4|5|6|7|8|9])\\d{8}$")) {
                    showToast("请填写正确的手机号", this, dp2px(this, -224.0F));
                } else {
                    // Shown before the request and not cancelled by touching outside it; the
                    // callback branches below dismiss it.
                    final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                    loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE) //设置类型
                            .setLoadingColor(Color.BLACK) //颜色
                            .setHintText("请稍等...") //标题
                            .setCanceledOnTouchOutside(false)
                            .setHintTextSize(14.0F) //字体大小
                            .setHintTextColor(Color.GRAY)
                            .show();


                    // A new client is created on each tap, sharing nothing with other requests.
                    OkHttpClient client = new OkHttpClient();
                    // These field names are what the server reads; source is always HEK here.
                    FormBody body = new FormBody.Builder()
                            .add("userid", userId)
                            .add("realname", realName)
                            .add("phone", phone)
                            .add("idcard", idCard)
                            .add("bankcard", bankCardNo)
                            .add("source", "HEK")
                            .build();
                    // The saved token goes in the Access-Token header. The path is joined to
                    // HOST_URL directly rather than taken from an ApiUrls constant.
                    Request request = new Request.Builder()
                            .post(body)
                            .header("Access-Token", token)
                            .url(ApiUrls.HOST_URL + "/xqrt/app/utils/bankAuthenticate")
                            .build();
                    Call call = client.newCall(request);
                    // enqueue returns at once and the callbacks run on an OkHttp worker thread,
                    // which is why all view work is posted with runOnUiThread.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Network failure, such as no connection or a timeout: close the
                            // loader and show the network toast.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    showToast("网络获取失败,请检查网络", AddBank2Activity.this, dp2px(AddBank2Activity.this, -224.0F));
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // isSuccessful accepts any 2xx status. The inner check narrows it to
                            // exactly 200, and other 2xx codes get the same toast as a failure.
                            if (response.isSuccessful()) {
                                if (response.code() == 200) {
                                    // The body is read here on the worker thread, since string()
                                    // does I/O and can be consumed only once. The resulting text
                                    // is then handed to the UI thread.
                                    final String responseText = response.body().string();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                loadingDialog.dismiss();
                                                JSONObject jsonObject = new JSONObject(responseText);
                                                // The JSON code is the server's own result, separate
                                                // from the HTTP status. 200 proceeds to step three,
                                                // 500 means the card, phone and identity don't
                                                // match, and any other value just closes the loader.
                                                if (jsonObject.getInt("code") == 200) {
                                                    // Carries phone, card number, name, ID number and
                                                    // flag; the bank name is not passed on.
                                                    Intent intent = new Intent(AddBank2Activity.this, AddBank3Activity.class);
                                                    intent.putExtra("phone", phone);
                                                    intent.putExtra("banknub", bankCardNo);
                                                    intent.putExtra("name", realName);
                                                    intent.putExtra("idcard", idCard);
                                                    intent.putExtra("flag", flag);
                                                    startActivity(intent);
                                                } else if (jsonObject.getInt("code") == 500) {
                                                    dialog = showCustomDialog(AddBank2Activity.this, "温馨提示", "你填写的银行卡卡号或预留手机号与身份信息不一致，请核对后重试", "确认", "#FF484848");
                                                    TextView okButton = (TextView) dialog.findViewById(R.id.bankactivity_dialog_ok);
                                                    okButton.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                }
                                            } catch (JSONException e) {
                                                // A body that isn't JSON or lacks a code ends here.
                                                // The loader is already closed and the user sees
                                                // nothing further.
                                                e.printStackTrace();
                                            }


                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            showToast("网络获取失败,请检查网络", AddBank2Activity.this, dp2px(AddBank2Activity.this, -224.0F));
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        showToast("网络获取失败,请检查网络", AddBank2Activity.this, dp2px(AddBank2Activity.this, -224.0F));
                                    }
                                });
                            }
                        }
                    });
                }
                break;

        }
    }
}
