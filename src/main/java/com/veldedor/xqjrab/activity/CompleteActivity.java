/*
 * Shows a confirmation after one of three flows, chosen by the int extra "type": 0 for a bank card
 * added, 1 for a withdrawal submitted, 2 for a submission made. onNeutral sets the title and hint
 * for that type. The OK button sends the user to the matching next screen and finishes this one. A
 * missing extra counts as 1.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.ActivityCollector;

/**
 * Any type other than 0, 1 or 2 leaves the layout's own texts in place, and the OK button then
 * does nothing.
 */
public class CompleteActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    private int type;
    private SharedPreferences prefs;
    private TextView titleText;
    private TextView contentText;
    private TextView okButton;
    private ImageView imageView;
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);
        prefs = getSharedPreferences("userInfo", 0);
        type = getIntent().getIntExtra("type", 1);
        onPositive();
        // onNegative is empty; setup happens in onPositive and then onNeutral, and that order
        // matters because onNeutral writes to the text views that onPositive finds.
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        titleText = findViewById(R.id.activity_complete_title);
        contentText = findViewById(R.id.activity_complete_content);
        okButton = findViewById(R.id.activity_complete_ok);
        imageView = findViewById(R.id.activity_complete_img);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onNeutral() {
        switch (type){
            case 0: {
                titleText.setText("添加成功");
                contentText.setText("可前往“银行卡”管理我的卡片");
                break;
            }
            case 1: {
                titleText.setText("提现申请已提交");
                contentText.setText("可前往“我的佣金”查看提现进度");
                break;
            }
            case 2: {
                titleText.setText("提交成功");
                contentText.setText("可前往“我的客户”查看相关进度");
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_complete_ok: {
                switch (type){
                    case 0: {
                        // BankActivity gets flag 0; ActivityCollector.finishAll() runs only after
                        // the new screen is requested, and then this activity finishes as well.
                        Intent intent = new Intent(this, BankActivity.class);
                        intent.putExtra("flag", 0);
                        startActivity(intent);
                        ActivityCollector.finishAll();
                        finish();
                        break;
                    }
                    case 1: {
                        // Opens a new CommissionActivity, whose onResume requests the total and
                        // list again.
                        Intent intent = new Intent(this, CommissionActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    }
                    case 2: {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("dzheh", 1);
                        // commit writes synchronously, so "dzheh" is stored as 1 in "userInfo"
                        // before DrawerMainActivity is started.
                        editor.commit();
                        Intent intent = new Intent(this, DrawerMainActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    }
                }
                break;
            }
        }
    }
}
