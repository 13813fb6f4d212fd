/*
 * Sets a password either for a new account or to reset an existing one, chosen by the int extra
 * "bj": 0 registers, any other value resets. The phone number arrives as the "phone" extra. Two
 * text watchers keep the submit layout unclickable until both fields hold more than five
 * characters; a click then checks length, characters and equality, shows a loading dialog and
 * posts the phone and password with HttpUtils.postForm. When the JSON reply has code 200 it saves
 * phone and password to the "userInfo" preferences, opens LoginActivity and finishes itself.
 */
package com.veldedor.xqjrab.activity;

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

/**
 * 修改密码及注册密码设置页面
 */

public class Reg2Activity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    private EditText pass1;
    private EditText pass2;
    private ImageView backImg;
    private TextView titleTv;
    private LinearLayout reg;
    /**
     * Taken from the launching intent and sent as "userName" in both requests; null if the extra
     * was not supplied.
     */
    private String phone;
    /**
     * Captured on each click; the success Runnable reads this field again when writing to
     * preferences, so it holds the value that was sent.
     */
    private String password;
    private String confirmPassword;
    private SharedPreferences sp;
    /**
     * 0 selects the register endpoint and any other value the password update endpoint.
     */
    private int type = 0;
    /**
     * flag1 and flag2 record whether pass1 and pass2 currently hold more than five characters;
     * each watcher reads the other flag to decide whether the button is enabled.
     */
    private boolean flag1 = false;
    private boolean flag2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg2);
        sp = getSharedPreferences("userInfo",MODE_PRIVATE);

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        // Defaults to 0, so a launch without "bj" takes the registration path.
        type = intent.getIntExtra("bj",0);
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        pass1 = (EditText) findViewById(R.id.activity_reg2_pass1);
        pass2 = (EditText) findViewById(R.id.activity_reg2_pass2);
        backImg = (ImageView) findViewById(R.id.toolbar_all_img);
        titleTv = (TextView) findViewById(R.id.toolbar_all_title);
        reg = (LinearLayout) findViewById(R.id.activity_reg2_reg);

        // setOnClickListener makes a view clickable, so setClickable(false) has to follow it; in
        // the opposite order the layout would start out clickable.
        reg.setOnClickListener(this);
        reg.setClickable(false);
        backImg.setOnClickListener(this);

        pass1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // More than five means six or more characters: typing "abcdef" into pass1 sets
                // flag1 to true.
                if (charSequence.length() > 5){
                    flag1 = true;
                    // flag1 was just set true, so this equality holds only when flag2 is also
                    // true; then both fields have six or more characters and the button gets the
                    // login_but_ff background and becomes clickable.
                    if (flag1 == flag2){
                        reg.setBackgroundResource(R.drawable.login_but_ff);
                        reg.setClickable(true);
                    }else {
                        reg.setBackgroundResource(R.drawable.login_but_80);
                        reg.setClickable(false);
                    }
                }else {
                    // Shortening either field below six characters disables the button at once,
                    // whatever the other field holds.
                    flag1 = false;
                    reg.setBackgroundResource(R.drawable.login_but_80);
                    reg.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        pass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the pass1 watcher with the flags swapped, so the button state does not
                // depend on which field is filled first.
                if (charSequence.length() > 5){
                    flag2 = true;
                    if (flag1 == flag2){
                        reg.setBackgroundResource(R.drawable.login_but_ff);
                        reg.setClickable(true);
                    }else {
                        reg.setBackgroundResource(R.drawable.login_but_80);
                        reg.setClickable(false);
                    }
                }else {
                    flag2 = false;
                    reg.setBackgroundResource(R.drawable.login_but_80);
                    reg.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onNeutral() {
        // The title is left empty in both modes; only the back icon is set.
        titleTv.setText("");
        backImg.setBackgroundResource(R.mipmap.back);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_reg2_reg:
                // Trimming strips surrounding spaces before checking, so " abcd1234 " is validated
                // and sent as "abcd1234".
                password = pass1.getText().toString().trim();
                confirmPassword = pass2.getText().toString().trim();
                // Accepts 8 to 16 characters after trimming: "abcd1234" (8) passes, "abcd123" (7)
                // shows the format toast. The watchers enable the button at six characters, so a
                // six- or seven-character entry reaches this check and is turned away here.
                if (password != null && password.length()>=8 && password.length() <= 16){
                    // The pattern matches when any listed punctuation character appears anywhere,
                    // so "abcd123!" gets the special-character toast while letters and digits
                    // pass.
                    if (!password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")){
                        // The confirmation field goes through the same length and character
                        // checks, each with its own toast, before the two values are compared.
                        if (confirmPassword != null && confirmPassword.length() >=8 && confirmPassword.length() <=16){
                            if (!confirmPassword.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")){
                                // Both values are already trimmed, so a trailing space typed in
                                // only one field does not cause a mismatch.
                                if (password.equals(confirmPassword)){
                                    // Created here and captured by the Runnables; nothing is
                                    // written unless the server's JSON code is 200.
                                    final SharedPreferences.Editor editor = sp.edit();
                                    // Created only after every check passes, so a validation toast
                                    // never leaves a dialog behind; touching outside does not
                                    // cancel it.
                                    final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                                    loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE).setLoadingColor(Color.BLACK).setHintText("请稍等...").setCanceledOnTouchOutside(false).setHintTextSize(14.0F).setHintTextColor(Color.GRAY).show();
                                    // The two branches differ only in endpoint and toast texts;
                                    // both send the same userName and password fields.
                                    if (type == 0){
                                        Map<String,String> map = new HashMap<>();
                                        map.put("userName",phone);
                                        map.put("password", password);
                                        // Callback methods run on an OkHttp worker thread; view
                                        // changes go through runOnUiThread.
                                        HttpUtils.postForm("https://www.lender.example/xqrt/app/userab/appUserRegister",map, new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadingDialog.dismiss();
                                                        int yPx = dp2px(Reg2Activity.this, 226);
                                                        showToast("网络错误，请检查网络",Reg2Activity.this,-yPx);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) throws IOException {
                                                if (response.isSuccessful()){
                                                    // isSuccessful covers any 2xx status; only exactly
                                                    // 200 reads the body, and other 2xx codes show the
                                                    // network-error toast.
                                                    if (response.code() == 200){
                                                        // Read on the worker thread; string() consumes the
                                                        // body, so only the captured text reaches the UI
                                                        // thread.
                                                        final String jsonString = response.body().string();
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDialog.dismiss();
                                                                try {
                                                                    JSONObject object = new JSONObject(jsonString);
                                                                    // The JSON "code" is checked apart from the HTTP
                                                                    // status; any value other than 200 shows the failure
                                                                    // toast and leaves the user on this screen to retry.
                                                                    if (object.getInt("code") == 200){
                                                                        int yPx = dp2px(Reg2Activity.this, 226);
                                                                        showToast("注册成功,请前往登录",Reg2Activity.this,-yPx);
                                                                        // Stores phone and password in "userInfo" under
                                                                        // "phone" and "password"; commit writes
                                                                        // synchronously before LoginActivity starts.
                                                                        editor.putString("phone",phone);
                                                                        editor.putString("password", password);
                                                                        editor.commit();
                                                                        Intent intent = new Intent(Reg2Activity.this,LoginActivity.class);
                                                                        startActivity(intent);
                                                                        // Finishing removes this screen, so going back from
                                                                        // LoginActivity does not return to the password
                                                                        // form.
                                                                        finish();

                                                                    }else {
                                                                        int yPx = dp2px(Reg2Activity.this, 226);
                                                                        showToast("注册失败,请稍后重试",Reg2Activity.this,-yPx);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    // A malformed body or a missing "code" only prints
                                                                    // the stack trace; the dialog is already dismissed
                                                                    // and no toast is shown.
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                    }else {
                                                        // A 2xx status other than 200 closes the unread
                                                        // response and shows the network-error toast.
                                                        response.close();
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDialog.dismiss();
                                                                int yPx = dp2px(Reg2Activity.this, 226);
                                                                showToast("网络错误，请检查网络",Reg2Activity.this,-yPx);
                                                            }
                                                        });
                                                    }
                                                }else {
                                                    // Statuses outside 2xx, such as 404 or 500, land
                                                    // here and close the response before the
                                                    // network-error toast is posted.
                                                    response.close();
                                                    loadingDialog.dismiss();
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            int yPx = dp2px(Reg2Activity.this, 226);
                                                            showToast("网络错误，请检查网络",Reg2Activity.this,-yPx);
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }else {
                                        // Reset path for any nonzero "bj"; it sends the same form
                                        // fields as registration.
                                        Map<String,String> map = new HashMap<>();
                                        map.put("userName",phone);
                                        map.put("password", password);
                                        HttpUtils.postForm("https://www.lender.example/xqrt/app/userab/appUserUpdatePwd",map, new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadingDialog.dismiss();
                                                        int yPx = dp2px(Reg2Activity.this, 226);
                                                        showToast("网络错误，请检查网络",Reg2Activity.this,-yPx);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onResponse(Call call, final Response response) throws IOException {
                                                if (response.isSuccessful()){
                                                    if (response.code() == 200){
                                                        final String jsonString = response.body().string();
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDialog.dismiss();
                                                                try {
                                                                    JSONObject jsonObject = new JSONObject(jsonString);
                                                                    // On code 200 the reset path saves credentials and
                                                                    // navigates the same way as registration, with its
                                                                    // own success toast.
                                                                    if (jsonObject.getInt("code") == 200){
                                                                        int yPx = dp2px(Reg2Activity.this, 226);
                                                                        showToast("密码重置成功,请前往登录",Reg2Activity.this,-yPx);
                                                                        editor.putString("phone",phone);
                                                                        editor.putString("password", password);
                                                                        editor.commit();
                                                                        Intent intent = new Intent(Reg2Activity.this,LoginActivity.class);
                                                                        startActivity(intent);
                                                                        // Finishes so the reset form is not left on the back
                                                                        // stack behind LoginActivity.
                                                                        finish();
                                                                    }else {
                                                                        int yPx = dp2px(Reg2Activity.this, 226);
                                                                        showToast("密码重置失败,请稍后重试",Reg2Activity.this,-yPx);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    // As in registration, a JSON error only prints the
                                                                    // stack trace, with no toast.
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                    }else {
                                                        // A 2xx status other than 200 shows the
                                                        // network-error toast without reading the body.
                                                        response.close();
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDialog.dismiss();
                                                                int yPx = dp2px(Reg2Activity.this, 226);
                                                                showToast("网络错误，请检查网络",Reg2Activity.this,-yPx);
                                                            }
                                                        });
                                                    }
                                                }else {
                                                    // Non-2xx statuses close the response and dismiss
                                                    // the dialog inside the UI-thread Runnable.
                                                    response.close();
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            loadingDialog.dismiss();
                                                            int yPx = dp2px(Reg2Activity.this, 226);
                                                            showToast("网络错误，请检查网络",Reg2Activity.this,-yPx);
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }
                                }else {
                                    // Mismatch toast; no request is sent.
                                    int yPx = dp2px(this, 226);
                                    showToast("您两次输入的密码不一致，请重新输入",this,-yPx);
                                }
                            }else {
                                int yPx = dp2px(this, 226);
                                // Reached when the confirmation field contains a listed
                                // punctuation character.
                                showToast("您输入的密码中包含特殊字符，请重新输入",this,-yPx);
                            }
                        }else {
                            int yPx = dp2px(this, 226);
                            // Reached when the confirmation field is outside 8 to 16 characters.
                            showToast("您输入的密码格式不对，请重新输入",this,-yPx);
                        }
                    }else {
                        int yPx = dp2px(this, 226);
                        showToast("您输入的密码中包含特殊字符，请重新输入",this,-yPx);
                    }
                }else {
                    int yPx = dp2px(this, 226);
                    showToast("您输入的密码格式不对，请重新输入",this,-yPx);
                }
                break;
            // The back image finishes without sending anything or touching preferences.
            case R.id.toolbar_all_img:
                finish();
                break;

        }
    }
}
