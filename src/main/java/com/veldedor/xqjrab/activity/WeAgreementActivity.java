/*
 * Shows an HTML page fetched from the url extra in a WebView, titled by the flag extra: "1" gives
 * the user-agreement title and any other value the about-us title. onCreate reads both extras
 * before the three setup steps run, because onNegative requests pageUrl and onNeutral reads
 * pageFlag. The download finishes asynchronously and hands the page text back to the UI thread.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WeAgreementActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    private ImageView toolbarImg;//返回
    private TextView titleText;//标题
    private String pageUrl;
    private String pageFlag;//不同title显示
    private WebView webView;

    //运行方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wexieyi);
        Intent intent = getIntent();
        pageUrl = intent.getStringExtra("url");
        pageFlag = intent.getStringExtra("flag");
        onPositive();
        onNegative();
        onNeutral();
    }

    //绑定事件
    @Override
    public void onPositive() {
        toolbarImg = (ImageView) findViewById(R.id.toolbar_all_img);
        titleText = (TextView) findViewById(R.id.toolbar_all_title);
        webView = (WebView) findViewById(R.id.activity_wexieyi_webview);
        //标题栏事件
        toolbarImg.setOnClickListener(this);
    }

    //数据方法
    @Override
    public void onNegative() {
        // If the request fails, onFailure does nothing and the WebView stays blank, with no retry
        // or message.
        HttpUtils.get(pageUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 status loads content; any other code, including other 2xx ones,
                // closes the response and leaves the page empty.
                if (response.isSuccessful() && response.code() == 200) {
                    // 返回HTML页面的内容
                    final String html = response.body().string();
                    // The body is read before this point, off the UI thread, and only the finished
                    // string crosses into runOnUiThread, since the WebView must be touched on the
                    // UI thread.
                    WeAgreementActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null base URL leaves relative links and resources in the HTML with
                            // no origin to resolve against.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }

                    });
                } else {
                    response.close();
                }
            }
        });
    }

    //设置标题栏
    @Override
    public void onNeutral() {
        if (pageFlag.equals("1")) {
            titleText.setText("用户协议");
        } else {
            titleText.setText("关于我们");
        }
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

            default:
        }
    }
}
