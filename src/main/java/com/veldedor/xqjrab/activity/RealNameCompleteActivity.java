/*
 * Confirmation screen shown when real-name verification is done: its single button opens
 * DrawerMainActivity with the extra "dzheh" set to -1. onCreate runs the three listener methods as
 * setup steps, and only onPositive does any work.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;

/**
 *实名完成页面
 */

public class RealNameCompleteActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    private TextView ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smcomplete);

        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        // Binds the only interactive view; without this listener onClick is never reached.
        ok = (TextView) findViewById(R.id.activity_smcomplete_ok);
        ok.setOnClickListener(this);
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_smcomplete_ok:
                Intent intent = new Intent(RealNameCompleteActivity.this,DrawerMainActivity.class);
                // Puts -1 under "dzheh" for DrawerMainActivity; this activity does not call finish
                // here.
                intent.putExtra("dzheh",-1);
                startActivity(intent);
                break;
        }
    }
}
