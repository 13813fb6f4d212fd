package com.veldedor.xqjrab.bankactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseBankActivity;
import com.veldedor.xqjrab.base.DialogActionListenerA;
import com.veldedor.xqjrab.utils.ActivityCollector;

//绑定银行卡成功页面
public class AddBankEndActivity extends BaseBankActivity implements View.OnClickListener,DialogActionListenerA {

    private TextView okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbankend);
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
        okButton = (TextView)findViewById(R.id.activity_addbankend_ok);
        okButton.setOnClickListener(this);

    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_addbankend_ok:
                ActivityCollector.finishAll();
                break;
        }

    }
}
