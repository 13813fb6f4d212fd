/*
 * Success screen with two buttons: one closes it and the other opens the order list. There is
 * nothing to load, so onNegative and onNeutral are empty, and onCreate only binds and wires the
 * buttons through onPositive.
 */
package com.veldedor.xqjrab.activity.activityqd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseQDActivity;
import com.veldedor.xqjrab.base.DialogActionListenerD;

//抢单成功
public class RobbingCompleteActivity extends BaseQDActivity implements View.OnClickListener, DialogActionListenerD {


    private TextView okButton;
    private TextView woButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdcomplete);
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        okButton = (TextView) findViewById(R.id.activity_qdcomplete_ok);
        woButton = (TextView) findViewById(R.id.activity_qdcomplete_wo);
        okButton.setOnClickListener(this);
        woButton.setOnClickListener(this);
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_qdcomplete_ok://返回
                finish();
                break;
            // Starting OrderListActivity and then finishing means that pressing back from the
            // order list skips this screen.
            case R.id.activity_qdcomplete_wo://我的订单
                startActivity(new Intent(RobbingCompleteActivity.this, OrderListActivity.class));
                finish();
                break;
        }
    }
}
