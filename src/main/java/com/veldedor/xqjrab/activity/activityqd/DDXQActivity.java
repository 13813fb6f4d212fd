/*
 * Shows one order's detail page in a WebView. The URL is built from the "applyloanid" extra and
 * the stored user id, and the stored token is sent as a request header. When a clicked link's last
 * path segment parses as a tel: URI, it becomes a direct phone call once the CALL_PHONE permission
 * is checked or requested. Other links go to the default WebViewClient handling. A title supplied
 * by the page replaces the toolbar title, and the back button steps back through WebView history
 * before finishing the activity.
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
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.base.ActivityCallbacks;
import com.veldedor.xqjrab.base.BaseActivity;

import java.util.HashMap;

/**
 * 订单详情
 */

public class DDXQActivity extends BaseActivity implements View.OnClickListener,ActivityCallbacks {

    private String applyLoanId;

    private SharedPreferences prefs;
    private String userId;
    private String token;


    private ImageView backImage;
    private TextView titleText;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddxq);
        // This is null when the extra is absent, and it is then concatenated into the URL as the
        // text "null".
        applyLoanId = getIntent().getStringExtra("applyloanid");
        prefs = getSharedPreferences("userInfo",MODE_PRIVATE);
        userId=prefs.getString("userid","");
        token=prefs.getString("token","");


        initViews();
        loadData();
        initTitle();

    }


    @Override
    public void initViews() {

        backImage=(ImageView)findViewById(R.id.toolbar_all_img);
        titleText=(TextView)findViewById(R.id.toolbar_all_title);
        webView=(WebView)findViewById(R.id.activity_ddxq_webview);

        backImage.setOnClickListener(this);


    }

    @Override
    public void loadData() {

        //正式地址
        final String ipAddressWeb="https://www.lender.example";

        // Example: applyLoanId "42" and userId "7" give ...robbingInfo?robbingid=42&userabid=7.
        // Both values are appended without URL encoding.
        String url=ipAddressWeb+"/xqrt/app/robbing/robbingInfo?robbingid="+applyLoanId+"&userabid="+userId;

        // setMixedContentMode exists only from API 21. Compatibility mode lets the HTTPS page load
        // some HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Extra headers passed to loadUrl apply to this request only, not to later navigations
        // inside the page.
        HashMap<String, String> header=new HashMap<>();
        header.put("Access-Token",token);
        webView.loadUrl(url,header);

        // JavaScript and DOM storage are turned on for the page's scripts.
        webView.getSettings().setJavaScriptEnabled(true);//允许使用js
        webView.getSettings().setDomStorageEnabled(true);

        //缩放
        webView.getSettings().setUseWideViewPort(true);
        // Together with the wide viewport, this lays the page out at its own width and then zooms
        // out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setAllowFileAccess(true); // 允许访问文件
        webView.getSettings().setAppCacheEnabled(true);// 设置应用可以使用缓存
        webView.getSettings().setAllowContentAccess(true); // 允许访问 Content.也就是内容提供者的数据


        //判断所点击的链接再本应用打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = null;
                boolean flag=true;
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    url=request.getUrl().toString();

                }
                Log.e("callphone",url);
                // Only URLs containing "tel" are parsed. telUri still checks the scheme, so a URL
                // that merely contains "tel" somewhere yields null.
                Uri uri=url.contains("tel")?telUri(url):null;
                // In this branch flag stays true, so the WebView does not navigate to the link,
                // whether the call starts or the permission is requested.
                if(uri!=null){
                    Log.e("callphone",uri.toString());
                    Intent intent=new Intent(Intent.ACTION_CALL,uri);
                    if(ActivityCompat.checkSelfPermission(DDXQActivity.this,Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                    else{
                        // Request code 1 is the code that onRequestPermissionsResult switches on.
                        ActivityCompat.requestPermissions(DDXQActivity.this,new String[]{Manifest.permission.CALL_PHONE},1);
                    }

                }else{
                    // The default implementation returns false, which lets the WebView load the
                    // link itself.
                    flag = super.shouldOverrideUrlLoading(view, request);
                }

                return flag;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                boolean flag=true;
                Log.e("callphone1",s);
                Uri uri=s.contains("tel")?telUri(s):null;
                if(uri!=null){
                    Log.e("callphone",uri.toString());
                    Intent intent=new Intent(Intent.ACTION_CALL,uri);
                    if(ActivityCompat.checkSelfPermission(DDXQActivity.this,Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                    else{
                        ActivityCompat.requestPermissions(DDXQActivity.this,new String[]{Manifest.permission.CALL_PHONE},1);
                    }


                }else{
                    flag = super.shouldOverrideUrlLoading(webView, s);
                }

                return flag;

            }
        });

        //动态修改标题
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // A null title is skipped, and the toolbar keeps its previous text.
                if(s!=null){
                    titleText.setText(s);
                }

            }
        });


    }

    private static Uri telUri(String url) {
        // Parses only the text after the last "/". Example: ".../page/tel:123" gives "tel:123"
        // with scheme "tel", so the URI is returned. ".../a/b" gives "b", which has no scheme, so
        // the result is null.
        Uri uri=Uri.parse(url.substring(url.lastIndexOf("/")+1));
        // The literal is the receiver, so a null scheme returns false instead of throwing. The
        // comparison ignores case.
        return "tel".equalsIgnoreCase(uri.getScheme())?uri:null;
    }

    @Override
    public void initTitle() {

        titleText.setTextColor(Color.parseColor("#ffffff"));
        backImage.setBackgroundResource(R.mipmap.back_white);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case  1:
                if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){

                }
                break;

            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View view) {
        switch ((view.getId())){
            case R.id.toolbar_all_img:

                // Back first steps through the WebView's own history and closes the screen only
                // when there is no page to go back to.
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
                break;
            default:
                break;
        }
    }

}
