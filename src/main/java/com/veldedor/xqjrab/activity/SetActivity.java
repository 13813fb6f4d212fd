/*
 * Settings screen that wires five rows and a back icon to one click handler: logging out through a
 * confirm dialog, checking for updates with the installed version name, opening the about or
 * agreement page in WeAgreementActivity, and sending the user to an app-market rating page.
 * onCreate must bind views (onPositive) before styling the title (onNeutral), because the latter
 * uses fields the former assigns. The activity adds itself to ActivityCollector on create and
 * removes itself on destroy, so logout can finish every registered screen at once.
 */
package com.veldedor.xqjrab.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.ActivityCollector;
import com.veldedor.xqjrab.utils.UpdateChecker;

public class SetActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    private LinearLayout quitLayout;//退出登陆
    private LinearLayout feedbackLayout;//检测更新
    private LinearLayout aboutLayout;//关于我们
    private LinearLayout rateLayout;//好评鼓励
    private LinearLayout agreementLayout;//用户协议
    /**
     * Holds the most recent logout dialog; it stays null until the logout row is first tapped,
     * which onBackPressed relies on.
     */
    private AlertDialog dialog;//自定义窗口
    private ImageView toolbarImg;//返回
    private TextView titleText;//标题
    /**
     * Same "userInfo" preferences file that logout wipes; opened once in onCreate, before any
     * click can reach it.
     */
    private SharedPreferences userPrefs;//获取文件
    //运行方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        userPrefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        ActivityCollector.addActivity(this);//将所有活动在ActivityCollector中保存
        // Order matters: onNeutral reads titleText and toolbarImg, which stay null until
        // onPositive has looked them up, so swapping these calls would throw.
        onPositive();
        onNegative();
        onNeutral();
    }
    //acitvity销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
    //绑定事件
    @Override
    public void onPositive() {
        toolbarImg = (ImageView) findViewById(R.id.toolbar_all_img);
        titleText = (TextView) findViewById(R.id.toolbar_all_title);
        quitLayout = (LinearLayout) findViewById(R.id.activity_set_quit);
        feedbackLayout = (LinearLayout) findViewById(R.id.activity_set_ts);
        aboutLayout = (LinearLayout) findViewById(R.id.activity_set_we);
        rateLayout = (LinearLayout) findViewById(R.id.activity_set_pj);
        agreementLayout = (LinearLayout) findViewById(R.id.activity_set_xy);

        //标题栏事件
        toolbarImg.setOnClickListener(this);

        // All rows share this activity as listener and onClick tells them apart by view id, so a
        // new row needs both a listener here and a case there.
        quitLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
    }

    //数据方法
    @Override
    public void onNegative() {

    }

    //设置标题栏
    @Override
    public void onNeutral() {
        titleText.setText("设置");
        titleText.setTextColor(Color.parseColor("#FF484848"));//设置标题字体颜色
        toolbarImg.setBackgroundResource(R.mipmap.back);//标题栏返回图片
    }

    //事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_all_img:
                finish();
                break;

            case R.id.activity_set_quit://退出
                // Below, button1 is wired as the cancel action and button2 as the confirm action,
                // in the same order as the label arguments given here.
                dialog = showCustomDialog(SetActivity.this, "提示", "确定要退出吗", "取消", "确认", "#FF479EEE", "#FF484848");
                View view1 = getDialogView();
                LinearLayout button1 = (LinearLayout) view1.findViewById(R.id.dialog_all_button1);
                LinearLayout button2 = (LinearLayout) view1.findViewById(R.id.dialog_all_button2);
                //取消
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();//点击取消弹框失效
                    }
                });
                //确定
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // commit writes synchronously, so the cleared login data is stored before
                        // the login screen starts; apply would only schedule the write.
                        SharedPreferences.Editor editor = userPrefs.edit();//删除用户获取数据源
                        editor.clear();
                        editor.commit();
                        dialog.dismiss();//关闭弹框
                        startActivity(new Intent(SetActivity.this, LoginActivity.class));//跳转至登陆页面
                        // Finishes every activity registered with ActivityCollector, this one
                        // included, so back navigation cannot return to the logged-in screens.
                        ActivityCollector.finishAll();
                    }
                });

                break;

            case R.id.activity_set_ts://检测更新
                // May be null if the package lookup fails; UpdateChecker receives it as it is.
                String versionName = getVersionName(this);
                new UpdateChecker(this, versionName).check();
                break;

            case R.id.activity_set_we://关于我们
                Intent intent2 = new Intent(this, WeAgreementActivity.class);
                intent2.putExtra("url", "https://www.company.example/api/app/common/aboutUsHEK");
                // Flag "2" makes WeAgreementActivity show the about-us title; only "1" selects the
                // agreement title.
                intent2.putExtra("flag", "2");
                startActivity(intent2);
                break;

            case R.id.activity_set_pj://好评鼓励
                //去应用市场评价的功能
                Uri uri = Uri.parse("market://details?id=com.veldedor.xqjrab");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // On a device with no app that handles market links the exception is only logged,
                // so the tap has no visible effect.
                try {
                    startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.activity_set_xy://用户协议

                Intent intent3 = new Intent(this, WeAgreementActivity.class);
                intent3.putExtra("url", "https://www.company.example/api/app/common/protocolReadHEK");
                intent3.putExtra("flag", "1");
                startActivity(intent3);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open logout dialog; with no dialog yet, or one already
        // dismissed, it leaves the screen as usual.
        if (dialog == null) {
            super.onBackPressed();
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Looks up this app's own package with no flags and returns its versionName, or null when the
     * lookup throws NameNotFoundException.
     */
    private String getVersionName(Context context) {
        String versionName = null;
        PackageManager pm = context.getPackageManager();

        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
