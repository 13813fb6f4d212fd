/*
 * First screen of adding a bank card: it shows the saved real name, takes a card number and checks
 * it with BankInfoUtil before moving on. onCreate reads the name and a flag, then runs onPositive
 * to bind views and listeners and onNeutral to fill the toolbar and the name, in that order. On
 * Next the spaces are stripped from the number. An unrecognised bank or card type shows an error
 * dialog; otherwise the bank name, number, name and flag go to AddBank2Activity.
 */
package com.veldedor.xqjrab.bankactivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.veldedor.xqjrab.base.BaseBankActivity;
import com.veldedor.xqjrab.base.DialogActionListenerA;
import com.veldedor.xqjrab.utils.ActivityCollector;
import com.veldedor.xqjrab.utils.BankCardTextWatcher;

/**
 * 银行卡第一步：银行卡卡号识别并验证
 */
public class AddBank1Activity extends BaseBankActivity implements
        View.OnClickListener, DialogActionListenerA {

    private ImageView backView;
    private TextView titleView;

    private ImageView nameTipIcon;//姓名tip
    private TextView nameView;//姓名
    private EditText cardNoInput;//银行卡号
    private LinearLayout nextButton;//下一步按钮
    /**
     * Taken from the launching intent (0 if absent) and only handed on unchanged to the next step.
     */
    private int flag;
    private String bankCardNo;
    /**
     * Shared by both dialogs; each OK listener dismisses whatever this field holds at the moment
     * it is tapped.
     */
    private AlertDialog dialog;//错误提示框
    private SharedPreferences prefs;
    /**
     * Empty when no name is saved, and still sent to the next step as it is.
     */
    private String realName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbank1);
        // Paired with removeActivity in onDestroy, so the collector drops this screen once it is
        // destroyed.
        ActivityCollector.addActivity(this);

        prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        realName = prefs.getString("realname", "");

        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);

        // onPositive must run first, because onNeutral uses backView, titleView and nameView,
        // which are only looked up there.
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
    public void onPositive() {
        backView = (ImageView) findViewById(R.id.bankactivity_toolbar_back);
        titleView = (TextView) findViewById(R.id.bankactivity_toolbar_title);
        nextButton = findViewById(R.id.activity_addbank1_next);
        cardNoInput = findViewById(R.id.activity_addbank1_banknub);
        nameTipIcon = findViewById(R.id.activity_addbank1_nametishi);
        nameView = findViewById(R.id.activity_addbank1_name);

        backView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        nameTipIcon.setOnClickListener(this);

        //输入银行卡号四位加一个空格
        BankCardTextWatcher.attach(cardNoInput);
        //不可点击
        nextButton.setClickable(false);
        //监听银行卡号的输入长度，判断是否可以点击“下一步”
        cardNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s is the text before the edit, including the spaces the card watcher inserts.
                // Once it is longer than 14 characters the button becomes clickable and gets the
                // active background. No branch turns it back off if the text is shortened.
                if (s.length() > 14) {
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
    public void onNegative() {

    }

    @Override
    public void onNeutral() {

        backView.setBackgroundResource(R.mipmap.back);
        titleView.setText("添加银行卡");
        titleView.setTextColor(Color.parseColor("#FF333333"));
        // Without a saved name, the layout's own text stays in place.
        if (!TextUtils.isEmpty(realName)) {
            nameView.setText(realName);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bankactivity_toolbar_back:
                this.finish();
                break;
            case R.id.activity_addbank1_next:

                intent = new Intent(this, AddBank2Activity.class);
                // The watcher's spaces are removed so the lookup and later screens get the bare
                // number, e.g. "6222 0200 1234" becomes "622202001234".
                bankCardNo = cardNoInput.getText().toString().trim().replace(" ", "");

                BankInfoUtil cardUtil = new BankInfoUtil(bankCardNo);
                String bankName = cardUtil.getBankName();
                cardUtil.getBankId();
                String cardType = cardUtil.getCardType();
                // BankInfoUtil reports a failed lookup with these two strings. Either one rejects
                // the number and keeps the user on this screen.
                if (bankName.equals("未知") || cardType.equals("无法识别")) {
                    dialog = showCustomDialog(AddBank1Activity.this, "温馨提示", "该卡号核对无效，可能输入有误或格式不对，请检查后重新输入", "确认", "#FF5485F2");
                    TextView okButton = (TextView) dialog.findViewById(R.id.bankactivity_dialog_ok);
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // AddBank2Activity reads these extras by the same keys; flag travels on so
                    // that later steps get the caller's value.
                    intent.putExtra("bankname", bankName);
                    intent.putExtra("banknub", bankCardNo);
                    intent.putExtra("name", realName);
                    intent.putExtra("flag", flag);
                    startActivity(intent);
                }
                break;

            case R.id.activity_addbank1_nametishi:
                //姓名提示框
                dialog = showCustomDialog(AddBank1Activity.this, "温馨提示", "为了保障您的账户安全，只能绑定实名认证用户本人的银行卡", "确认", "#FF484848");
                TextView name_submited = (TextView) dialog.findViewById(R.id.bankactivity_dialog_ok);
                name_submited.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                break;


        }
    }
}
