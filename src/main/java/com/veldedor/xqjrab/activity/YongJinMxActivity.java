/*
 * Lists all of the user's commission entries and lets the user pull down to reload them. onCreate
 * reads the token and user id, binds the views and loads once. loadData and onRefresh both go
 * through loadCommissionList, which posts the user id and, on the UI thread, stops the refresh
 * spinner and replaces the adapter with the parsed entries. Each outcome clears the refreshing
 * state. Network failures, non-200 HTTP replies and unparsable bodies also show a network-error
 * toast.
 */
package com.veldedor.xqjrab.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.CommissionAdapter;
import com.veldedor.xqjrab.base.ActivityCallbacks;
import com.veldedor.xqjrab.base.BaseActivity;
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
 * 佣金详情
 */
public class YongJinMxActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ActivityCallbacks {

    private ImageView backImage;
    private TextView titleText;

    private SharedPreferences prefs;
    private String token,userId;

    private CommissionAdapter adapter;
    private ArrayList<JSONObject> commissionList;

    private MySwipeRefreshLayout refreshLayout;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yongjinmx);
        // Missing keys give empty strings, which are sent unchanged with the request.
        prefs=getSharedPreferences("userInfo",MODE_PRIVATE);
        token=prefs.getString("token","");
        userId=prefs.getString("userid","");

        initViews();
        // Both loadData and initTitle rely on the views that initViews binds, so initViews must
        // come first.
        loadData();
        initTitle();
    }

    @Override
    public void initViews() {
        backImage=(ImageView)findViewById(R.id.toolbar_all_img);
        titleText=(TextView)findViewById(R.id.toolbar_all_title);
        listView=(ListView)findViewById(R.id.activity_yongjinmx_listview);
        refreshLayout=(MySwipeRefreshLayout)findViewById(R.id.activity_yongjinmx_swipe);

        backImage.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        // These colors cycle in the pull-to-refresh spinner.
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    @Override
    public void loadData() {

        // This uses the same loader as pull-to-refresh, so the first load and a refresh behave the
        // same way.
        loadCommissionList();

    }

    @Override
    public void initTitle() {
        titleText.setText("佣金明细");
        titleText.setTextColor(Color.parseColor("#FF484848"));
        backImage.setBackgroundResource(R.mipmap.back);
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
        // The swipe layout calls this. Its spinner keeps turning until a callback below calls
        // setRefreshing(false).
        loadCommissionList();
    }

    private void loadCommissionList() {

        // A new client and request are built for each load.
        OkHttpClient okHttpClient = new OkHttpClient();

        //创建表单请求体
        FormBody formBody = new FormBody.Builder()
                .add("userid",userId)
                .build();
        //创建Request
        Request request = new Request.Builder()
                .url("https://www.lender.example/xqrt/app/commission/listCommission")
                .addHeader("Access-Token",token)
                .post(formBody)
                .build();

        //发送请求，获取服务器返回的数据
        Call call=okHttpClient.newCall(request);
        // The callbacks arrive on a worker thread, so every UI change is posted with
        // runOnUiThread.
        call.enqueue(new Callback(){

            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败时提示用户
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        int margin=dip2px(YongJinMxActivity.this,226);
                        showToast("网络错误，请检查网络",YongJinMxActivity.this,-margin);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // isSuccessful accepts any 2xx code, but only exactly 200 is parsed. Other 2xx
                    // codes go to the toast branch.
                    if (response.code() == 200) {
                        // string() blocks and consumes the stream, so it is read here before
                        // switching threads.
                        final String body=response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The spinner is cleared before parsing, so it stops even if the
                                // parsing below throws.
                                refreshLayout.setRefreshing(false);
                                try {
                                    //解析出数据
                                    JSONObject jsonObject = new JSONObject(body);
                                    int statusCode = jsonObject.getInt("code");

                                    // Any other status leaves the current list on screen and shows
                                    // no toast, unlike a JSON error, which does show one.
                                    if (statusCode == 200) {
                                        // Here data is itself the array. The summary endpoint
                                        // instead nests the array inside data under commissionVOS.
                                        JSONArray tempCareerArray = jsonObject.getJSONArray("data");
                                        commissionList = new ArrayList<>();
                                        for (int i = 0; i < tempCareerArray.length(); i++) {
                                            commissionList.add(tempCareerArray.getJSONObject(i));
                                        }

                                        // A new adapter replaces the old one, so each refresh
                                        // shows only the entries from the latest reply.
                                        adapter = new CommissionAdapter(YongJinMxActivity.this, commissionList);
                                        listView.setAdapter(adapter);

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    int margin=dip2px(YongJinMxActivity.this,226);
                                    showToast("网络错误，请检查网络",YongJinMxActivity.this,-margin);
                                }

                            }
                        });
                    } else {
                        // Closing the unread response releases its body and connection.
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.setRefreshing(false);
                                int margin=dip2px(YongJinMxActivity.this,226);
                                showToast("网络错误，请检查网络",YongJinMxActivity.this,-margin);
                            }
                        });
                    }
                } else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(false);
                            int margin=dip2px(YongJinMxActivity.this,226);
                            showToast("网络错误，请检查网络",YongJinMxActivity.this,-margin);
                        }
                    });
                }
            }
        });

    }


}
