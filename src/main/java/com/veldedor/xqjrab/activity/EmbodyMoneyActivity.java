/*
 * Withdrawal screen: it shows the bank card and amount passed in by the launching intent, lets the
 * user pick another card, and posts the withdrawal to the server. onCreate reads the card JSON
 * ("data") and the amount ("jine"), plus the saved user id and token. It then calls onPositive to
 * bind views, onNegative to parse the card and onNeutral to fill the views. Picking a card goes
 * through SelectBankActivity and comes back in onActivityResult, which reruns the parse and fill
 * steps. Submitting sends the user id, card id and amount with the token, and a reply code of 200
 * moves on to CompleteActivity.
 */
package com.veldedor.xqjrab.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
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

public class EmbodyMoneyActivity extends BaseActivity implements View.OnClickListener,DialogActionListenerB{

    private LinearLayout moreBank;
    private LinearLayout submit;
    private TextView toolbar_title;
    private ImageView toolbar_back,bank_icon;
    private TextView bank_name,bank_card,money;

    /**
     * Private "userInfo" preferences; a missing userid or token reads as an empty string and is
     * still sent with the request.
     */
    private SharedPreferences userdata;
    private String userid;
    private String token;
    /**
     * JSON text for the card currently shown; replaced by the result of SelectBankActivity.
     */
    private String data;
    /**
     * Withdrawal amount as text, shown as received and posted unchanged as totalamount; nothing on
     * this screen edits it.
     */
    private String jine;

