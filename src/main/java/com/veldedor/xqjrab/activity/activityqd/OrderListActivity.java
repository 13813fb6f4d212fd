/*
 * Shows the user's order list from the server in a paged ListView with pull-to-refresh and
 * load-more. onResume and onRefresh fetch page 1 through onNegative, which replaces both the list
 * and the adapter. onLoadMore fetches the next page and appends it to the existing list. OkHttp
 * callbacks run off the main thread, so every change to orders, the adapter and currentPage is
 * posted with runOnUiThread. Tapping a row opens RobbingDetailsActivity for that order's uuid.
 */
package com.veldedor.xqjrab.activity.activityqd;

import android.content.Context;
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
import com.veldedor.xqjrab.adapter.LoanCustomerAdapter;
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

//抢单记录
public class OrderListActivity extends BaseQDActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        DialogActionListenerD, MySwipeRefreshLayout.OnLoadListener {


    private SharedPreferences prefs;
    private TextView toolbarTitle;
    private ImageView toolbarBackImg;
    private String userId;
    private String token;
    private MySwipeRefreshLayout refreshLayout;
    /**
     * Page numbers start at 1. onRefresh and onResume reset the counter to 1, and onLoadMore
     * increments it before requesting.
     */
    int currentPage = 1;
    private ListView listView;
    /**
     * Null until the first successful page-1 response. Each page-1 load replaces it with a new
     * list, and onLoadMore compares its captured reference against this field to detect that a
     * reload happened in the meantime.
     */
    private ArrayList<JSONObject> orders;
    private LoanCustomerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiang_dan);
        // userId is sent as "userabid" with every list request, and token is passed to every
        // postFormWithToken call.
        prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userId = prefs.getString("userid", "");
        token = prefs.getString("token", "");
        onPositive();
        onNeutral();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, so the list is fetched again from
        // page 1 each time.
        currentPage = 1;
        onNegative();
    }

    @Override
    public void onPositive() {
        toolbarBackImg = (ImageView) findViewById(R.id.toolbar_all_img);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_all_title);
        toolbarBackImg.setOnClickListener(this);
        refreshLayout = (MySwipeRefreshLayout) findViewById(R.id.activity_qiangdan_msw);
        listView = (ListView) findViewById(R.id.activity_qiangdan_listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes orders directly, which matches the rows because the adapter
                // is built from this same list. A missing uuid leaves applyLoanId null, and the
                // detail screen is still started with that null id.
                JSONObject jsonobject = orders.get(i);
                String applyLoanId = null;
                try {
                    applyLoanId = jsonobject.getString("uuid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(OrderListActivity.this, RobbingDetailsActivity.class);
                intent.putExtra("applyloanid", applyLoanId);
                intent.putExtra("userid", userId);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public void onNegative() {
        Map<String, String> params = new HashMap<>();
        params.put("userabid", userId);
        // The page number is sent as a decimal string; it is 1 whenever this method is called from
        // onResume or onRefresh.
        params.put("currentPage", currentPage + "");
        HttpUtils.postFormWithToken("https://www.loans.example/xqrt/app/robbing/listEndByUserid", params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 is read. The body is read into a string on the callback thread
                // before switching to the UI thread. Other responses are closed and network
                // failures are ignored, so the current list stays on screen.
                if (response.isSuccessful() && response.code() == 200) {
                    final String body = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject object = null;
                            try {
                                object = new JSONObject(body);
                                // The JSON carries its own code, and only 200 replaces the list.
                                // Building a new list and adapter here discards every row appended
                                // by earlier load-more calls.
                                if (object.getInt("code") == 200) {
                                    JSONArray array = object.getJSONArray("data");
                                    orders = new ArrayList<JSONObject>();
                                    for (int i = 0; i < array.length(); i++) {
                                        orders.add(array.getJSONObject(i));
                                    }
                                    adapter = new LoanCustomerAdapter(orders, OrderListActivity.this);
                                    listView.setAdapter(adapter);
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
        toolbarBackImg.setBackgroundResource(R.mipmap.back_white);
        toolbarTitle.setText("我的订单");
        toolbarTitle.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_all_img:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        //刷新
        currentPage = 1;
        onNegative();
        // The spinner is cleared as soon as the request is sent, not when its response arrives.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request and is rolled back if the request fails.
        currentPage += 1;
        // page and target capture this request's page number and the list it should extend, so the
        // callbacks can later tell whether the state has moved on.
        final int page = currentPage;
        final ArrayList<JSONObject> target = orders;
        Map<String, String> params = new HashMap<>();
        params.put("userabid", userId);
        params.put("currentPage", currentPage + "");
        HttpUtils.postFormWithToken("https://www.loans.example/xqrt/app/robbing/listEndByUserid", params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                rollbackPage(page);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.code() == 200) {
                    final String body = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject object = null;
                            // If a page-1 load replaced orders after this request was sent, this
                            // page is dropped instead of being appended to the fresh list.
                            // Example: load-more sends page 3, then the user refreshes and the
                            // refresh's response builds a new list. When page 3 arrives, target
                            // differs, and rollbackPage changes nothing because the refresh
                            // already set currentPage to 1.
                            if (target != orders) {
                                rollbackPage(page);
                                return;
                            }
                            try {
                                object = new JSONObject(body);
                                if (object.getInt("code") == 200) {
                                    JSONArray array = object.getJSONArray("data");
                                    // An empty data array appends nothing and skips the adapter
                                    // notification.
                                    if (array.length() > 0) {
                                        for (int i = 0; i < array.length(); i++) {
                                            orders.add(array.getJSONObject(i));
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
                    rollbackPage(page);
                }
            }
        });
        // As in onRefresh, the loading indicator is cleared right after sending, not when the
        // response arrives.
        refreshLayout.setLoading(false);
    }

    /**
     * Undoes onLoadMore's increment for the given page, posted to the UI thread where the response
     * handlers also run. It decrements only if the counter still equals that page, so a reset by a
     * refresh or a later load is not overwritten. For example, if page 2 fails while currentPage
     * is still 2, the counter becomes 1 and the next load-more asks for page 2 again.
     */
    private void rollbackPage(final int page) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (currentPage == page) {
                    currentPage = page - 1;
                }
            }
        });
    }
}
