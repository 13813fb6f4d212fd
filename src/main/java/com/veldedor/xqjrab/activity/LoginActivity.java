/*
 * Collects a phone number and password, validates them locally and posts them as a form to the
 * login endpoint. It then stores the returned profile in the userInfo preferences and routes the
 * user by checkstatus. The text watchers added in onNeutral enable the login button only when both
 * fields are long enough. onResume refills both fields from the saved credentials, which fires
 * those watchers. After a successful login, the token goes through the Handler to register a push
 * alias, and the alias callback either records success or retries a minute later. The register and
 * forgot-password links open the same RegActivity with different bj extras.
 */
package com.veldedor.xqjrab.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.ActivityCollector;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.io.IOException;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    /**
     * The only message what value the Handler acts on; its obj carries the alias string.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Filled from Build on each login attempt and used to build the User-Agent header of that
     * request.
     */
    public static String deviceModel;
    public static String osVersion;
    public static String deviceBrand;
    public static String deviceTag;
    private TextView registerLink;
    private TextView forgotPasswordLink;
    private EditText phoneInput;
    private EditText passwordInput;
    private LinearLayout loginButton;
    private ImageView eyeToggle;
    /**
     * Hold the trimmed input at click time; onResume also loads the saved credentials into them.
     */
    private String phone;
    private String password;
    private SharedPreferences userPrefs;
    /**
     * Set by the two text watchers. The login button is enabled only while both flags are true.
     */
    private boolean phoneValid = false;
    private boolean passwordValid = false;
    /**
     * Set from the login reply before sendAliasMessage runs; that method skips the alias while
     * this is still empty.
     */
    private String token = "";

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // The login token is used as the alias, and no tags are passed.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;
                default:
                    break;
            }
        }
    };

    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.e("Alias", "Set tag and alias success");
                    // userPrefs is assigned in onResume, which has run before any login can start
                    // this chain.
                    SharedPreferences.Editor editor = userPrefs.edit();
                    editor.putBoolean("alias", true);
                    editor.commit();
                    break;

                case 6002:
                    // Code 6002 reposts the same alias after 1000 * 60 = 60000 ms, and this
                    // repeats for as long as that code comes back.
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                // Any other code is neither stored nor retried.
                default:
                    String logs = "Failed with errorCode = " + code;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        // Registered so that ActivityCollector.finishAll after a full login closes this screen as
        // well; onDestroy unregisters it.
        ActivityCollector.addActivity(this);
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preferences are opened here rather than in onCreate, so the click and callback code
        // relies on onResume having run first.
        userPrefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        phone = userPrefs.getString("phone", "");
        password = userPrefs.getString("password", "");
        // setText fires the watchers added in onNeutral. For example, a saved 11-digit phone and
        // an 8-character password set both flags and re-enable the button.
        phoneInput.setText(phone);
        passwordInput.setText(password);
    }

    @Override
    public void onPositive() {
        registerLink = (TextView) findViewById(R.id.activity_login_toreg);
        forgotPasswordLink = (TextView) findViewById(R.id.activity_login_zhpassword);
        phoneInput = (EditText) findViewById(R.id.activity_login_phone);
        passwordInput = (EditText) findViewById(R.id.activity_login_password);
        loginButton = (LinearLayout) findViewById(R.id.activity_login_login);
        eyeToggle = (ImageView) findViewById(R.id.activity_login_password_eye);

        registerLink.setOnClickListener(this);
        forgotPasswordLink.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        eyeToggle.setOnClickListener(this);
        // Starts disabled; only the text watchers turn it on.
        loginButton.setClickable(false);
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onNeutral() {
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // More than 10 characters counts as valid here, so 11 digits pass. The stricter
                // format checks wait until the click.
                if (s.length() > 10) {
                    phoneValid = true;
                    // phoneValid is already true at this point, so this holds only if the password
                    // watcher has also marked its field valid.
                    if (phoneValid == passwordValid) {
                        loginButton.setBackgroundResource(R.drawable.login_but_ff);
                        loginButton.setClickable(true);
                    } else {
                        loginButton.setBackgroundResource(R.drawable.login_but_80);
                        loginButton.setClickable(false);
                    }

                } else {
                    phoneValid = false;
                    loginButton.setBackgroundResource(R.drawable.login_but_80);
                    loginButton.setClickable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // More than 5 characters, which matches the 6-character minimum checked on click.
                if (s.length() > 5) {
                    passwordValid = true;
                    // passwordValid is true here, so the button is enabled only when the phone is
                    // valid too.
                    if (phoneValid == passwordValid) {
                        loginButton.setBackgroundResource(R.drawable.login_but_ff);
                        loginButton.setClickable(true);
                    } else {
                        loginButton.setBackgroundResource(R.drawable.login_but_80);
                        loginButton.setClickable(false);
                    }
                } else {
                    passwordValid = false;
                    loginButton.setBackgroundResource(R.drawable.login_but_80);
                    loginButton.setClickable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_login_toreg:

                Intent intent1 = new Intent(LoginActivity.this, RegActivity.class);
                // The register link sends bj 0; the other link sends 1 to the same activity.
                intent1.putExtra("bj", 0);
                startActivity(intent1);

                break;
            case R.id.activity_login_zhpassword:
                Intent intent2 = new Intent(LoginActivity.this, RegActivity.class);
                intent2.putExtra("bj", 1);
                startActivity(intent2);
                break;
            case R.id.activity_login_login:
                // Both values are trimmed, so surrounding spaces don't count toward the length
                // checks.
                phone = phoneInput.getText().toString().trim();
                password = passwordInput.getText().toString().trim();
                if (phone == null) {
                    showToast("请填写手机号", this, -dp2px(this, 226));
                } else {
                    // First checks for exactly 11 characters, all of them digits.
                    if (phone.length() != 11 || !phone.matches("^[0-9]+$")) {
                        showToast("请填写正确的手机号", this, -dp2px(this, 226));

                    } else {
                        // The number must then start with 13x, 14x, 15 followed by any digit
                        // except 4, 166, 199, 17x or 18x, and continue with eight more digits. For
                        // example, 15412345678 passes the check above but fails here.
                        if (!phone.matches("^(13[0-9]|14[0-9]|15[0|1|2|3|5|6|7|8|9]|16[6]|19[9]|17[0-9]|18[0|1|2|3|4|5|6|7|8|9])\\d{8}$")) {
                            showToast("您输入的手机号不存在请重新输入", this, -dp2px(this, 226));
                        } else {

                            // Requires at least six characters after trimming.
                            if (password == null || password.length() < 6) {
                                showToast("您输入的密码格式不对，请重新输入", this, -dp2px(this, 226));


                            } else {

                                // Rejects the password if any listed punctuation character appears
                                // anywhere in it. Letters, digits and unlisted characters such as
                                // - or = are accepted.
                                if (password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")) {
                                    showToast("您输入的密码中包含特殊字符，请重新输入", this, -dp2px(this, 226));
                                } else {
                                    // Shown before the request. Every failure and reply path
                                    // dismisses it, and a 200 reply dismisses it before parsing.
                                    final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                                    loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE).setLoadingColor(Color.BLACK).setHintText("请稍等...").setCanceledOnTouchOutside(false).setHintTextSize(14F).setHintTextColor(Color.GRAY).show();
                                    // Captured by the callback. Nothing is committed unless the
                                    // JSON reply carries code 200.
                                    final SharedPreferences.Editor editor = userPrefs.edit();
                                    deviceModel = Build.MODEL;//手机型号
                                    osVersion = Build.VERSION.RELEASE;
                                    deviceBrand = Build.BRAND;//品牌
                                    // A new client is built for each click. The form has the same
                                    // userName and password fields that the splash screen's
                                    // background login sends.
                                    OkHttpClient client = new OkHttpClient();
                                    FormBody body = new FormBody.Builder().add("userName", phone).add("password", password).build();

                                    // The User-Agent has the form
                                    // loanapp(Android;release;model;brand). The call is
                                    // asynchronous and its callbacks run off the main thread, so
                                    // each UI step is wrapped in runOnUiThread.
                                    client.newCall(new Request.Builder().url("https://www.loanapp.example/app/userab/login").header("User-Agent", "loanapp(Android;" + osVersion + ";" + deviceModel + ";" + deviceBrand + ")").post(body).build()).enqueue(new Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            // the request never reached the server: close the loading dialog
                                            LoginActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();
                                                    showToast("网络错误，请检查网络", LoginActivity.this, -dp2px(LoginActivity.this, 226));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            if (response.isSuccessful()) {
                                                if (response.code() == 200) {
                                                    // Read here on the network thread; only the
                                                    // resulting string is handed to the UI thread.
                                                    final String body = response.body().string();
                                                    LoginActivity.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                loadingDialog.dismiss();
                                                                JSONObject jsonObject = new JSONObject(body);

                                                                // A JSON code of 500 is reported as a wrong user
                                                                // name or password, even though the HTTP status was
                                                                // 200.
                                                                if (jsonObject.getInt("code") == 500) {

                                                                    Log.e("login2", "login");
                                                                    showToast("用户名或密码错误", LoginActivity.this, -dp2px(LoginActivity.this, 226));
                                                                } else if (jsonObject.getInt("code") == 200) {


                                                                    JSONObject m = jsonObject.getJSONObject("data");
                                                                    // Read once to choose between the two routes below.
                                                                    String cs = m.getString("checkstatus");

                                                                    editor.putString("username", m.getString("phone"));
                                                                    editor.putString("token", m.getString("token"));
                                                                    editor.putString("grade", m.getString("grade"));
                                                                    editor.putString("checkstatus", m.getString("checkstatus"));
                                                                    editor.putString("userid", m.getString("id"));
                                                                    // Must be assigned before sendAliasMessage, which
                                                                    // reads this field.
                                                                    token = m.getString("token");

                                                                    editor.putString("phone", phone);
                                                                    editor.putString("password", password);
                                                                    // Only queues a message on the Handler, so the alias
                                                                    // is registered after this reply handler returns.
                                                                    sendAliasMessage();
                                                                    // For B, only the basic fields are committed and
                                                                    // PFDataActivity opens with the user id as lphone;
                                                                    // this screen stays in the back stack.
                                                                    if (cs.equals("B")) {
                                                                        editor.commit();
                                                                        showToast("登录成功,请进行身份验证", LoginActivity.this, -dp2px(LoginActivity.this, 226));
                                                                        Intent intent3 = new Intent(LoginActivity.this, PFDataActivity.class);
                                                                        intent3.putExtra("lphone", m.getString("id"));
                                                                        startActivity(intent3);

                                                                    } else {
                                                                        showToast("登录成功", LoginActivity.this, -dp2px(LoginActivity.this, 226));
                                                                        // For any other value, the profile fields are added
                                                                        // to the basic ones and everything is written in a
                                                                        // single commit.
                                                                        editor.putString("realname", m.getString("realname"));
                                                                        editor.putString("occupation", m.getString("occupation"));
                                                                        editor.putString("grade", m.getString("grade"));
                                                                        editor.putString("idcard", m.getString("idcard"));
                                                                        editor.putString("city", m.getString("city"));
                                                                        editor.commit();
                                                                        Intent intent4 = new Intent(LoginActivity.this, DrawerMainActivity.class);

                                                                        intent4.putExtra("dzheh", -1);
                                                                        startActivity(intent4);
                                                                        // Closes this screen along with any other activity
                                                                        // registered with ActivityCollector.
                                                                        ActivityCollector.finishAll();

                                                                    }

                                                                } else {
                                                                    // Any JSON code other than 500 or 200 gets a generic
                                                                    // failure toast.
                                                                    showToast("登录失败请稍后重试", LoginActivity.this, -dp2px(LoginActivity.this, 226));
                                                                }

                                                            } catch (JSONException e) {
                                                                // A malformed body is only logged. The dialog is
                                                                // already dismissed, so the screen stays usable.
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    });

                                                } else {
                                                    // The status was in the 2xx range but not 200, for
                                                    // example 204. The response is closed because its
                                                    // body is never read.
                                                    response.close();
                                                    LoginActivity.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            loadingDialog.dismiss();
                                                            showToast("网络错误，请检查网络", LoginActivity.this, -dp2px(LoginActivity.this, 226));
                                                        }
                                                    });

                                                }
                                            } else {
                                                // A status outside 200 to 299 gets the same toast as
                                                // a network failure.
                                                response.close();
                                                LoginActivity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        loadingDialog.dismiss();
                                                        showToast("网络错误，请检查网络", LoginActivity.this, -dp2px(LoginActivity.this, 226));
                                                    }
                                                });

                                            }

                                        }
                                    });

                                }
                            }
                        }
                    }
                }
                break;

            case R.id.activity_login_password_eye:
                // 129 equals TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 128), the hidden
                // type set in the else branch, so each tap switches between hidden and visible.
                // Any other input type switches to hidden.
                if (passwordInput.getInputType() == 129) {
                    eyeToggle.setBackgroundResource(R.mipmap.eye_pre);
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    eyeToggle.setBackgroundResource(R.mipmap.eye);
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Does nothing until a code-200 reply has set token.
     */
    private void sendAliasMessage() {
        if (!TextUtils.isEmpty(token))
            handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, token));
    }

}