    private String bankname;
    private String bankcard;
    private String bankId;
    /**
     * Index of the card chosen in SelectBankActivity, 0 until a result arrives; it is sent back
     * there as "pos" on the next pick.
     */
    private  int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txjine);
        Intent intent = getIntent();
        data = intent.getStringExtra("data");
        jine = intent.getStringExtra("jine");

        userdata = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userid = userdata.getString("userid", "");
        token = userdata.getString("token", "");

        // Views must be bound and the card parsed before onNeutral writes into them, so these
        // three calls run in this order.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        toolbar_back = (ImageView) findViewById(R.id.toolbar_all_img);
        toolbar_title = (TextView) findViewById(R.id.toolbar_all_title);
        moreBank = (LinearLayout) findViewById(R.id.activity_txjine_bank_more);
        submit = (LinearLayout) findViewById(R.id.activity_txjine_bank_tijiao);
        bank_name = (TextView) findViewById(R.id.activity_txjine_bank_name);
        bank_card = (TextView) findViewById(R.id.activity_txjine_bank_card);
        money = (TextView) findViewById(R.id.activity_txjine_jine_tv);
        bank_icon = (ImageView) findViewById(R.id.activity_txjine_bank_img);
        toolbar_back.setOnClickListener(this);
        moreBank.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onNegative() {
        // Reads bankname, bankcard and id from the card JSON; on a parse error the trace is
        // printed and the three fields keep their earlier values.
        try {
            JSONObject jsonObject = new JSONObject(data);
            bankname = jsonObject.getString("bankname");
            bankcard = jsonObject.getString("bankcard");
            bankId = jsonObject.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNeutral() {
        toolbar_title.setText("提现");
        toolbar_title.setTextColor(Color.parseColor("#ffffff"));
        toolbar_back.setBackgroundResource(R.mipmap.back_white);
        bank_name.setText(bankname);
        money.setText(jine);
        // Shows only the last four characters after the 尾号 prefix; for example, a card string
        // ending in 5678 displays 尾号5678.
        bank_card.setText("尾号"+bankcard.substring(bankcard.length() - 4));

        // Picks the icon by a substring of the bank name; a name matching none of the four
        // branches keeps whatever background the icon already has.
        if (bankname.contains("中国银行")){
            bank_icon.setBackgroundResource(R.mipmap.boc);
        } else if (bankname.contains("建设银行")){
            bank_icon.setBackgroundResource(R.mipmap.ccb);
        } else if (bankname.contains("农业银行")){
            bank_icon.setBackgroundResource(R.mipmap.abc);
        } else if (bankname.contains("工商银行")){
            bank_icon.setBackgroundResource(R.mipmap.icbc);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 选择银行卡
         */
        if (requestCode == 1 && resultCode == 2) {
            // this.data is needed because the Intent parameter named data shadows the field.
            this.data = data.getStringExtra("data");
            position = data.getIntExtra("pos",0);
            onNegative();
            onNeutral();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_txjine_bank_more:
                Intent moreBank = new Intent(EmbodyMoneyActivity.this,SelectBankActivity.class);
                moreBank.putExtra("pos",position);
                startActivityForResult(moreBank,1);
                break;
            case R.id.activity_txjine_bank_tijiao:
                // The loading dialog cannot be closed by touching outside it and stays up for the
                // whole request; every callback path below dismisses it.
                final ZLoadingDialog mLoadingDialog = new ZLoadingDialog(this);
                mLoadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE).setLoadingColor(Color.BLACK).setHintText("请稍等...").setCanceledOnTouchOutside(false).setHintTextSize(14.0F).setHintTextColor(Color.GRAY).show();

                // Form fields for the withdrawal: the user id, the selected card id and the amount
                // text as received.
                Map<String,String> map = new HashMap<String, String>();
                map.put("userid",userid);
                map.put("bankid",bankId);
                map.put("totalamount",jine);
                HttpUtils.postFormWithToken("https://www.lender.example/service/app/commission/getCommission", map, token, new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // OkHttp calls back off the main thread, so each branch posts its view
                        // work through runOnUiThread.
                        if (response.isSuccessful()) {
                            // isSuccessful admits any 2xx status; only exactly 200 has its body
                            // parsed, while other 2xx replies are closed and reported as a network
                            // error.
                            if (response.code() == 200) {
                                // The body is read here, on the callback thread, before switching
                                // to the UI thread.
                                final String body = response.body().string();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mLoadingDialog.dismiss();
                                        try {
                                            final JSONObject object = new JSONObject(body);
                                            // The JSON "code" field, not the HTTP status, decides
                                            // the outcome: 200 opens CompleteActivity with type 1
                                            // and closes this screen, 500 asks the user to recheck
                                            // the amount, and anything else shows a plain failure.
                                            if (object.getInt("code") == 200){
                                                Intent intent = new Intent(EmbodyMoneyActivity.this,CompleteActivity.class);
                                                intent.putExtra("type",1);
                                                startActivity(intent);
                                                finish();
                                            } else if (object.getInt("code") == 500){
                                                showToast("提现失败,请重新核对金额",EmbodyMoneyActivity.this,-dp2px(EmbodyMoneyActivity.this,226));
                                            } else {
                                                showToast("提现失败",EmbodyMoneyActivity.this,-dp2px(EmbodyMoneyActivity.this,226));
                                            }

                                        } catch (JSONException e) {
                                            // Malformed JSON or a missing code field only prints
                                            // the trace; the dialog is already dismissed and no
                                            // message is shown.
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                response.close();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mLoadingDialog.dismiss();
                                        showToast("网络错误，请检查网络",EmbodyMoneyActivity.this,-dp2px(EmbodyMoneyActivity.this,226));
                                    }
                                });
                            }
                        } else {
                            response.close();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingDialog.dismiss();
                                    showToast("网络错误，请检查网络",EmbodyMoneyActivity.this,-dp2px(EmbodyMoneyActivity.this,226));
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures such as no connection or a timeout end here and show
                        // the same network message as a non-200 reply.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.dismiss();
                                showToast("网络错误，请检查网络",EmbodyMoneyActivity.this,-dp2px(EmbodyMoneyActivity.this,226));
                            }
                        });
                    }
                });
                break;
            case R.id.toolbar_all_img:
                finish();
                break;
        }
    }
}
