/*
 * Withdrawal-method screen: it takes the amount passed as "jine", loads the user's bank cards,
 * and, when the method row is tapped, forwards to the amount screen with the first card or sends
 * the user to add a card. onCreate reads the user id and token from preferences before onNegative
 * posts them, and onNeutral sets the toolbar title. Card loading runs on the HTTP callback thread,
 * and all view and field updates are moved to the UI thread.
 */
package com.veldedor.xqjrab.activity;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmbodimentActivity extends BaseActivity implements View.OnClickListener,DialogActionListenerB{

    private ImageView backButton;
    private TextView titleText;
    private SharedPreferences preferences;
    private String userId;
    private String token;
    /**
     * Stays null until a response holds at least one card; an empty result keeps the previous
     * value, so the row click falls through to adding a card.
     */
    private ArrayList<JSONObject> bankCards;
    private String amount;
    private LinearLayout methodLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txfangshi);
        preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        userId = preferences.getString("userid", "");
        token = preferences.getString("token", "");
        // Amount passed in by the caller; forwarded unchanged to EmbodyMoneyActivity.
        amount = getIntent().getStringExtra("jine");
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (bankCards == null || bankCards.isEmpty()) {
            onNegative();
        }
    }

    @Override
    public void onPositive() {
        backButton = (ImageView) findViewById(R.id.toolbar_all_img);
        titleText = (TextView) findViewById(R.id.toolbar_all_title);
        methodLayout = (LinearLayout) findViewById(R.id.activity_txfangshi_lin);
        backButton.setOnClickListener(this);
        methodLayout.setOnClickListener(this);
    }

    @Override
    public void onNegative() {
        // A modal loading dialog is shown for the duration of the request; every outcome below
        // dismisses it on the UI thread.
        final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("请稍等...")
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14.0F)
                .setHintTextColor(Color.GRAY)
                .show();
        Map<String,String> map = new HashMap<>();
        map.put("userid",userId);
        // Fetched on creation, and again on return while no card has loaded, so cards added in
        // BankActivity show up.
        HttpUtils.postFormWithToken("https://api.example/xqrt/website/bankcard/listByUserid", map, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        int i = dp2px(EmbodimentActivity.this,226);
                        // The toast is shifted up by 226 dp, converted to pixels and negated, the
                        // same offset used for every error case here.
                        showToast("网络错误，请检查网络",EmbodimentActivity.this,-i);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Both a non-success status and a success other than 200 are reported as a network
                // error, and the body is closed since it is not read.
                if (response.isSuccessful()){
                    if (response.code()==200){
                        // The body is read here, on the callback thread, before moving to the UI
                        // thread, because reading it performs blocking I/O.
                        final String body = response.body().string();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(body);
                                    // Only an inner "code" of 200 fills the card list; any other
                                    // code, or a JSON error, leaves bankCards as it was with no
                                    // message shown.
                                    if (jsonObject.getInt("code")==200){
                                        JSONArray data = jsonObject.getJSONArray("data");
                                        if (data!=null&&data.length()!=0){
                                            bankCards = new ArrayList<JSONObject>();
                                            for (int i = 0; i < data.length(); i++) {
                                                bankCards.add(data.getJSONObject(i));
                                            }
                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else {
                        response.body().close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                int i = dp2px(EmbodimentActivity.this,226);
                                showToast("网络错误，请检查网络",EmbodimentActivity.this,-i);
                            }
                        });
                    }
                }else {
                    response.body().close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            int i = dp2px(EmbodimentActivity.this,226);
                            showToast("网络错误，请检查网络",EmbodimentActivity.this,-i);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onNeutral() {
        titleText.setText("提取方式");
        titleText.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_all_img:
                finish();
                break;
            case R.id.activity_txfangshi_lin:
                // With cards loaded, only the first card's JSON and the amount are passed on and
                // this screen closes; without cards, BankActivity opens with flag 1 and this
                // screen stays, so onRestart can reload the list on return.
                if (bankCards!=null&&bankCards.size()!=0){
                    Intent intent = new Intent(this, EmbodyMoneyActivity.class);
                    intent.putExtra("data",bankCards.get(0).toString());
                    intent.putExtra("jine",amount);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent = new Intent(this, BankActivity.class);
                    intent.putExtra("flag",1);
                    startActivity(intent);
                }
                break;

        }
    }
}
