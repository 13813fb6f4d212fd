/*
 * Shows the signed-in user's notices as a paged list that supports pull-to-refresh and pull-up
 * loading. onCreate reads the credentials from the userInfo preferences, then onPositive binds the
 * views, onNegative requests page 1, and onNeutral styles the toolbar and registers the swipe
 * listeners. The request is asynchronous, so onNeutral runs before any reply and shows the empty
 * placeholder first. Both request methods post the same form to the same endpoint and switch back
 * to the UI thread before touching views. The shared page counter is reset to 1 by a refresh,
 * raised before each load-more request, and lowered again when that request fails or its reply is
 * rejected.
 */
package com.veldedor.xqjrab.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.MessageAdapter;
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

public class MasActivity extends BaseActivity implements
                                             SwipeRefreshLayout.OnRefreshListener,View.OnClickListener,DialogActionListenerB,MySwipeRefreshLayout.OnLoadListener{
    private SharedPreferences prefs;
    /**
     * Read once in onCreate; every later request sends these same values, so a change to the
     * stored preferences is not seen until the activity is recreated.
     */
    private String id, token;
    private ImageView mas_all_img;
    private TextView mas_all_title;
    private MySwipeRefreshLayout mas_swiper;
    private LinearLayout mas_zw;
    private ListView mas_listview;
    /**
     * loadNotices replaces this list with a new one, while loadMoreNotices appends to whichever
     * list the current adapter holds.
     */
    private ArrayList<JSONObject> masInfo;//消息数据
    private MessageAdapter adapter;//适配器
    /**
     * The page number most recently requested, sent as a decimal string, for example 2 becomes
     * "2".
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mas);
        prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        id = prefs.getString("userid", "");
        token = prefs.getString("token", "");
        // The order matters: onNeutral uses the views that onPositive looks up, and the request
        // callbacks started by onNegative also use mas_swiper.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        mas_all_img = (ImageView) findViewById(R.id.toolbar_all_img);
        mas_all_title = (TextView) findViewById(R.id.toolbar_all_title);
        mas_swiper = (MySwipeRefreshLayout) findViewById(R.id.actvity_mas_swiper);
        mas_zw = (LinearLayout) findViewById(R.id.activity_mas_zw);
        mas_listview = (ListView) findViewById(R.id.actvity_mas_listview);
        //返回
        mas_all_img.setOnClickListener(this);

    }

    @Override
    public void onNegative() {
        //消息提示
        page = 1;
        loadNotices(page + "");

    }

    @Override
    public void onNeutral() {
        mas_all_title.setTextColor(Color.parseColor("#FF484848"));
        mas_all_title.setText("消息中心");
        mas_all_img.setBackgroundResource(R.mipmap.back);
        // On first creation masInfo is still null here because loadNotices has only queued its
        // request, so the placeholder stays visible until a non-empty first page arrives.
        if (masInfo == null || masInfo.size() == 0) {
            mas_zw.setVisibility(View.VISIBLE);
            mas_swiper.setVisibility(View.GONE);
        }
        //事件监听
        mas_swiper.setOnRefreshListener(this);
        mas_swiper.setOnLoadListener(this);
        mas_swiper.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_all_img:
                finish();
                break;
        }
    }

    /**
     * Fetches the page named by currentPage and, on a valid non-empty reply, rebuilds masInfo and
     * the adapter from it; every outcome stops the refresh spinner.
     */
    private void loadNotices(String currentPage) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", id);
        params.put("currentPage", currentPage);//当前页
        String url = "https://api.example/app/notice/getNoticeByPage";
        // OkHttp delivers these callbacks on a background thread, which is why every view change
        // is wrapped in runOnUiThread.
        HttpUtils.postFormWithToken(url, params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mas_swiper.setRefreshing(false);
                        // 226 dp is converted to pixels for the current screen density and passed
                        // negated as showToast's offset; every error toast in this class uses the
                        // same value.
                        int i = dp2px(MasActivity.this, 226.0F);
                        showToast("网络错误，请检查网络", MasActivity.this, -i);
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful accepts any 2xx status, but the nested check requires exactly 200,
                // so a 204 reply, for example, takes the error-toast branch.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // The body is read here on the background thread, because string()
                        // performs network I/O that must not run on the main thread.
                        final String resp = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mas_swiper.setRefreshing(false);
                                try {
                                    JSONObject json = new JSONObject(resp);
                                    int resultCode = json.getInt("code");
                                    // This is the server's own result code inside the JSON,
                                    // separate from the HTTP status. When it is not 200, only the
                                    // refresh spinner stops.
                                    if (resultCode == 200) {
                                        JSONArray jsonArray = json.getJSONArray("data");
                                        // getJSONArray throws JSONException when "data" is absent
                                        // instead of returning null, so that case ends in the
                                        // catch block. An empty array shows the placeholder and
                                        // leaves masInfo and the adapter as they were.
                                        if (jsonArray == null || jsonArray.length() == 0) {
                                            mas_zw.setVisibility(View.VISIBLE);
                                            mas_swiper.setVisibility(View.GONE);
                                            return;
                                        }
                                        // A fresh list is built, so a refresh drops any pages
                                        // appended earlier.
                                        masInfo = new ArrayList<>();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            masInfo.add(jsonArray.getJSONObject(i));
                                        }

                                        //适配
                                        mas_zw.setVisibility(View.GONE);
                                        mas_swiper.setVisibility(View.VISIBLE);
                                        // loadMoreNotices appends to the list held by this adapter
                                        // and calls notifyDataSetChanged on it, so it relies on
                                        // this step having run at least once.
                                        adapter = new MessageAdapter(
                                                MasActivity.this, masInfo);
                                        mas_listview.setAdapter(adapter);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    int i = dp2px(MasActivity.this, 226.0F);
                                    showToast("网络错误，请检查网络", MasActivity.this, -i);
                                }
                            }
                        });
                    } else {
                        //网络连接失败
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mas_swiper.setRefreshing(false);
                                int i = dp2px(MasActivity.this, 226.0F);
                                showToast("网络错误，请检查网络", MasActivity.this, -i);
                            }
                        });
                    }
                } else {
                    //网络连接失败
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mas_swiper.setRefreshing(false);
                            int i = dp2px(MasActivity.this, 226.0F);
                            showToast("网络错误，请检查网络", MasActivity.this, -i);
                        }
                    });
                }
            }
        });
    }

    //加载更多
    private void loadMoreNotices(String currentPage){
        // Appends the requested page to masInfo instead of replacing it. Every path clears the
        // loading indicator, and every path except a code-200 reply lowers page, so the next
        // pull-up asks for the same page again. For example, if the request for page 2 fails, page
        // returns to 1 and the next pull-up requests "2" again.
        Map<String, String> params = new HashMap<>();
        params.put("userid", id);
        params.put("currentPage", currentPage);//当前页
        String url = "https://api.example/app/notice/getNoticeByPage";
        HttpUtils.postFormWithToken(url, params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mas_swiper.setLoading(false);
                        // This runs on the UI thread, as do onLoadMore's increment, so page is
                        // only changed from that one thread.
                        page--;
                        int i = dp2px(MasActivity.this, 226.0F);
                        showToast("网络错误，请检查网络", MasActivity.this, -i);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    if (response.code() == 200) {
                        final String resp = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    JSONObject json = new JSONObject(resp);
                                    int resultCode = json.getInt("code");
                                    // A code-200 reply whose data array is empty adds nothing but
                                    // keeps page raised, so after an empty page 3 the next pull-up
                                    // requests page 4.
                                    if (resultCode == 200) {
                                        JSONArray jsonArray = json.getJSONArray("data");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            masInfo.add(jsonArray.getJSONObject(i));
                                        }
                                        // Redraws the list from the enlarged masInfo without
                                        // creating a new adapter, so the list keeps its scroll
                                        // position.
                                        adapter.notifyDataSetChanged();
                                        // The load-more indicator is cleared here once a page is
                                        // parsed with code 200.
                                        mas_swiper.setLoading(false);
                                    } else {
                                        mas_swiper.setLoading(false);
                                        page--;
                                    }
                                }catch (JSONException e) {
                                    e.printStackTrace();
                                    mas_swiper.setLoading(false);
                                    page--;
                                }
                            }
                        });
                    }else {
                        //网络连接失败
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mas_swiper.setLoading(false);
                                page--;
                                int i = dp2px(MasActivity.this, 226.0F);
                                showToast("网络错误，请检查网络", MasActivity.this, -i);
                            }
                        });
                    }
                }else {
                    //网络连接失败
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mas_swiper.setLoading(false);
                            page--;
                            int i = dp2px(MasActivity.this, 226.0F);
                            showToast("网络错误，请检查网络", MasActivity.this, -i);
                        }
                    });
                }
            }
        });
    }
    //下拉刷新
    @Override
    public void onRefresh() {
        // Restarting at 1 means the next pull-up requests page 2, matching the freshly rebuilt
        // list.
        page = 1;
        loadNotices(page + "");

    }
    //上拉加载
    @Override
    public void onLoadMore() {
        // The counter is raised before the request goes out, so from page 1 this sends "2";
        // loadMoreNotices lowers it again if that page is not accepted.
        page ++;
        loadMoreNotices(page+"");
    }

}
