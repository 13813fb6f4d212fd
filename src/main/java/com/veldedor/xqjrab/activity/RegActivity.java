/*
 * Runs a phone-number verification screen: the user enters a mobile number, requests an SMS code
 * and submits it, and on success moves on to Reg2Activity. The integer extra "bj", read at
 * creation into mode, decides who gets a code: unregistered numbers in mode 0, registered numbers
 * in any other mode. Mode 1 also relabels a text view. Setup runs through the three
 * DialogActionListenerB callbacks in a fixed order, because onNeutral uses views that onPositive
 * looks up. Each network step is an asynchronous OkHttp call whose result is moved back to the UI
 * thread before it touches views, dismisses the loading dialog or shows a toast.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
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
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the get-code text, the next button, the agreement row and the
 * toolbar back image. onClick tells them apart by view id.
 */
public class RegActivity extends BaseActivity implements View.OnClickListener,DialogActionListenerB {
    /**
     * Only the raw text length is checked while typing; the trimmed text is matched against the
     * number pattern when a button is clicked.
     */
    private EditText phoneEdit;
    private EditText codeEdit;
    /**
     * Also shows the countdown: it is disabled and greyed while the 60-second timer runs, and its
     * label and colour come back when the timer finishes.
     */
    private TextView getCodeView;
    /**
     * Enabled, with the login_but_ff background, only when both phoneValid and codeValid are true;
     * otherwise it is disabled with login_but_80.
     */
    private LinearLayout nextButton;
    private LinearLayout agreementLayout;
    /**
     * Looked up in onPositive and relabelled only when mode is 1.
     */
    private TextView forgetPassView;
    private TextView titleView;
    private ImageView backImage;

    /**
     * Set by the phone watcher when the field holds more than 10 characters; codeValid is set the
     * same way when the code field holds more than 3. Both start false, so the next button starts
     * disabled.
     */
    private boolean phoneValid = false;
    private boolean codeValid = false;

