/*
 * Shows a full-screen splash logo for three seconds, then routes the user based on credentials
 * saved in the userInfo preferences. onCreate calls onPositive to draw the logo. It then calls
 * onNegative, which reads the saved phone, password and checkstatus and starts the countdown; when
 * a phone is saved, it also posts a background login that refreshes the stored profile. The
 * timer's onFinish reads the preferences again, so a login reply that arrives within the three
 * seconds decides the route: empty credentials go to LoginActivity, checkstatus B to
 * PFDataActivity and A to DrawerMainActivity. Pressing back cancels the timer so no screen opens
 * afterwards.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InitActivity extends BaseActivity implements DialogActionListenerB{

    /**
     * Created and started in onNegative. onKeyDown cancels it and so relies on onNegative having
     * already run during onCreate.
     */
    private CountDownTimer splashTimer;
    private SharedPreferences userPrefs;
    private String phone = "";
    private String password = "";
    private ImageView logoImage;
    /**
     * Defaults to B, which is also the fallback used whenever checkstatus is missing from the
     * preferences.
     */
    private String checkStatus = "B";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        //更改本Activity显示策略，全屏。
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_init);
        // The logo loads first, then the timer and the background login start; onNeutral does
        // nothing here.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        logoImage = (ImageView)findViewById(R.id.activity_init_img);
        // Loads the bundled drawable by resource id, and Glide shows a half-size thumbnail while
        // it decodes the full image.
        Glide.with(this).load(Integer.valueOf(R.drawable.huaerke)).thumbnail(0.5f).into(logoImage);

    }

    @Override
    public void onNegative() {

        // These first reads decide whether the background login below is sent at all.
        userPrefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        phone = userPrefs.getString("phone", "");
        password = userPrefs.getString("password", "");
        checkStatus=userPrefs.getString("checkstatus","B");
        //设置启动屏幕停留为3秒,计时为0.2秒
        splashTimer = new CountDownTimer(3000, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                // Read again instead of reusing the fields, because the login reply may have
                // removed the password or changed checkstatus while the timer ran.
                userPrefs = getSharedPreferences("userInfo", MODE_PRIVATE);
                phone = userPrefs.getString("phone", "");
                password = userPrefs.getString("password", "");
                checkStatus=userPrefs.getString("checkstatus","B");

                //查询手机号密码
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                    startActivity(new Intent(InitActivity.this, LoginActivity.class));
                    finish();
                    splashTimer.cancel();
                } else {
                    //判断是否实名认证完成
                    if(checkStatus.equals("B")) {
                        Intent intent = new Intent(InitActivity.this, PFDataActivity.class);
                        // The stored user id, not the phone number, is passed under the key
                        // lphone.
                        intent.putExtra("lphone",userPrefs.getString("userid", ""));
                        startActivity(intent);
                        finish();
                    }else if(checkStatus.equals("A")){
                        Intent intent=new Intent(InitActivity.this,DrawerMainActivity.class);
                        // Same dzheh extra of -1 that LoginActivity passes after a full login.
                        intent.putExtra("dzheh",-1);
                        startActivity(intent);
                        finish();
                    }


                }

            }
        };
        splashTimer.start();

        // Runs in parallel with the timer. Without a saved phone, the timer alone routes the user
        // to login.
        if (!TextUtils.isEmpty(phone)) {
            // Created once and captured by the callback, so every write below goes through this
            // one editor.
            final SharedPreferences.Editor editor = userPrefs.edit();

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("userName", phone);
            headerMap.put("password", password);

            // Request failures are ignored, which leaves the saved values unchanged for the timer
            // to use.
            HttpUtils.postForm("https://www.loanapp.example/app/userab/login", headerMap, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            // The body is read on OkHttp's callback thread; only the parsing and
                            // preference writes move to the UI thread.
                            final String body = response.body().string();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject(body);

                                        if (jsonObject.getInt("code") == 500) {

                                            Log.e("login2", "用户名或密码错误");
                                            // Removing the password makes the credential check in
                                            // onFinish treat the user as logged out.
                                            editor.remove("password").commit();
                                        } else if (jsonObject.getInt("code") == 200) {


                                            JSONObject m = jsonObject.getJSONObject("data");

                                            // The extra profile fields are stored only when this
                                            // value is not B.
                                            String cs=m.getString("checkstatus");

                                            editor.putString("username", m.getString("phone"));
                                            editor.putString("token", m.getString("token"));
                                            editor.putString("grade", m.getString("grade"));
                                            editor.putString("checkstatus", m.getString("checkstatus"));
                                            editor.putString("userid", m.getString("id"));
                                            editor.putString("phone",phone);
                                            editor.putString("password",password);
                                            if(cs.equals("B")){
                                                // commit writes synchronously, so an onFinish that
                                                // runs later sees the new values.
                                                editor.commit();
                                            }else {

                                                editor.putString("realname", m.getString("realname"));
                                                editor.putString("occupation", m.getString("occupation"));
                                                editor.putString("grade", m.getString("grade"));
                                                editor.putString("idcard", m.getString("idcard"));
                                                editor.putString("city", m.getString("city"));
                                                editor.commit();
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
        }


    }

    @Override
    public void onNeutral() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Stops onFinish from opening a screen after back has left this one; the key event is
            // still passed on to the superclass.
            splashTimer.cancel();

        }
        return super.onKeyDown(keyCode, event);
    }
}
