/*
 * Lists the stored user's commission entries with pull-to-refresh. onCreate reads the token and
 * user id, binds the views and the refresh listener in onPositive, loads once through onNegative
 * and then styles the toolbar in onNeutral. Each later pull calls the same loadCommissions, and
 * each reply branch turns the refresh spinner off on the UI thread.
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
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.veldedor.xqjrab.zdview.MySwipeRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    佣金明细
 */
public class CommissionDetailedActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, DialogActionListenerB {
    private SharedPreferences prefs;
    private String userId;
    private String token;
    private ImageView toolbarImg;
    private TextView toolbarTitle;
    private ListView listView;
    private CommissionAdapter adapter;
    private MySwipeRefreshLayout swipeRefresh;
    /**
     * Replaced wholesale by each successful load, and the adapter is rebuilt around the new list.
     */
    private ArrayList<JSONObject> commissionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yongjinmx);
        prefs = getSharedPreferences("userInfo", 0);
        token = prefs.getString("token", "");
        userId = prefs.getString("userid", "");
        onPositive();
        // Unlike the summary screen, the fetch runs once at creation rather than on every resume;
        // after that, updates come only from a pull.
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        toolbarImg = findViewById(R.id.toolbar_all_img);
        toolbarTitle = findViewById(R.id.toolbar_all_title);
        listView = findViewById(R.id.activity_yongjinmx_listview);
        swipeRefresh = findViewById(R.id.activity_yongjinmx_swipe);
        toolbarImg.setOnClickListener(this);
        // This activity is the refresh listener, so a pull gesture calls onRefresh and from there
        // loadCommissions.
        swipeRefresh.setOnRefreshListener(this);
        // The spinner cycles through these four colors while it is refreshing.
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    public void onNegative() {
        loadCommissions();
    }

    @Override
    public void onNeutral() {
        toolbarTitle.setText("佣金明细");
        toolbarTitle.setTextColor(Color.parseColor("#FF484848"));
        toolbarImg.setBackgroundResource(R.mipmap.back);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_all_img: {
                finish();
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is already showing from the pull, and loadCommissions is responsible for
        // stopping it.
        loadCommissions();
    }

    /**
     * Posts the user id with the token to the list endpoint; here "data" is the array itself,
     * while the summary screen reads an object holding "totalamount" and "commissionVOS".
     */
    private void loadCommissions(){
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        HttpUtils.postFormWithToken("https://www.lender.example/xqrt/app/commission/listCommission", params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Also runs after the first load from onCreate, where no pull started the
                        // spinner and setRefreshing(false) has nothing to stop.
                        swipeRefresh.setRefreshing(false);
                        int uiOptions = dp2px(CommissionDetailedActivity.this, 226.0F) * (-1);
                        showToast("网络错误，请检查网络", CommissionDetailedActivity.this, uiOptions);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.isSuccessful()){
                    // A 2xx status other than 200 is handled like a failure: the body is closed,
                    // the spinner stops and the error toast shows.
                    if(response.code() == 200){
                        final String body = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject(body);
                                    // When the JSON code is not 200, the old list stays on screen
                                    // and no message is shown.
                                    if(jsonObject.getInt("code") == 200){
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        commissionList = new ArrayList<>();
                                        for(int i = 0; i < jsonArray.length(); i++){
                                            commissionList.add(jsonArray.getJSONObject(i));
                                        }
                                        // A fresh adapter for each load replaces the whole list,
                                        // with no notify call on the old one.
                                        adapter = new CommissionAdapter(CommissionDetailedActivity.this, commissionList);
                                        listView.setAdapter(adapter);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Stops the refresh spinner whether or not new rows are shown.
                                swipeRefresh.setRefreshing(false);
                            }
                        });
                    }else {
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefresh.setRefreshing(false);
                                int uiOptions = dp2px(CommissionDetailedActivity.this, 226.0F) * (-1);
                                showToast("网络错误，请检查网络", CommissionDetailedActivity.this, uiOptions);
                            }
                        });
                    }
                }else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefresh.setRefreshing(false);
                            int uiOptions = dp2px(CommissionDetailedActivity.this, 226.0F) * (-1);
                            showToast("网络错误，请检查网络", CommissionDetailedActivity.this, uiOptions);
                        }
                    });
                }
            }
        });
    }
}
