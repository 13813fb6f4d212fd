/*
 * Shows a server-rendered detail page for one order in a WebView, picked by the "applyloanid"
 * intent extra. onCreate reads the user id and token from the "userInfo" preferences, then calls
 * onPositive to bind views, onNegative to configure and load the WebView, and onNeutral to style
 * the toolbar. The page's title replaces the toolbar title. Tel links are turned into ACTION_CALL
 * intents behind a CALL_PHONE permission check. The back button walks the WebView history before
 * it closes the screen.
 */
package com.veldedor.xqjrab.activity.activityqd;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.BaseQDActivity;
import com.veldedor.xqjrab.base.DialogActionListenerD;

import java.util.HashMap;
import java.util.Map;

public class RobbingDetailsActivity extends BaseQDActivity implements View.OnClickListener, DialogActionListenerD {

    private ImageView backButton;
    private WebView webView;
    private TextView titleView;
    /**
     * Read once in onCreate and put unencoded into the page query with userId.
     */
    private String applyLoanId;
    private SharedPreferences prefs;
    private String token;
    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddxq);
        applyLoanId=getIntent().getStringExtra("applyloanid");
        prefs=getSharedPreferences("userInfo",MODE_PRIVATE);
        userId = prefs.getString("userid","");
        token = prefs.getString("token","");
        // onPositive must run first, because onNegative and onNeutral dereference webView,
        // titleView and backButton, which stay null until it binds them.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        backButton = (ImageView) findViewById(R.id.toolbar_all_img);
        titleView = (TextView) findViewById(R.id.toolbar_all_title);
        webView=(WebView) findViewById(R.id.activity_ddxq_webview);
        backButton.setOnClickListener(this);

    }

    @Override
    public void onNegative() {
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        String h5Url= "https://www.loanapp.example/xqrt/app/robbing/robbingInfo"+"?robbingid="+applyLoanId+"&userabid="+userId;
        Map<String,String> map=new HashMap<>();
        // The token goes out as an Access-Token request header for this initial load only; links
        // the page follows later are loaded without this map.
        map.put("Access-Token",token);
        webView.loadUrl(h5Url, map);
        //启用支持 javascript
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Wide viewport plus overview mode together make a page wider than the screen start zoomed
        // out to fit its width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        // tel links start a phone call instead of loading in the page
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= 21) {
                    uri = request.getUrl();
                }
                String httpUrl = uri.toString();
                if ("tel".equalsIgnoreCase(uri.getScheme())) {
                    uri = Uri.parse(httpUrl.substring(httpUrl.lastIndexOf("/") + 1));
                    Intent it = new Intent(Intent.ACTION_CALL, uri);
                    int permissionCheck = ActivityCompat.checkSelfPermission(RobbingDetailsActivity.this, Manifest.permission.CALL_PHONE);
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        startActivity(it);
                    } else {
                        // Request code 1 is the one onRequestPermissionsResult tests for.
                        ActivityCompat.requestPermissions(RobbingDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                    // Returning true stops the WebView from trying to load the tel link itself.
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            // Older WebViews call this String overload instead of the request overload, so the
            // same tel handling is repeated here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ("tel".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    Uri uri = Uri.parse(url.substring(url.lastIndexOf("/") + 1));
                    Intent it = new Intent(Intent.ACTION_CALL, uri);
                    int permissionCheck = ActivityCompat.checkSelfPermission(RobbingDetailsActivity.this, Manifest.permission.CALL_PHONE);
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        startActivity(it);
                    } else {
                        ActivityCompat.requestPermissions(RobbingDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                // Only a non-null title replaces the toolbar text.
                if(s != null){
                    titleView.setText(s);
                }
            }
        });
    }

    @Override
    public void onNeutral() {
        titleView.setTextColor(Color.parseColor("#ffffff"));
        backButton.setBackgroundResource(R.mipmap.back_white);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_all_img:
                // Back pages through in-page navigation first, and finishes only when the WebView
                // has no history left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    this.finish();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 0 is the value of PackageManager.PERMISSION_GRANTED.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == 0) {
            
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
