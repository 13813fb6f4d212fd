/*
 * Lets a signed-in user type feedback and send it to the server. onCreate reads the user id and
 * token from the "userInfo" preferences, then runs onPositive, onNegative and onNeutral in that
 * order as setup steps: the first binds views and click listeners, and the third sets toolbar text
 * and colours, so it needs the first to have run. Tapping the toolbar text trims the input and
 * rejects it if empty; otherwise it shows a loading dialog and posts the user id and content with
 * the token through HttpUtils. The OkHttp callback runs off the UI thread, so each branch that
 * touches views goes through runOnUiThread to dismiss the dialog and show a toast.
 */
package com.veldedor.xqjrab.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * 意见反馈Activity
 */

public class ProblemFeedbackActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    /**
     * Toolbar back image; its click finishes the activity.
     */
    private ImageView backImg;
    private TextView titleTv;
    /**
     * Toolbar text view that acts as the submit button.
     */
    private TextView tv;
    private EditText editText;
    private SharedPreferences sp;
    /**
     * Read once in onCreate with "" as the default when the key is absent, so a missing login
     * sends an empty user id rather than failing here.
     */
    private String userid;
    /**
     * Holds the trimmed input from the latest submit tap; it is overwritten before the empty check
     * on each tap.
     */
    private String content;
    /**
     * Passed to HttpUtils.postFormWithToken with the form, not placed inside the form map.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yijian);
        sp = getSharedPreferences("userInfo",MODE_PRIVATE);
        userid = sp.getString("userid","");
        token = sp.getString("token","");

        // Order matters: onNeutral writes to titleTv, tv and backImg, which stay null until
        // onPositive has looked them up.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        backImg = (ImageView) findViewById(R.id.toolbar_all_img);
        titleTv = (TextView) findViewById(R.id.toolbar_all_title);
        tv = (TextView) findViewById(R.id.toolbar_all_tv);
        editText = (EditText) findViewById(R.id.activity_yijian_edittext);

        // Only the back image and the toolbar text get this listener, so onClick's switch only has
        // to handle those two ids.
        backImg.setOnClickListener(this);
        tv.setOnClickListener(this);
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onNeutral() {
        titleTv.setText("意见反馈");
        tv.setText("提交");
        backImg.setBackgroundResource(R.mipmap.back_white);
        tv.setTextColor(Color.parseColor("#ffffff"));
        titleTv.setTextColor(Color.parseColor("#ffffff"));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_all_img:
                finish();
                break;
            case R.id.toolbar_all_tv:
                // Trimming means input made only of spaces or newlines counts as empty and is
                // rejected without a request.
                content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    // Every toast in this class passes the negated dp2px result for 226 as its
                    // last argument, so all messages share the same offset.
                    int yPx = dp2px(this, 226);
                    showToast("填写内容不能为空",this,-yPx);
                }else {
                    // Final so the callback's Runnables can dismiss it;
                    // setCanceledOnTouchOutside(false) keeps it up until a callback branch calls
                    // dismiss.
                    final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                    loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE).setLoadingColor(Color.BLACK).setHintText("请稍等...").setCanceledOnTouchOutside(false).setHintTextSize(14.0F).setHintTextColor(Color.GRAY).show();
                    Map<String,String> map = new HashMap<>();
                    map.put("userid",userid);
                    map.put("content",content);

                    // The callback methods run on an OkHttp worker thread, which is why each
                    // branch wraps its view work in runOnUiThread.
                    HttpUtils.postFormWithToken("https://www.lender.example/xqrt/app/advice/insert", map,token, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    int yPx = dp2px(ProblemFeedbackActivity.this, 226);
                                    showToast("网络错误，请检查网络",ProblemFeedbackActivity.this,-yPx);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // isSuccessful is true for any 2xx status and the nested check narrows
                            // that to exactly 200, so a 201 or 204 falls to the inner else and
                            // shows the network-error toast.
                            if (response.isSuccessful()){
                                if (response.code() == 200){
                                    // The body is read here on the worker thread; string()
                                    // consumes it, so the Runnable only receives the captured
                                    // text.
                                    final String jsonString = response.body().string();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            try {
                                                JSONObject object = new JSONObject(jsonString);
                                                // The JSON "code" is separate from the HTTP status:
                                                // an HTTP 200 whose body holds code 500 still shows
                                                // the failure toast, and a missing "code" throws
                                                // JSONException, handled below with the same toast.
                                                if (object.getInt("code") == 200){
                                                    int yPx = dp2px(ProblemFeedbackActivity.this, 226);
                                                    showToast("意见反馈成功",ProblemFeedbackActivity.this,-yPx);
                                                    // The input is cleared only on success, so a failed
                                                    // submission keeps the text for another try.
                                                    editText.setText("");
                                                }else {
                                                    int yPx = dp2px(ProblemFeedbackActivity.this, 226);
                                                    showToast("意见反馈失败,请稍后重试",ProblemFeedbackActivity.this,-yPx);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                int yPx = dp2px(ProblemFeedbackActivity.this, 226);
                                                showToast("意见反馈失败,请稍后重试",ProblemFeedbackActivity.this,-yPx);
                                            }
                                        }
                                    });
                                }else {
                                    // On the paths that never read the body it is closed
                                    // explicitly before the toast is posted.
                                    response.body().close();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            int yPx = dp2px(ProblemFeedbackActivity.this, 226);
                                            showToast("网络错误，请检查网络",ProblemFeedbackActivity.this,-yPx);
                                        }
                                    });
                                }
                            }else {
                                response.body().close();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int yPx = dp2px(ProblemFeedbackActivity.this, 226);
                                        showToast("网络错误，请检查网络",ProblemFeedbackActivity.this,-yPx);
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
