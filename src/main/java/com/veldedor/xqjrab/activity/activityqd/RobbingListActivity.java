/*
 * Shows the user's open grab orders as a paged list with pull-to-refresh and load-more. onCreate
 * reads the user id and token, binds views and listeners (onPositive) and styles the toolbar
 * (onNeutral). Every onResume calls onNegative to fetch page 1. onRefresh fetches page 1 again and
 * also clears the refresh spinner, while onLoadMore fetches the next page and appends it. All
 * three post userabid and currentPage through HttpUtils.postFormWithToken, and their callbacks
 * move parsing and view changes onto the UI thread with runOnUiThread. Tapping a row opens
 * OrderDetailsActivity; the toolbar text opens OrderListActivity.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.LoanListAdapter;
import com.veldedor.xqjrab.base.BaseQDActivity;
import com.veldedor.xqjrab.base.DialogActionListenerD;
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

public class RobbingListActivity extends BaseQDActivity implements SwipeRefreshLayout.OnRefreshListener
        ,View.OnClickListener,DialogActionListenerD,MySwipeRefreshLayout.OnLoadListener{
    private ImageView backButton;
    private TextView titleView;
    private TextView myOrdersView;
    private MySwipeRefreshLayout refreshLayout;
    private ListView listView;
    private SharedPreferences prefs;
    private String userId;
    private String token;
    /**
     * Backing list of the current adapter. Page-1 loads replace it with a fresh list, and
     * onLoadMore appends to it, so load-more relies on a page-1 load having set both this and
     * adapter.
     */
    private ArrayList<JSONObject> orders;
    private LoanListAdapter adapter;
    /**
     * Made visible when page 1 comes back with null or empty data.
     */
    private LinearLayout emptyView;
    /**
     * Each page-1 load (onResume's and onRefresh's) resets this to 1.
     */
    int pageNo = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiang_dan);
        prefs=getSharedPreferences("userInfo",MODE_PRIVATE);
        userId=prefs.getString("userid","");
        token=prefs.getString("token","");
        // No data is requested here; the first load happens when onResume calls onNegative.
        onPositive();
        onNeutral();
    }

    @Override
    public void onPositive() {
        backButton = (ImageView) findViewById(R.id.toolbar_all_img);
        titleView = (TextView) findViewById(R.id.toolbar_all_title);
        myOrdersView = (TextView) findViewById(R.id.toolbar_all_tv);
        backButton.setOnClickListener(this);
        myOrdersView.setOnClickListener(this);
        refreshLayout = (MySwipeRefreshLayout) findViewById(R.id.activity_qiangdan_msw);
        listView = (ListView) findViewById(R.id.activity_qiangdan_listview);
        emptyView=(LinearLayout)findViewById(R.id.activity_khguanli_zw);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If a key is missing, getString throws and the catch leaves that value null, so
                // the detail screen can receive null extras. For example, a row with applyloanid
                // but no status passes the id and a null status.
                String applyLoanId = null;
                String status = null;
                try {
                    // position indexes orders directly, which lines up because the adapter is
                    // built over this same list.
                    JSONObject jsonObject = orders.get(position);
                    applyLoanId = jsonObject.getString("applyloanid");
                    status = jsonObject.getString("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(RobbingListActivity.this,OrderDetailsActivity.class);
                intent.putExtra("applyloanid",applyLoanId);
                intent.putExtra("status",status);
                startActivity(intent);

            }
        });
        // Pull-down triggers onRefresh and the load gesture triggers onLoadMore, both on this
        // activity.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }
    @Override
    protected void onResume() {
        // Runs before super.onResume, so every return to this screen, for example back from a
        // detail page, reloads page 1 and resets pageNo.
        onNegative();
        super.onResume();
    }
    @Override
    public void onNegative() {
        // Resetting here makes the next onLoadMore ask for page 2.
        pageNo = 1;
        Map<String,String> map = new HashMap<>();
        map.put("userabid",userId);
        map.put("currentPage","1");
        HttpUtils.postFormWithToken("https://www.loanapp.example/xqrt/app/robbing/listGoingByUserid", map, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful already covers 200 to 299; the extra check narrows it to exactly
                // 200. Any other status only closes the response and leaves the list as it was.
                if (response.isSuccessful() && response.code() == 200) {
                    // The body is read on OkHttp's background thread, and only the resulting
                    // String is handed to the UI thread.
                    final String json = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // The JSON's own code field must also be 200; otherwise the list
                                // is left untouched.
                                if(jsonObject.getInt("code") == 200){
                                    Object o = jsonObject.get("data");
                                    // An empty list and adapter are installed before data is
                                    // inspected, so old rows disappear even when the new page is
                                    // empty.
                                    orders = new ArrayList<>();
                                    adapter = new LoanListAdapter(orders,RobbingListActivity.this);
                                    listView.setAdapter(adapter);
                                    emptyView.setVisibility(View.GONE);
                                    // JSONObject.get returns JSONObject.NULL for a JSON null,
                                    // whose toString is "null", hence the text comparison. A
                                    // missing "data" key throws instead and ends in the catch
                                    // below.
                                    if(o==null||o.toString().equals("null")){
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                    if(o.toString().equals("[]")){
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                    if(o != null && !o.toString().equals("null")&&!o.toString().equals("[]")) {
                                        // data is re-parsed from its text as an array. For
                                        // example, an array of two order objects yields two rows
                                        // and the empty view stays hidden.
                                        JSONArray orderArray = new JSONArray(o.toString());
                                        for (int i = 0; i < orderArray.length(); i++) {
                                            JSONObject orderItem = orderArray.getJSONObject(i);
                                            orders.add(orderItem);
                                        }
                                        adapter = new LoanListAdapter(orders,RobbingListActivity.this);
                                        listView.setAdapter(adapter);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    response.close();
                }
            }

        });
    }
    @Override
    public void onNeutral() {
        backButton.setBackgroundResource(R.mipmap.back_white);
        titleView.setText("抢单");
        myOrdersView.setText("我的订单");
        titleView.setTextColor(Color.parseColor("#ffffff"));
        myOrdersView.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Network callbacks arrive off the UI thread, so the layout's indicators are reset through
     * runOnUiThread.
     */
    private void stopRefreshingOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void stopLoadingOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setLoading(false);
            }
        });
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_all_img:
                // Unlike the detail screen, back here always closes the activity.
                this.finish();
                break;
            case R.id.toolbar_all_tv:
                this.startActivity(new Intent(this,OrderListActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        Map<String,String> map = new HashMap<>();
        map.put("userabid",userId);
        map.put("currentPage","1");
        HttpUtils.postFormWithToken("https://www.loanapp.example/xqrt/app/robbing/listGoingByUserid", map, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request clears the spinner so it does not stay visible.
                stopRefreshingOnUiThread();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.code() == 200) {
                    final String json = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The spinner is cleared before parsing, so a JSON error cannot leave
                            // it showing. Failed requests clear it as well.
                            refreshLayout.setRefreshing(false);
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                if(jsonObject.getInt("code") == 200){
                                    Object o = jsonObject.get("data");
                                    orders = new ArrayList<>();
                                    adapter = new LoanListAdapter(orders,RobbingListActivity.this);
                                    listView.setAdapter(adapter);
                                    emptyView.setVisibility(View.GONE);
                                    if(o==null||o.toString().equals("null")){
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                    if(o.toString().equals("[]")){
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                    if(o != null && !o.toString().equals("null")&&!o.toString().equals("[]")) {
                                        JSONArray orderArray = new JSONArray(o.toString());
                                        for (int i = 0; i < orderArray.length(); i++) {
                                            JSONObject orderItem = orderArray.getJSONObject(i);
                                            orders.add(orderItem);
                                        }
                                        adapter = new LoanListAdapter(orders,RobbingListActivity.this);
                                        listView.setAdapter(adapter);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Non-200 responses are closed and the spinner cleared; the successful path
                    // clears it inside its UI runnable instead.
                    response.close();
                    stopRefreshingOnUiThread();
                }
            }

        });
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request. For example, after a page-1 load the first onLoadMore
        // asks for page 2 and the next one for page 3.
        pageNo++;
        Map<String,String> map = new HashMap<>();
        map.put("userabid",userId);
        map.put("currentPage",pageNo+"");
        HttpUtils.postFormWithToken("https://www.loanapp.example/xqrt/app/robbing/listGoingByUserid", map, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                stopLoadingOnUiThread();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.code() == 200) {
                    final String json = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Failed requests clear the loading indicator as well.
                            refreshLayout.setLoading(false);
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                if(jsonObject.getInt("code") == 200){

                                    // Unlike page 1, data is read directly as an array; a null or
                                    // non-array value throws JSONException, which is printed, and
                                    // nothing is appended.
                                    JSONArray orderArray = jsonObject.getJSONArray("data");
                                    // An empty page appends nothing and the adapter is not
                                    // notified.
                                    if(orderArray.length() > 0){
                                        for(int i = 0 ; i < orderArray.length() ; i ++){
                                            JSONObject orderItem = orderArray.getJSONObject(i);
                                            // Rows go into the same list the adapter already
                                            // holds, so notifyDataSetChanged is enough to show
                                            // them and click positions stay aligned.
                                            orders.add(orderItem);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    response.close();
                    // The loading indicator is cleared for non-200 responses, just as onFailure
                    // does.
                    stopLoadingOnUiThread();
                }
            }

        });
    }
}
