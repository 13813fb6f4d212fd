/*
 * Shows the user's profile: name, city and occupation from the userInfo preferences, plus an
 * avatar loaded from a path built from the user id. The toolbar text opens the edit screen and the
 * identity row opens the real-name screen. onCreate binds the views, reads the preferences and
 * fills the text. onResume rereads the preferences and refills the text so that edits made on the
 * opened screens appear on return, then reloads the avatar.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.CircleCropTransformation;

public class MeActivity extends BaseActivity implements DialogActionListenerB, View.OnClickListener {
    private ImageView me_all_img, me_herd;
    private TextView me_tv, me_name, me_cityzhiwei;
    private LinearLayout me_shenfen;
    private String id,name,zhiwei,city;
    private SharedPreferences prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        me_all_img = (ImageView) findViewById(R.id.toolbar_all_img);
        me_tv = (TextView) findViewById(R.id.toolbar_all_tv);
        me_shenfen = (LinearLayout) findViewById(R.id.activity_me_shenfen);
        me_herd = (ImageView) findViewById(R.id.activity_me_herd);
        me_name = (TextView) findViewById(R.id.activity_me_name);
        me_cityzhiwei = (TextView) findViewById(R.id.activity_me_cityzhiwei);
        //事件监听
        me_all_img.setOnClickListener(this);//返回
        me_tv.setOnClickListener(this);//编辑
        me_shenfen.setOnClickListener(this);//实名认证
    }

    @Override
    public void onNegative() {
        // Reread on every call; any missing key yields an empty string.
        prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        id = prefs.getString("userid", "");
        name = prefs.getString("realname", "");
        city = prefs.getString("city", "");
        zhiwei = prefs.getString("occupation", "");
    }

    @Override
    public void onNeutral() {
        me_all_img.setBackgroundResource(R.mipmap.back);
        me_tv.setText("编辑");
        me_tv.setTextColor(Color.parseColor("#FF484848"));
        me_name.setText(name);
        // City and occupation are joined by a middle dot, for example "A" and "B" give "A·B"; when
        // both are empty only "·" is shown.
        me_cityzhiwei.setText(city+"·"+zhiwei);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onNegative();
        onNeutral();
        //获取头像
        String path = "userab/" + id + "/icon/icon.jpg";
        String imgUrl =  "http://oss.files.example/" + path;
        Log.e("imgUrl",imgUrl);
        // Disk caching is off, so a newly uploaded avatar is fetched again after edits instead of
        // being served from disk; the placeholder shows while loading and also on error, and the
        // image is cropped to a circle.
        Glide.with(this)
                .load(imgUrl)
                .placeholder(R.mipmap.head_sculpture)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // disable disk cache
                .skipMemoryCache(false)  // keep the memory cache
                .error(R.mipmap.head_sculpture)
                .transform(new CircleCropTransformation(this))
                .into(me_herd);
    }

    @Override
    public void onClick(View v) {
        // Each of the three views given this listener in onPositive has its own case here.
        switch (v.getId()){
            case R.id.toolbar_all_img:
                finish();
                break;
            case R.id.toolbar_all_tv:
                startActivity(new Intent(this,MeSetActivity.class));
                break;
            case R.id.activity_me_shenfen:
                startActivity(new Intent(this,RealNameDisplayActivity.class));
                break;
        }
    }
}
