package com.veldedor.xqjrab.bankactivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.activity.CompleteActivity;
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

//手机短信校验页面
public class AddBank3Activity extends BaseBankActivity implements View.OnClickListener,DialogActionListenerA{
    private ImageView backButton;
    private TextView titleView;

    private LinearLayout nextButton;
    private TextView phoneView,getCodeView;
    private EditText codeEdit;
    private String phone,bankCard,realName,idCard,token,userId,smsCode,maskedPhone;
    private SharedPreferences prefs;
    private AlertDialog dialog;
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbank3);
        prefs = getSharedPreferences("userInfo",MODE_PRIVATE);

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        bankCard = intent.getStringExtra("banknub");
        realName = intent.getStringExtra("name");
        idCard = intent.getStringExtra("idcard");
        flag = intent.getIntExtra("flag",0);

        userId = prefs.getString("userid","");
        token = prefs.getString("token","");

        //将Activity添加到活动管理器中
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

    //初始化控件
    @Override
    public void onPositive() {
        backButton = (ImageView)findViewById(R.id.bankactivity_toolbar_back);
        titleView = (TextView) findViewById(R.id.bankactivity_toolbar_title);
        nextButton = (LinearLayout)findViewById(R.id.activity_addbank3_next);
        phoneView = (TextView)findViewById(R.id.activity_addbank3_phone);
        getCodeView = (TextView)findViewById(R.id.activity_addbank3_getcode) ;
        codeEdit = (EditText)findViewById(R.id.activity_addbank3_codenub);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        getCodeView.setOnClickListener(this);

        nextButton.setClickable(false);
        getCodeView.setClickable(false);
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(s.length()>=3){
                    nextButton.setClickable(true);
                    nextButton.setBackgroundResource(R.drawable.activity_addbank_s);
                };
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
    public void onNegative() {

    }

    @Override
    public void onNeutral() {
        backButton.setBackgroundResource(R.mipmap.back);
        titleView.setText("验证手机号");
        //隐藏手机号中间四位
        StringBuffer buffer = new StringBuffer(phone);
        buffer.replace(3, 7, "****");
        maskedPhone = buffer.toString();
        phoneView.setText("本次操作需要短信确认请输入"+maskedPhone+"收到的短信校验码");

        getCodeView.setTextColor(Color.parseColor("#FFAAAAAA"));

        new CountDownTimer(60000,200) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeView.setText(millisUntilFinished/1000+"s后获取");
            }
            @Override
            public void onFinish() {
                getCodeView.setClickable(true);
                getCodeView.setBackgroundColor(Color.parseColor("#FF5485F2"));
                getCodeView.setText("重新获取");
                getCodeView.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }.start();

        sendSmsCode(phone);

    }



    private void sendSmsCode(String phone){
        OkHttpClient client = new OkHttpClient();
        FormBody build = new FormBody.Builder()
                .add("phone",phone)
                .build();

        Request request = new Request.Builder().url("https://www.bankcard.example/api/app/sms/appSmsPostByRT").post(build).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e1) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    if(response.code()==200){
                        String bodyS = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject(bodyS);
                                    switch (jsonObject.getInt("code")){
                                        case 200:
                                            Toast.makeText(AddBank3Activity.this,"验证码已发送",Toast.LENGTH_SHORT).show();
                                            break;
                                        case 401:
                                            Toast.makeText(AddBank3Activity.this,"手机号不可使用",Toast.LENGTH_SHORT).show();
                                            break;
                                        case 402:
                                        case 403:
                                            Toast.makeText(AddBank3Activity.this,"网络不可用，请检查网络",Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });

                    }
                }

            }
        });
    }

    private void bindBankCard(){
        OkHttpClient client = new OkHttpClient();
        FormBody build = new FormBody.Builder()
                .add("userid", userId)
                .add("realname", realName)
                .add("idcard", idCard)
                .add("bankcard", bankCard)
                .add("phone", phone)
                .build();
        Request request = new Request.Builder()
                .url("https://www.bankcard.example/api/website/bankcard/insert")
                .post(build)
                .header("Access-Token",token)
                .build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    if(response.code()==200){
                        final String bodyS = response.body().string();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject(bodyS);
                                    int code = jsonObject.getInt("code");
                                    Log.e("code",code+"<><>"+jsonObject);

                                    if(code==200){
                                        Intent intent = new Intent(AddBank3Activity.this,CompleteActivity.class);
                                        intent.putExtra("type",flag);
                                        startActivity(intent);
                                    }else if(code==500){
                                        dialog = showCustomDialog(AddBank3Activity.this,"温馨提示","你填写的银行卡卡号或预留手机号与身份信息不一致，请核对后重试","确认","#FF484848");
                                        TextView viewById = (TextView) dialog.findViewById(R.id.bankactivity_dialog_ok);
                                        viewById.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }else{
                                        dialog = showCustomDialog(AddBank3Activity.this,"温馨提示","绑定失败","确认","#FF484848");
                                        TextView viewById = (TextView) dialog.findViewById(R.id.bankactivity_dialog_ok);
                                        viewById.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }

                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
                    }
                }

            }
        });

    }




    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.bankactivity_toolbar_back:
                finish();
                break;
            case R.id.activity_addbank3_next:
                final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                        .setLoadingColor(0xFF000000)
                        .setHintText("验证中...")
                        .setHintTextSize(14.0F)
                        .setHintTextColor(0xFF888888)
                        .show();

                smsCode = codeEdit.getText().toString().trim();

                OkHttpClient client = new OkHttpClient();
                FormBody build = new FormBody.Builder()
                        .add("phone",phone)
                        .add("smsCode",smsCode)
                        .build();

                Request request = new Request.Builder().url("https://www.bankcard.example/api/app/sms/appSmsCodeCheckRT").post(build).build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e1) {

                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        if (response.isSuccessful()) {
                            if(response.code()==200){
                                final String bodyS = response.body().string();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {

                                            JSONObject jsonObject = new JSONObject(bodyS);
                                            final int code = jsonObject.getInt("code");
                                            loadingDialog.dismiss();
                                            Log.e("data",bodyS);

                                            switch (code){
                                                case 200:
                                                    bindBankCard();
                                                    break;
                                                case 500:
                                                    dialog = showCustomDialog(AddBank3Activity.this,"温馨提示","银行预留手机号校验码填写错误，请核对后重新输入","确认","#FF484848");
                                                    TextView viewById = (TextView) dialog.findViewById(R.id.bankactivity_dialog_ok);
                                                    viewById.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    break;
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }
                });

                break;
            case R.id.activity_addbank3_getcode:
                getCodeView.setTextColor(Color.parseColor("#FFAAAAAA"));
                getCodeView.setClickable(false);
                new CountDownTimer(60000,200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        getCodeView.setText(millisUntilFinished/1000+"s后获取");
                    }
                    @Override
                    public void onFinish() {
                        getCodeView.setClickable(true);
                        getCodeView.setTextColor(Color.parseColor("#FF479EEE"));
                        getCodeView.setText("重新获取");
                    }
                }.start();
                sendSmsCode(phone);
                break;
        }

    }
}
