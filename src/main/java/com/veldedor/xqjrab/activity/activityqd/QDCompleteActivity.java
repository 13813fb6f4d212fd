/*
 * Shows the screen that follows a successful grab and offers two ways out. The OK button just
 * closes this screen, while the other button opens DingDanActivity and then closes this screen.
 * onCreate inflates the layout and runs initViews, initData and initToolbar in that order, and the
 * last two do nothing.
 */
package com.veldedor.xqjrab.activity.activityqd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseQDActivity;
import com.veldedor.xqjrab.base.ActivityInitializer;

public class QDCompleteActivity extends BaseQDActivity implements View.OnClickListener, ActivityInitializer {

    private TextView okButton;
    private TextView orderButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdcomplete);
        initViews();
        initData();
        initToolbar();
    }

    //获取控件
    @Override
    public void initViews() {
        okButton = (TextView) findViewById(R.id.activity_qdcomplete_ok);
        orderButton = (TextView) findViewById(R.id.activity_qdcomplete_wo);

        okButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
    }

    //加载数据
    @Override
    public void initData() {

    }

    //初始化标题
    @Override
    public void initToolbar() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //完成
            case R.id.activity_qdcomplete_ok:
                finish();
                break;
            //跳转到工单
            case R.id.activity_qdcomplete_wo:
                // Calling finish() after startActivity takes this screen off the back stack, so
                // pressing Back from DingDanActivity skips it.
                startActivity(new Intent(this, DingDanActivity.class));
                finish();
                break;
        }
    }

}
