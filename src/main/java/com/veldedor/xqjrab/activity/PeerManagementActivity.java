/*
 * Shows a paged, sortable list of peer records fetched from a remote API, with pull-to-refresh,
 * load-more, a date-sort toggle, a search screen and a link-sharing sheet. onCreate reads the user
 * id, token and phone from the userInfo preferences, then uses the three dialog-callback methods
 * as setup steps: bind views and listeners, fetch page 1, and style the toolbar. Every fetch posts
 * the same form (userid, currentPage, sort) with the token. OkHttp callbacks read the body on the
 * background thread and apply the results on the UI thread through runOnUiThread. The peers list,
 * currentPage and sortOrder are shared by the first load, the sort toggle, refresh and load-more,
 * so each of these resets or advances them before it sends a request.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.PeerManageAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.veldedor.xqjrab.zdview.MySwipeRefreshLayout;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.functions.Consumer;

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

/**
 * The activity implements the refresh, load, click and dialog-action interfaces itself, so this
 * one instance is the listener registered on the swipe layout and on the toolbar, sort and share
 * views.
 */
public class PeerManagementActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, DialogActionListenerB, MySwipeRefreshLayout.OnLoadListener {
    private MySwipeRefreshLayout swipeRefresh;
    private ImageView searchImage, backImage, dateArrowImage;
    private TextView titleText;
    private LinearLayout emptyLayout, dateLayout;
    /**
     * True means the next sort tap requests ASC. It starts false, so the first tap requests DESC
     * again, sets this to true and shows the updown arrow; the second tap then requests ASC.
     */
    private boolean ascending = false;
    /**
     * Sent as the sort form field on every fetch; DESC matches the order that the first load
     * requests.
     */
    private String sortOrder = "DESC";
    /**
     * The page number sent by the sort toggle, refresh and load-more; the first load sends the
     * literal 1 instead.
     */
    private int currentPage = 1;
    private SharedPreferences prefs;
    private String title, token, userId, phone;
    private ListView listView;
    /**
     * Rows in display order. Item clicks index into this list by position, and refresh and
     * load-more append to it before notifying the adapter.
     */
    private ArrayList<JSONObject> peers;
    private PeerManageAdapter adapter;
    private ImageView shareImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peergl);
        title = getIntent().getStringExtra("title");
        // userid, token and phone fall back to an empty string when absent. They are read once
        // here and reused by every request and by the share link.
        prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        userId = prefs.getString("userid", "");
        token = prefs.getString("token", "");
        phone = prefs.getString("phone", "");
        // Order matters: onPositive binds the views that onNegative and onNeutral use, and
        // onNeutral runs before any response is applied, because the callbacks post their results
        // to the UI thread after onCreate returns.
        onPositive();
        onNegative();
        onNeutral();
    }

    @Override
    public void onPositive() {
        // The toolbar's add image acts as the back button and the add view as the search button,
        // as the click switch shows.
        backImage = findViewById(R.id.toolbar_all_add_img);
        searchImage = findViewById(R.id.toolbar_all_add);
        titleText = findViewById(R.id.toolbar_all_add_title);
        swipeRefresh = findViewById(R.id.activity_peergl_swipe);
        emptyLayout = findViewById(R.id.activity_peergl_zw);
        dateLayout = findViewById(R.id.activity_peergl_riqi);
        dateArrowImage = findViewById(R.id.activity_peergl_riqi_img);
        listView = findViewById(R.id.activity_peergl_listview);
        shareImage = findViewById(R.id.activity_peergl_sharp);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into peers, so peers must hold the same
                // rows, in the same order, that the adapter shows.
                showCallDialog(PeerManagementActivity.this, peers.get(position));
            }
        });
        backImage.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        shareImage.setOnClickListener(this);

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadListener(this);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    @Override
    public void onNegative() {
        // The empty placeholder stays visible until a non-empty page arrives. peers gets a fresh
        // list, which this first load fills.
        emptyLayout.setVisibility(View.VISIBLE);
        swipeRefresh.setVisibility(View.GONE);
        peers = new ArrayList<>();
        // This blocking dialog cannot be closed by touching outside it; dismiss calls sit in the
        // failure callback and in each response branch.
        final ZLoadingDialog loadingDialog = new ZLoadingDialog(PeerManagementActivity.this);
        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)
                .setHintText("请稍等...")
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14)
                .setHintTextColor(Color.GRAY)
                .show();
        // Form fields are userid, currentPage fixed at 1, and the current sortOrder; the token is
        // passed separately to postFormWithToken.
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("currentPage", "1");
        map.put("sort", sortOrder);
        HttpUtils.postFormWithToken("https://www.lendhub.example/api/app/user/appPeerManage", map,token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so all view and toast work is posted
                // to the UI thread.
                PeerManagementActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        // showToast receives the message, this activity and a negative offset that
                        // dp2px derives from 226 dp.
                        showToast("网络错误，请检查网络", PeerManagementActivity.this, -dp2px(PeerManagementActivity.this, 226.0F));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful accepts any 2xx status, but only 200 reads the body. A 204, for
                // example, falls to the inner else branch, which closes the response and shows the
                // network-error toast.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // The body is read here, off the UI thread, because string() performs
                        // blocking I/O; the UI runnable parses this final copy.
                        final String body = response.body().string();
                        PeerManagementActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                try {
                                    JSONObject bodyJo = new JSONObject(body);
                                    // The JSON code field is a second check. With HTTP 200 but a
                                    // different code, the dialog is dismissed and the views stay
                                    // as they were.
                                    if (bodyJo.getInt("code") == 200) {
                                        JSONArray data = bodyJo.getJSONArray("data");
                                        // org.json's getJSONArray throws instead of returning null
                                        // when data is missing or is not an array, and that case
                                        // goes to the catch. An empty array shows the placeholder.
                                        if (data == null || data.length() == 0) {
                                            emptyLayout.setVisibility(View.VISIBLE);
                                            swipeRefresh.setVisibility(View.GONE);
                                        } else {
                                            for (int i = 0; i < data.length(); i++) {
                                                peers.add(data.getJSONObject(i));
                                            }
                                            emptyLayout.setVisibility(View.GONE);
                                            swipeRefresh.setVisibility(View.VISIBLE);
                                            // A new adapter is built over peers once the list is
                                            // filled, and the list area replaces the placeholder.
                                            adapter = new PeerManageAdapter(PeerManagementActivity.this, peers);
                                            listView.setAdapter(adapter);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // Closing the response releases the connection, because the body is never
                        // read on this path.
                        response.close();
                        PeerManagementActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                showToast("网络错误，请检查网络", PeerManagementActivity.this, -dp2px(PeerManagementActivity.this, 226.0F));
                            }
                        });
                    }
                } else {
                    response.close();
                    PeerManagementActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            showToast("网络错误，请检查网络", PeerManagementActivity.this, -dp2px(PeerManagementActivity.this, 226.0F));
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onNeutral() {
        // title comes from the title extra of the launching intent.
        titleText.setText(title);
        searchImage.setBackgroundResource(R.mipmap.search_white);
        titleText.setTextColor(Color.parseColor("#ffffff"));
        backImage.setBackgroundResource(R.mipmap.back_white);

        // When this runs from onCreate, right after onNegative, peers is still empty, so the
        // placeholder stays visible until the response is applied.
        if (peers == null || peers.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.toolbar_all_add_img:
                PeerManagementActivity.this.finish();
                break;
            case R.id.toolbar_all_add:
                intent = new Intent(PeerManagementActivity.this, PeerManagementSearchActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.activity_peergl_riqi:
                // Sorting restarts at page 1, so later load-more requests continue from the
                // reordered first page.
                currentPage = 1;
                Map<String, String> map;
                // The flag, sortOrder and arrow change together: an ASC request shows the downup
                // arrow and a DESC request shows updown.
                if (ascending) {
                    sortOrder = "ASC";
                    ascending = false;
                    dateArrowImage.setBackgroundResource(R.mipmap.downup);
                } else {
                    sortOrder = "DESC";
                    ascending = true;
                    dateArrowImage.setBackgroundResource(R.mipmap.updown);
                }
                final ZLoadingDialog loadingDialog = new ZLoadingDialog(PeerManagementActivity.this);
                loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                        .setLoadingColor(Color.BLACK)
                        .setHintText("请稍等...")
                        .setCanceledOnTouchOutside(false)
                        .setHintTextSize(14)
                        .setHintTextColor(Color.GRAY)
                        .show();
                map = new HashMap<>();
                map.put("userid", userId);
                map.put("currentPage", currentPage + "");
                map.put("sort", sortOrder);
                HttpUtils.postFormWithToken("https://www.lendhub.example/api/app/user/appPeerManage", map, token,new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        PeerManagementActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                showToast("网络错误，请检查网络", PeerManagementActivity.this, -dp2px(PeerManagementActivity.this, 226.0F));
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                final String body = response.body().string();
                                PeerManagementActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        try {
                                            JSONObject bodyJo = new JSONObject(body);
                                            if (bodyJo.getInt("code") == 200) {
                                                JSONArray data = bodyJo.getJSONArray("data");
                                                // On an empty page only the list view is hidden;
                                                // peers and the adapter keep whatever they held
                                                // before.
                                                if (data == null || data.length() == 0) {
                                                    emptyLayout.setVisibility(View.VISIBLE);
                                                    listView.setVisibility(View.GONE);
                                                } else {
                                                    // A fresh list replaces peers and a new adapter is
                                                    // built over it. Rows from the earlier order are
                                                    // dropped, and later refresh and load-more work on
                                                    // this new list.
                                                    peers = new ArrayList<>();
                                                    for (int i = 0; i < data.length(); i++) {
                                                        peers.add(data.getJSONObject(i));
                                                    }
                                                    emptyLayout.setVisibility(View.GONE);
                                                    listView.setVisibility(View.VISIBLE);
                                                    adapter = new PeerManageAdapter(PeerManagementActivity.this, peers);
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
                                PeerManagementActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        showToast("网络错误，请检查网络", PeerManagementActivity.this, -dp2px(PeerManagementActivity.this, 226.0F));
                                    }
                                });
                            }
                        } else {
                            response.close();
                            PeerManagementActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    showToast("网络错误，请检查网络", PeerManagementActivity.this, -dp2px(PeerManagementActivity.this, 226.0F));
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.activity_peergl_sharp:
                RxPermissions rxPermissions = new RxPermissions(PeerManagementActivity.this);
                // requestEach emits one Permission for each requested name; with a single name,
                // the consumer runs once per tap.
                rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Only a granted permission opens the share sheet. A denial that needs a
                        // rationale and any other denial both do nothing.
                        if (permission.granted) {
                            UMImage thumb = new UMImage(getApplicationContext(), R.mipmap.icon);

                            // The invite link carries the stored phone as the recommendPhone query
                            // parameter.
                            UMWeb web = new UMWeb("https://www.lendhub.example/web/website/user/addByInvite?recommendPhone=" +phone);
                            web.setTitle("欢迎注册下载示例APP!");//标题
                            web.setThumb(thumb);  //缩略图
                            web.setDescription("欢迎注册下载示例APP！");//描述
                            web.setDescription("欢迎注册下载示例APP！");//描述
                            // The sheet offers the four platforms listed in setDisplayList and
                            // reports start, result, error and cancel to shareListener.
                            new ShareAction(PeerManagementActivity.this)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,
                                            SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE)
                                    .setCallback(shareListener)
                                    .open();
                        } else if (permission.shouldShowRequestPermissionRationale) {

                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh starts over at page 1 with the list emptied, which loadPeers then appends to.
        currentPage = 1;
        // Clearing and notifying first empties the visible list while the page-1 request is in
        // flight.
        peers.clear(); adapter.notifyDataSetChanged();
        loadPeers();
    }

    /**
     * Posts the current page and sort order, appends the returned rows to peers, then notifies the
     * adapter. It never replaces the list, so the caller decides whether to clear it first
     * (refresh) or keep it (load-more). It uses the swipe indicator rather than a blocking dialog.
     */
    private void loadPeers() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("currentPage", currentPage + "");
        map.put("sort", sortOrder);
        HttpUtils.postFormWithToken("https://www.lendhub.example/api/app/user/appPeerManage", map,token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PeerManagementActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefresh.setRefreshing(false);
                        showToast("网络错误，请检查网络", PeerManagementActivity.this, -dp2px(PeerManagementActivity.this, 226.0F));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        final String body = response.body().string();
                        PeerManagementActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject bodyJo = new JSONObject(body);
                                    if (bodyJo.getInt("code") == 200) {
                                        JSONArray data = bodyJo.getJSONArray("data");
                                        // Rows are appended in response order; an empty data array
                                        // adds nothing but the adapter is still notified.
                                        for (int i = 0; i < data.length(); i++) {
                                            peers.add(data.getJSONObject(i));
                                        }
                                        adapter.notifyDataSetChanged();
                                        // The refresh indicator is cleared here and on a network failure.
                                        swipeRefresh.setRefreshing(false);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // The body is unread on this path, so the response is closed here to free
                        // the connection.
                        response.close();
                        PeerManagementActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("网络错误，请检查网络", PeerManagementActivity.this, -dp2px(PeerManagementActivity.this, 226.0F));
                            }
                        });
                    }
                } else {
                    response.close();
                    PeerManagementActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("网络错误，请检查网络", PeerManagementActivity.this, -dp2px(PeerManagementActivity.this, 226.0F));
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The page advances before the fetch: after the first load of page 1, the first load-more
        // requests page 2 and the next one page 3, until refresh resets it to 1.
        currentPage++;
        loadPeers();
        // The load indicator is cleared as soon as the request is queued, because loadPeers
        // returns before the response arrives.
        swipeRefresh.setLoading(false);
    }

    /**
     * 分享的回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        // This listener is created with the instance, so it exists before any share tap. The start
        // and result callbacks do nothing; only error and cancel have an effect.
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Concatenating with an empty string turns a null message into the text "null".
            Log.e("失败",t.getMessage()+"");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancelled share shows a long toast on this activity.
            Toast.makeText(PeerManagementActivity.this, "取消了分享", Toast.LENGTH_LONG).show();

        }
    };
}
