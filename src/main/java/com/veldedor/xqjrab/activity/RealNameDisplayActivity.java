/*
 * Shows the real name and ID number already stored in the "userInfo" preferences, without editing.
 * onCreate opens the preferences, onPositive binds views, onNegative reads "realname" and "idcard"
 * into fields, and onNeutral writes them into the text views, so these three calls must keep their
 * order. Missing keys show as empty text.
 */
package com.veldedor.xqjrab.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;

/**
 * 身份信息页面，显示已保存的实名信息
 */

public class RealNameDisplayActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    private ImageView backImg;
    private TextView titleTv;
    private TextView sfName;
    private TextView sfIdCard;
    private SharedPreferences sp;
    /**
     * Filled by onNegative from preferences; null until it runs.
     */
    private String realName;
    private String idcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenfen);

        // Must be set before onNegative, which reads both values from it.
        sp = getSharedPreferences("userInfo",MODE_PRIVATE);

        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        backImg = (ImageView) findViewById(R.id.toolbar_all_img);
        titleTv = (TextView) findViewById(R.id.toolbar_all_title);
        sfName = (TextView) findViewById(R.id.activity_shenfen_name);
        sfIdCard = (TextView) findViewById(R.id.activity_shenfen_idcard);

        backImg.setOnClickListener(this);
    }

    @Override
    public void onNegative() {
        realName = sp.getString("realname","");
        idcard = sp.getString("idcard","");
    }

    @Override
    public void onNeutral() {
        backImg.setBackgroundResource(R.mipmap.back);
        titleTv.setText("身份信息");
        titleTv.setTextColor(Color.parseColor("#FF484848"));
        // Values are shown exactly as stored, with no masking or formatting done here.
        sfName.setText(realName);
        sfIdCard.setText(idcard);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the back image has a click listener, so this is the only case handled.
            case R.id.toolbar_all_img:
                finish();
                break;
        }
    }
}