    /**
     * Backed by the private "userInfo" file; the verified phone number is stored here under
     * "phone" after a successful code check.
     */
    private SharedPreferences prefs;
    /**
     * Overwritten with the trimmed field text on each get-code or next click; the next-step
     * callback reads this field at the moment the response arrives.
     */
    private String phone;
    /**
     * Trimmed code text taken on the next click and posted together with the phone for the
     * server-side check.
     */
    private String smsCode;
    /**
     * Copied from the "bj" extra and 0 when the extra is absent; it selects the branch after the
     * existence check and is forwarded to Reg2Activity.
     */
    private int mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        prefs = getSharedPreferences("userInfo",MODE_PRIVATE);
        Intent intent = getIntent();
        mode = intent.getIntExtra("bj",0);
        // The three listener callbacks act as setup steps: onPositive finds the views and wires
        // the listeners, onNegative does nothing, and onNeutral sets up the title and back icon.
        // onNeutral must run after onPositive, because until then titleView and backImage are
        // still null.
        onPositive();
        onNegative();
        onNeutral();
    }

    /**
     * Looks up every view this screen uses and attaches the click listener and the two text
     * watchers; no view field can be used before this runs.
     */
    @Override
    public void onPositive() {
        //获取view
        phoneEdit = findViewById(R.id.activity_reg_phone);
        codeEdit = findViewById(R.id.activity_reg_code);
        getCodeView = findViewById(R.id.activity_reg_getcode);
        nextButton = findViewById(R.id.activity_reg_next);
        agreementLayout = findViewById(R.id.activity_reg_xieyi);
        forgetPassView = findViewById(R.id.activity_reg_tv_wjpass);
        titleView = findViewById(R.id.toolbar_all_title);
        backImage = findViewById(R.id.toolbar_all_img);

        //设置点击事件
        getCodeView.setOnClickListener(this);
        backImage.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so the next button has to be set unclickable
        // after its listener is attached for it to start disabled.
        nextButton.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);

        //设置下一步不可点击
        nextButton.setClickable(false);


        //给phoneEdit设置改变监听器
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            
            // Recomputes phoneValid from the new length on every edit, then updates the next
            // button state.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than 10 characters means 11 or more: "13812345678" passes, while
                // "1381234567" does not. The number format itself is checked only on click.
                if (s.length()>10){
                    phoneValid = true;
                    // phoneValid was just set true, so equality here means codeValid is also true,
                    // and only then is the button enabled.
                    if (phoneValid==codeValid){
                        nextButton.setBackgroundResource(R.drawable.login_but_ff);
                        nextButton.setClickable(true);
                    }else{
                        nextButton.setBackgroundResource(R.drawable.login_but_80);
                        nextButton.setClickable(false);
                    }
                } else {
                    // Falling below 11 characters disables the button whatever the code field
                    // holds.
                    phoneValid = false;
                    nextButton.setBackgroundResource(R.drawable.login_but_80);
                    nextButton.setClickable(false);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 给codeEdit设置改变监听器
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than 3 characters passes, e.g. "1234". The next handler still rejects a
                // code whose trimmed length is not exactly 4, such as "12345".
                if (s.length()>3){
                    codeValid = true;
                    // codeValid is true at this point, so the button is enabled only when
                    // phoneValid is true as well.
                    if (phoneValid==codeValid){
                        nextButton.setBackgroundResource(R.drawable.login_but_ff);
                        nextButton.setClickable(true);
                    }else{
                        nextButton.setBackgroundResource(R.drawable.login_but_80);
                        nextButton.setClickable(false);
                    }
                } else {
                    codeValid = false;
                    nextButton.setBackgroundResource(R.drawable.login_but_80);
                    nextButton.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Has no body, but onCreate still calls it as part of the setup sequence.
     */
    @Override
    public void onNegative() {

    }

    /**
     * Finishes the toolbar: it clears the title and sets the back icon, and in mode 1 it relabels
     * the forget-password text. It depends on onPositive having assigned these views.
     */
    @Override
    public void onNeutral() {
        // Only mode 1 changes the label; mode 0 and any other value keep the text set by the
        // layout.
        if (mode == 1){
            forgetPassView.setText("忘记密码");
        }
        titleView.setText("");
        backImage.setBackgroundResource(R.mipmap.back);

    }

    /**
     * Dispatches on the clicked view's id. Each branch validates input and starts a request, opens
     * another screen, or closes this one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_reg_getcode:
                //点击获取验证码
                phone = phoneEdit.getText().toString().trim();
                // The trimmed text is validated here because the watcher only checked its length.
                // The pattern accepts a listed three-character prefix followed by exactly eight
                // digits, 11 characters in all. For example, "13812345678" is "138" plus
                // "12345678".
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号", RegActivity.this, -dp2px(RegActivity.this, 226.0F));
                } else if (!phone.matches("^(13[0-9]|14[0-9]|15[0|1|2|3|5|6|7|8|9]|16[6]|19[9]|17[0-9]|18[0|1|2|3|4|5|6|7|8|9])\\d{8}$")) {
                    showToast("请填写正确的手机号", RegActivity.this, -dp2px(RegActivity.this, 226.0F));
                } else {
                    //设置验证码获取不可点击，出现计时器
                    getCodeView.setClickable(false);
                    // The countdown starts and the get-code text is disabled before the request is
                    // sent. So it stays disabled for the full 60 seconds even if the request
                    // fails.
                    getCodeView.setTextColor(Color.parseColor("#80999999"));
                    // Ticks every 1000 ms over 60000 ms; each tick shows the whole seconds left,
                    // found by integer division.
                    new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Values under 10 are zero-padded to two digits: 8500 ms becomes 8 and
                            // shows "08'后获取", while 45300 ms shows "45'后获取".
                            if ((millisUntilFinished / 1000) < 10) {
                                getCodeView.setText("0" + millisUntilFinished / 1000 + "'后获取");
                            } else {
                                getCodeView.setText(millisUntilFinished / 1000 + "'后获取");
                            }

                        }

                        @Override
                        public void onFinish() {
                            //计时完毕，重新设置获取验证码可点击
                            getCodeView.setClickable(true);
                            // Restores the full-opacity grey and the original label so the user
                            // can ask for another code.
                            getCodeView.setTextColor(Color.parseColor("#ff999999"));
                            getCodeView.setText("获取验证码");
                        }
                    }.start();

                    //显示圈
                    ZLoadingDialog loadingDialog = new ZLoadingDialog(RegActivity.this);
                    // Touching outside does not close the dialog. The failure callback and each
                    // status branch of the existence check dismiss it on the UI thread.
                    loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE).setLoadingColor(Color.BLACK).setHintText("请稍等...").setCanceledOnTouchOutside(false).setHintTextSize(14.0F).setHintTextColor(Color.GRAY).show();


                    // The existence check sends the number as "userName"; the boolean "data" in
                    // the reply says whether the number is already registered.
                    Map<String, String> parms = new HashMap<>();
                    // Copied into a final local so the nested callbacks keep this click's number
                    // even if a later click overwrites the phone field.
                    final String checkedPhone = phone;
                    parms.put("userName", checkedPhone);
                    HttpUtils.postForm("https://api.example/xqrt/app/userab/appUserIfExists", parms, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // OkHttp runs its callbacks off the UI thread, so dialog and toast
                            // work is posted back with runOnUiThread.
                            RegActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // isSuccessful accepts any 2xx status, but only 200 goes on to
                            // parsing; other 2xx statuses take the network-error path below.
                            if (response.isSuccessful()) {
                                if (response.code() == 200) {
                                    // The body is read on the callback thread before posting, so
                                    // the network read does not happen on the UI thread; string()
                                    // also consumes the body.
                                    String result = response.body().string();
                                    RegActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The dialog is dismissed before parsing, so a
                                            // malformed body only prints a stack trace and the
                                            // user sees no toast.
                                            loadingDialog.dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(result);
                                                // Mode 0 sends a code only to an unregistered
                                                // number. Any other mode sends one only to a
                                                // registered number and otherwise shows a
                                                // not-registered toast.
                                                if (mode==0){
                                                    // getBoolean throws JSONException when "data" is
                                                    // missing or cannot be read as a boolean; the catch
                                                    // at the end of this block handles it.
                                                    if (jsonObject.getBoolean("data")) {
                                                        //当前号码已被注册
                                                        showToast("当前号码已被注册",RegActivity.this,-dp2px(RegActivity.this,226.0F));

                                                    } else {
                                                        //当前号码未被注册,则发送code
                                                        OkHttpClient client = new OkHttpClient();
                                                        // The code request uses the number captured when the
                                                        // button was pressed.
                                                        FormBody formBody = new FormBody.Builder()
                                                                .add("phone",checkedPhone)
                                                                .build();
                                                        // The send request uses its own new OkHttpClient
                                                        // rather than HttpUtils, and it carries the number
                                                        // under "phone".
                                                        Request request = new Request.Builder()
                                                                .url("https://api.example/xqrt/app/sms/appSmsPostByRT")
                                                                .post(formBody)
                                                                .build();
                                                        // The loading dialog is already gone by the time
                                                        // this runs, so these callbacks only show toasts.
                                                        client.newCall(request).enqueue(new Callback() {
                                                            @Override
                                                            public void onFailure(Call call, IOException e) {
                                                                RegActivity.this.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onResponse(Call call, final Response response) throws IOException {
                                                                if (response.isSuccessful()){
                                                                    if (response.code()==200){
                                                                        final String result = response.body().string();
                                                                        RegActivity.this.runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                try {
                                                                                    JSONObject jsonObject = new JSONObject(result);
                                                                                    // Server code 200 means the SMS was sent and 500
                                                                                    // means the send limit was reached; any other code
                                                                                    // gives no message.
                                                                                    if (200 == jsonObject.getInt("code")){
                                                                                        showToast("验证码已发送请注意查收",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                                    } else if (500 == jsonObject.getInt("code")){
                                                                                        showToast("验证码发送次数超过限制",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                                    }
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        });
                                                                    }else{
                                                                        // The body is closed on error paths because it was
                                                                        // never read; the success path consumes it with
                                                                        // string().
                                                                        response.close();
                                                                        //网络错误
                                                                        RegActivity.this.runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {

                                                                                showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                            }
                                                                        });
                                                                    }
                                                                }else{
                                                                    response.close();
                                                                    //网络错误
                                                                    RegActivity.this.runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {

                                                                            showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        });
                                                    }
                                                }else{
                                                    // In any mode other than 0, a registered number gets
                                                    // a code through the same send request as the mode 0
                                                    // branch.
                                                    if (jsonObject.getBoolean("data")) {
                                                        //当前号码已被注册,发送短信验证码
                                                        OkHttpClient client = new OkHttpClient();
                                                        FormBody formBody = new FormBody.Builder()
                                                                .add("phone",checkedPhone)
                                                                .build();
                                                        Request request = new Request.Builder()
                                                                .url("https://api.example/xqrt/app/sms/appSmsPostByRT")
                                                                .post(formBody)
                                                                .build();
                                                        client.newCall(request).enqueue(new Callback() {
                                                            @Override
                                                            public void onFailure(Call call, IOException e) {
                                                                RegActivity.this.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onResponse(Call call, final Response response) throws IOException {
                                                                if (response.isSuccessful()){
                                                                    if (response.code()==200){
                                                                        final String result = response.body().string();
                                                                        RegActivity.this.runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                try {
                                                                                    JSONObject jsonObject = new JSONObject(result);
                                                                                    if (200 == jsonObject.getInt("code")){
                                                                                        showToast("验证码已发送请注意查收",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                                    } else if (500 == jsonObject.getInt("code")){
                                                                                        showToast("验证码发送次数超过限制",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                                    }
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        });
                                                                    }else{
                                                                        response.close();
                                                                        //网络错误
                                                                        RegActivity.this.runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {

                                                                                showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                            }
                                                                        });
                                                                    }
                                                                }else{
                                                                    response.close();
                                                                    //网络错误
                                                                    RegActivity.this.runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        //当前号码未被注册,提示未注册
                                                        showToast("当前号码未注册,请核对号码", RegActivity.this, -dp2px(RegActivity.this, 226.0F));
                                                    }
                                                }

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } else {
                                    // For a 2xx status other than 200, the unread body is closed
                                    // and the dialog is dismissed with a generic network-error
                                    // toast.
                                    response.close();
                                    //网络错误
                                    RegActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                        }
                                    });
                                }
                            } else {
                                // A non-2xx status gets the same handling as the branch above.
                                response.close();
                                //网络错误
                                RegActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                    }
                                });
                            }
                        }
                    });

                }
                break;
            case R.id.activity_reg_next:
                //点击下一步
                phone = phoneEdit.getText().toString().trim();
                // Both values are read again and trimmed here, because the watchers only use the
                // text length to enable the button and do not store the text.
                smsCode = codeEdit.getText().toString().trim();
                // The checks run in this order: empty phone, malformed phone, empty code, then a
                // code not exactly 4 characters long. The first failing check shows its toast, and
                // no request is sent.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号", RegActivity.this,-dp2px(RegActivity.this, 226.0F));
                } else if (!phone.matches("^(13[0-9]|14[0-9]|15[0|1|2|3|5|6|7|8|9]|16[6]|19[9]|17[0-9]|18[0|1|2|3|4|5|6|7|8|9])\\d{8}$")) {
                    showToast("请填写正确的手机号", RegActivity.this,-dp2px(RegActivity.this, 226.0F));
                } else if (TextUtils.isEmpty(smsCode)) {
                    showToast("请填写验证码", RegActivity.this,-dp2px(RegActivity.this, 226.0F));
                } else if (smsCode.length() != 4) {
                    showToast("请填写正确的验证码", RegActivity.this,-dp2px(RegActivity.this, 226.0F));
                } else {
                    //显示圈
                    ZLoadingDialog loadingDialog = new ZLoadingDialog(RegActivity.this);
                    loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE).setLoadingColor(Color.BLACK).setHintText("请稍等...").setCanceledOnTouchOutside(false).setHintTextSize(14.0F).setHintTextColor(Color.GRAY).show();

                    // The editor is created here and committed from the response callback once the
                    // code is accepted.
                    final SharedPreferences.Editor editor = prefs.edit();
                    OkHttpClient client = new OkHttpClient();
                    FormBody formBody = new FormBody.Builder()
                            .add("phone",phone)
                            .add("smsCode",smsCode)
                            .build();
                    // Posts phone and smsCode for checking; the "code" field of the JSON reply
                    // decides the outcome.
                    Request request = new Request.Builder()
                            .url("https://api.example/xqrt/app/sms/appSmsCodeCheckRT")
                            .post(formBody)
                            .build();
                    // Every branch of this callback dismisses the loading dialog before showing
                    // its message.
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            RegActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    showToast("网络错误，请检查网络",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.isSuccessful()){
                                if (response.code()==200){
                                    final String result = response.body().string();
                                    RegActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(result);
                                                // Code 200 accepts the SMS code and 500 means no
                                                // code was sent for this number. Any other value
                                                // leaves the screen unchanged with no message.
                                                if (jsonObject.getInt("code")==200){
                                                    showToast("验证成功",RegActivity.this,-dp2px(RegActivity.this,226.0F));

                                                    // Forwards the phone field and the mode value under
                                                    // the same "bj" key that this screen read.
                                                    Intent intent = new Intent(RegActivity.this,Reg2Activity.class);
                                                    intent.putExtra("phone",phone);
                                                    intent.putExtra("bj",mode);
                                                    startActivity(intent);
                                                    // finish only schedules this activity to close, so
                                                    // the lines below still run and store the number.
                                                    finish();
                                                    //把手机号放入缓存
                                                    editor.putString("phone",phone);
                                                    // commit writes to disk at once on the UI thread,
                                                    // and its boolean result is ignored.
                                                    editor.commit();
                                                }else if (jsonObject.getInt("code")==500){
                                                    showToast("验证码尚未发送",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }else{
                                    response.close();
                                    RegActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            // The trailing 1 here and 2 below tell a 2xx status
                                            // other than 200 apart from a non-2xx status.
                                            showToast("网络错误，请检查网络1",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                        }
                                    });

                                }
                            }else{
                                response.close();
                                RegActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        showToast("网络错误，请检查网络2",RegActivity.this,-dp2px(RegActivity.this,226.0F));
                                    }
                                });
                            }
                        }
                    });

                }
                break;
            case R.id.activity_reg_xieyi:
                //点击用户协议
                Intent intent = new Intent(this,WeAgreementActivity.class);
                // The agreement screen receives the page address under "url" and the flag "1";
                // what it does with them is decided there.
                intent.putExtra("url","https://api.example/xqrt/app/common/protocolReadHEK");
                intent.putExtra("flag","1");
                startActivity(intent);
                break;
            // The toolbar back image closes this screen without storing anything.
            case R.id.toolbar_all_img:
                //返回
                finish();
                break;
        }

    }
}
