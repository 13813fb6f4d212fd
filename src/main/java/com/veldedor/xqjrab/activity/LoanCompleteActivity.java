/*
 * Shows the loan-complete screen with two exits. One opens CustomerManagementActivity; the other
 * stores the int dzheh = 1 in the userInfo preferences and opens DrawerMainActivity. Both finish
 * this screen.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;

public class LoanCompleteActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB{

    private TextView customerButton;
    private TextView okButton;
    /**
     * Opened in onCreate before onPositive wires up the clicks, so it is ready when the OK handler
     * runs.
     */
    private SharedPreferences userPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_complete);
        userPrefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        // Both TextViews act as buttons and share this activity as their click listener.
        okButton = (TextView) findViewById(R.id.activity_loan_complete_ok);
        customerButton = (TextView) findViewById(R.id.activity_loan_complete_tokh);

        customerButton.setOnClickListener(this);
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
        switch (v.getId()) {
            case R.id.activity_loan_complete_tokh:
                Intent intent1 = new Intent(LoanCompleteActivity.this, CustomerManagementActivity.class);
                startActivity(intent1);
                // Finishing here removes this screen from the back stack, as the other branch also
                // does.
                finish();
                break;
            case R.id.activity_loan_complete_ok:
                SharedPreferences.Editor editor = userPrefs.edit();
                // Stored as a preference int, unlike the dzheh intent extra of -1 that the login
                // paths pass.
                editor.putInt("dzheh",1);
                editor.commit();
                Intent intent2=new Intent(LoanCompleteActivity.this,DrawerMainActivity.class);
                startActivity(intent2);
                finish();
                break;
            default:
                break;
        }
    }
}
