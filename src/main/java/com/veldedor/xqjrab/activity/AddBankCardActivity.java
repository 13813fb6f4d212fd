/*
 * Lets the signed-in user bind a bank card. onCreate reads the token, user id, real name and ID
 * number from the "userInfo" preferences, and the screen shows the name and ID as read-only text.
 * As the user types a card number, a text watcher asks BankInfoUtil for the bank name and shows
 * it. On submit the code checks the digits and the looked-up name and accepts only names
 * containing one of four bank substrings. It then posts the card with the token and, when the
 * reply's own code is 200, opens CompleteActivity carrying the caller's "flag" value as "type".
 */
package com.veldedor.xqjrab.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nanchen.bankcardutil.BankInfoUtil;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.BankCardTextWatcher;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three DialogActionListenerB callbacks are not driven by any dialog here; onCreate calls them
 * directly as setup steps.
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    private ImageView backImage, nameTipImage;
    private TextView titleText, realNameText, idCardText, bankNameText, okText;
    private LinearLayout bankTipLayout, bankNameLayout;
    private View bankNumView;
    private EditText bankNumEdit;
    private SharedPreferences userPrefs;
    /**
     * realName and idCard are only displayed. bankCardNum and bankName are overwritten on every
     * submit tap and are not read anywhere else.
     */
    private String userId, token, realName, idCard, bankCardNum, bankName;
    /**
     * Taken from the caller's "flag" extra and passed unchanged to CompleteActivity after a
     * successful bind.
     */
    private int flagType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbankcard);
        // Missing keys fall back to empty strings, so the screen still opens without a stored
        // session, but any request then carries an empty token and user id.
        userPrefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        token = userPrefs.getString("token", "");
        userId = userPrefs.getString("userid", "");
        realName = userPrefs.getString("realname", "");
        idCard = userPrefs.getString("idcard", "");
        // Defaults to 0 when the caller sets no "flag" extra.
        flagType = getIntent().getIntExtra("flag", 0);
        // The order matters: onNegative and onNeutral use views that onPositive assigns, so
        // calling either first would throw a NullPointerException.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        nameTipImage = (ImageView) findViewById(R.id.activity_addbankcard_nametishi);
        bankNumView = findViewById(R.id.activity_addbankcard_banknum_view);
        backImage = (ImageView) findViewById(R.id.toolbar_all_img);
        titleText = (TextView) findViewById(R.id.toolbar_all_title);
        okText = (TextView) findViewById(R.id.activity_addbankcard_ok);
        realNameText = (TextView) findViewById(R.id.activity_addbankcard_name);
        idCardText = (TextView) findViewById(R.id.activity_addbankcard_idcard);
        bankTipLayout = (LinearLayout) findViewById(R.id.activity_addbankcard_banktishi);
        bankNumEdit = (EditText) findViewById(R.id.activity_addbankcard_banknum);
        bankNameLayout = (LinearLayout) findViewById(R.id.activity_addbankcard_bankname);
        bankNameText = (TextView) findViewById(R.id.activity_addbankcard_banknum_tv);
        // Only these four views react to taps; the bank-name views and the number field are driven
        // from code and watchers.
        backImage.setOnClickListener(this);
        nameTipImage.setOnClickListener(this);
        bankTipLayout.setOnClickListener(this);
        okText.setOnClickListener(this);
    }

    @Override
    public void onNegative() {
        // The formatting watcher is attached before the lookup watcher. The lookup strips spaces
        // itself, so it works on bare digits whatever grouping the field shows.
        BankCardTextWatcher.attach(bankNumEdit);
        bankNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the text after the edit, so lookup runs once it is over
                // 18 characters, spaces included, that is 16 digits or more. Spaces are stripped
                // before the lookup. Any edit first clears the name, so an unknown or shortened
                // number never keeps the last bank name.
                bankNameText.setText("");
                if (s.length() > 18) {
                    // Example: "1234 5678 9012 3456" becomes "1234567890123456" before it is
                    // handed to BankInfoUtil.
                    String bankCard_Num = s.toString().replace(" ", "");
                    BankInfoUtil bankCardUtil = new BankInfoUtil(bankCard_Num); // 初始化BankCard工具类
                    String bankName = bankCardUtil.getBankName();
                    bankCardUtil.getBankId();
                    String cardType = bankCardUtil.getCardType();
                    // The name is shown only when both the name and the card type differ from the
                    // library's not-recognised markers. Setting bankNameText here is also what
                    // lets the submit check pass, because submit reads the name back from this
                    // view.
                    if (!bankName.equals("未知") && !cardType.equals("无法识别")) {
                        bankNameText.setText(bankName);
                        bankNameLayout.setVisibility(View.VISIBLE);
                        bankNumView.setVisibility(View.VISIBLE);
                    } else {
                        // On a miss the name stays empty from the clear above, so a later submit
                        // stops at the empty-name check. The toast fires again on each further
                        // edit past the length threshold, because afterTextChanged runs on every
                        // change.
                        bankNameLayout.setVisibility(View.GONE);
                        bankNumView.setVisibility(View.GONE);
                        // Every toast in this screen passes the same offset: 226 dp converted to
                        // pixels and negated. How it is used depends on BaseActivity.showToast.
                        int dp2px = dp2px(AddBankCardActivity.this, 226);
                        showToast("银行卡号未识别", AddBankCardActivity.this, -dp2px);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
    }

    @Override
    public void onNeutral() {
        // Fills the toolbar and the identity fields from the values read in onCreate. Empty
        // preferences leave these fields blank.
        titleText.setText("添加银行卡");
        titleText.setTextColor(Color.parseColor("#FF484848"));
        backImage.setBackgroundResource(R.mipmap.back);
        idCardText.setText(idCard);
        realNameText.setText(realName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_all_img:
                finish();
                break;
            case R.id.activity_addbankcard_ok://提交数据到服务器
                // trim removes only the outer spaces. The next line drops the grouping spaces, so
                // the length check below counts digits only.
                bankCardNum = bankNumEdit.getText().toString().trim();
                String bankCard_Num = bankCardNum.replace(" ", "");
                // The test runs on the trimmed text, so a field holding only spaces also counts as
                // empty.
                if (TextUtils.isEmpty(bankCardNum)) {
                    int dp2px = dp2px(this, 226);
                    showToast("请填写银行卡号", this, -dp2px);
                    return;
                }
                // Example: "1234 5678 9012" has 12 digits and is rejected here. A number that
                // passes this check but never reached the lookup length leaves bankNameText empty
                // and is stopped by the next check.
                if (bankCard_Num.length() < 14) {
                    int dp2px = dp2px(this, 226);
                    showToast("请填写正确的银行卡号", this, -dp2px);
                    return;
                }

                // The name comes from whatever the last successful lookup put into the view, not
                // from a fresh lookup of the submitted digits.
                bankName = bankNameText.getText().toString().trim();
                if (TextUtils.isEmpty(bankName)) {
                    int dp2px = dp2px(this, 226);
                    showToast("填写银行卡号不正确,请检查", this, -dp2px);
                    return;
                }

                // "-1" stays as a marker meaning no accepted bank matched. Any other recognised
                // bank gets the tip dialog instead of a request.
                String bank_Name = "-1";

                // The match is by substring, but each branch keeps the full looked-up name, so the
                // server receives the library's complete bank name.
                if (bankName.contains("中国银行")) {
                    bank_Name = bankName;
                } else if (bankName.contains("建设银行")) {
                    bank_Name = bankName;
                } else if (bankName.contains("农业银行")) {
                    bank_Name = bankName;
                } else if (bankName.contains("工商银行")) {
                    bank_Name = bankName;
                }

                if ("-1".equals(bank_Name)) {
                    showBankTipDialog();
                } else {
                    // Outside touches cannot cancel the loading dialog, and every reply path below
                    // dismisses it on the UI thread.
                    final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                    loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                            .setLoadingColor(Color.BLACK)//颜色
                            .setHintText("请稍等...")
                            .setCanceledOnTouchOutside(false)
                            .setHintTextSize(14.0F)
                            .setHintTextColor(Color.GRAY)
                            .show();

                    // The form sends the user id, the full bank name and the card digits with the
                    // spaces already removed.
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", userId);
                    map.put("bankname", bank_Name);
                    map.put("bankcard", bankCard_Num);

                    // OkHttp runs this callback on a worker thread, so each branch posts its view
                    // work through runOnUiThread.
                    HttpUtils.postFormWithToken("https://www.lender.example/xqrt/website/bankcard/insert", map, token, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    int dp2px = dp2px(AddBankCardActivity.this, 226);
                                    showToast("网络错误，请检查网络", AddBankCardActivity.this, -dp2px);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // isSuccessful accepts any 2xx status, but only exactly 200 reads the
                            // body. Every other status shows the generic network toast.
                            if (response.isSuccessful()) {
                                if (response.code() == 200) {
                                    // string() does blocking I/O, so the body is read here on the
                                    // worker thread and only the finished text is handed to the UI
                                    // thread.
                                    final String responseText = response.body().string();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(responseText);
                                                int code = jsonObject.getInt("code");
                                                // The JSON carries its own code. 500 shows the
                                                // server's "msg", 200 counts as success, and any
                                                // other code just closes the dialog with no message.
                                                // A parse error is only printed, and the dialog has
                                                // already been dismissed by then.
                                                if (code == 500) {
                                                    String msg = jsonObject.getString("msg");
                                                    int dp2px = dp2px(AddBankCardActivity.this, 226);
                                                    showToast(msg, AddBankCardActivity.this, -dp2px);
                                                } else if (code == 200) {
                                                    int dp2px = dp2px(AddBankCardActivity.this, 226);
                                                    showToast("银行卡添加成功", AddBankCardActivity.this, -dp2px);
                                                    // This activity is not finished, so it stays on the
                                                    // back stack under CompleteActivity.
                                                    Intent intent = new Intent(AddBankCardActivity.this, CompleteActivity.class);
                                                    intent.putExtra("type", flagType);
                                                    startActivity(intent);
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
                                            int dp2px = dp2px(AddBankCardActivity.this, 226);
                                            showToast("网络错误，请检查网络", AddBankCardActivity.this, -dp2px);
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int dp2px = dp2px(AddBankCardActivity.this, 226);
                                        showToast("网络错误，请检查网络", AddBankCardActivity.this, -dp2px);
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case R.id.activity_addbankcard_nametishi:
                showPhoneDialog();
                break;
            case R.id.activity_addbankcard_banktishi:
                showBankTipDialog();
                break;
        }
    }

    /**
     * Opens a custom dialog. Its OK row only closes it. Tapping the phone text opens the dialer
     * with a fixed number through ACTION_DIAL, which places no call until the user acts, and then
     * closes the dialog.
     */
    private void showPhoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert);
        final View layout = getLayoutInflater().inflate(R.layout.dialog_addbankcard, null);
        builder.setView(layout);
        final AlertDialog dialog = builder.show();
        TextView phone = (TextView) layout.findViewById(R.id.dialog_addbankcard_phone);
        LinearLayout ok = (LinearLayout) layout.findViewById(R.id.dialog_addbankcard_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:" + "4001234567"));
                AddBankCardActivity.this.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Used both by the bank tip row and by a submit whose bank is not one of the accepted four.
     * Its only action is to close.
     */
    private void showBankTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert);
        final View layout = getLayoutInflater().inflate(R.layout.dialog_addbankcard_bank, null);
        builder.setView(layout);
        final AlertDialog dialog = builder.show();
        LinearLayout ok = (LinearLayout) layout.findViewById(R.id.dialog_addbankcard_bank_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
