/*
 * Shows the user's finished orders as a paged list. Pull-to-refresh reloads page one, and
 * load-more appends the next page. onResume and onRefresh reset currentPage to 1 and call
 * requestData, which replaces orderList and the adapter. onLoad increments currentPage, appends
 * the reply to the same orderList and then notifies the adapter. Tapping a row opens DDXQActivity
 * with the row's "uuid" as the "applyloanid" extra. Network failures, non-200 replies and parse
 * errors leave the list unchanged and show no message.
 */
package com.veldedor.xqjrab.activity.activityqd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.OrderAdapter;
import com.veldedor.xqjrab.base.ActivityInitializer;
import com.veldedor.xqjrab.base.BaseQDActivity;
import com.veldedor.xqjrab.zdview.MySwipeRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抢单界面->我的订单
 */

public class DingDanActivity extends BaseQDActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ActivityInitializer, MySwipeRefreshLayout.OnLoadListener {

    private TextView titleText;
    private ImageView backImage;
    private MySwipeRefreshLayout refreshLayout;

    private SharedPreferences prefs;
    private String   userId;
    private String token;

    private ArrayList<JSONObject> orderList;
    private OrderAdapter orderAdapter;
    private ListView listView;

    /**
     * The 1-based page number sent as "currentPage". It is reset to 1 for a full reload and
     * incremented for each load-more.
     */
    int currentPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiang_dan);
        prefs = getSharedPreferences("userInfo",MODE_PRIVATE);
        userId=prefs.getString("userid","");
        token=prefs.getString("token","");

        // setupToolbar uses views that setupViews looks up, so the order matters.
        setupViews();
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because of this reset, returning from a detail page always shows page one again.
        currentPage = 1;
        requestData();
    }

    @Override
    public void setupViews() {
        backImage=(ImageView)findViewById(R.id.toolbar_all_img);
        titleText=(TextView)findViewById(R.id.toolbar_all_title);

        backImage.setOnClickListener(this);
        refreshLayout=(MySwipeRefreshLayout)findViewById(R.id.activity_qiangdan_msw);
        listView=(ListView)findViewById(R.id.activity_qiangdan_listview);

        /**
         * 点击列表的某一项，打开对应的订单详情
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i is used directly against orderList, so the list must match the adapter's
                // rows. requestData replaces both together, and onLoad appends to the list the
                // adapter holds.
                JSONObject item = orderList.get(i);   //点击的那一项

                String careerId = null;   //保存点击的那一项的工作id

                try {
                    //解析出点击的那一项对应的工作id
                    careerId = item.getString("uuid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(DingDanActivity.this,DDXQActivity.class);
                intent.putExtra("applyloanid",careerId);
                intent.putExtra("userid",userId);
                startActivity(intent);

            }
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

    }

    @Override
    public void requestData() {

        OkHttpClient okHttpClient2 = new OkHttpClient();
        // The page number is sent as a decimal string, for example "1" on the first load.
        FormBody formBody2 = new FormBody.Builder()
                .add("userabid",userId)
                .add("currentPage",""+currentPage)
                .build();
        Request request2 = new Request.Builder()
                .url("https://www.lender.example/xqrt/app/robbing/listEndByUserid")
                .addHeader("Access-Token",token)
                .post(formBody2)
                .build();

        Call call2=okHttpClient2.newCall(request2);
        // The callback runs on a worker thread, so parsing and adapter changes are posted to the
        // UI thread.
        call2.enqueue(new Callback(){

            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败时不做处理

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // string() reads the whole body here, off the UI thread, before the
                        // response is closed below.
                        final String body=response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    //解析出数据
                                    JSONObject jsonObject = new JSONObject(body);
                                    int statusCode = jsonObject.getInt("code");

                                    if(statusCode==200){

                                        JSONArray tempCareerArray = jsonObject.getJSONArray("data");
                                        // A new list replaces the old one, so a reload discards
                                        // any pages that onLoad fetched.
                                        orderList =new ArrayList<>();
                                        for(int i=0;i<tempCareerArray.length();i++){
                                            orderList.add(tempCareerArray.getJSONObject(i));
                                        }
                                        orderAdapter = new OrderAdapter(orderList,DingDanActivity.this);
                                        listView.setAdapter(orderAdapter);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                }
                // The response is closed on every path, whether or not its body was read.
                response.close();
            }
        });


    }

    @Override
    public void setupToolbar() {
        backImage.setBackgroundResource(R.mipmap.back_white);
        titleText.setText("我的订单");
        titleText.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_all_img:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        requestData();
        // The spinner is cleared as soon as the request is queued, not when the reply arrives.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoad() {
        // The counter is incremented before the request is sent. Example: after onResume sets page
        // 1, the first load-more asks for page 2 and the next for page 3.
        currentPage = currentPage + 1;
        OkHttpClient okHttpClient2 = new OkHttpClient();
        FormBody formBody2 = new FormBody.Builder()
                .add("userabid",userId)
                .add("currentPage",""+currentPage)
                .build();
        Request request2 = new Request.Builder()
                .url("https://www.lender.example/xqrt/app/robbing/listEndByUserid")
                .addHeader("Access-Token",token)
                .post(formBody2)
                .build();

        Call call2=okHttpClient2.newCall(request2);
        call2.enqueue(new Callback(){

            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败时不做处理

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        final String body=response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    //解析出数据
                                    JSONObject jsonObject = new JSONObject(body);
                                    int statusCode = jsonObject.getInt("code");

                                    if(statusCode==200){

                                        JSONArray tempCareerArray = jsonObject.getJSONArray("data");
                                        // An empty page leaves the list and the adapter untouched.
                                        if(tempCareerArray.length()>0){
                                            for(int i=0;i<tempCareerArray.length();i++){
                                                // New rows go into the list the adapter already
                                                // holds, so notifyDataSetChanged shows them without
                                                // building a new adapter.
                                                orderList.add(tempCareerArray.getJSONObject(i));
                                            }
                                            orderAdapter.notifyDataSetChanged();
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                }
                response.close();
            }
        });

        // The loading state is cleared right after the request is queued, before any reply
        // arrives.
        refreshLayout.setLoading(false);

    }


}
