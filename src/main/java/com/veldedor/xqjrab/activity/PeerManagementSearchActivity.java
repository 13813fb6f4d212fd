/*
 * Runs a name search over either peer or customer users, picked by the "flag" intent extra, and
 * shows the matching JSON records in a swipe-to-refresh list. onCreate reads the user id and token
 * from the "userInfo" preferences. It then calls the three dialog-listener methods as setup steps:
 * onPositive binds the views and installs the Enter-key search, and onNegative starts with the
 * empty view showing. A search, from the Enter key or the date-sort toggle, builds a fresh list
 * and a new adapter. Pull-to-refresh and load-more then reuse the edittextstring, sort and pages
 * fields to refill or extend that list in place.
 */
package com.veldedor.xqjrab.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.PeerManageAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.veldedor.xqjrab.zdview.MySwipeRefreshLayout;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as refresh and load listener for smrl and as click listener for the back and date-sort
 * views. It also implements DialogActionListenerB, whose three methods are called from onCreate as
 * setup steps rather than from a dialog.
 */
public class PeerManagementSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, DialogActionListenerB, MySwipeRefreshLayout.OnLoadListener {
    private TextView backView;
    /**
     * Wraps the list view; its refreshing and loading flags are cleared by the refresh and
     * load-more callbacks.
     */
    private MySwipeRefreshLayout smrl;
    private EditText edittext;
    private ListView listview;
    /**
     * Empty-state view. It is shown with smrl hidden whenever a search returns no rows, and the
     * reverse once rows arrive.
     */
    private LinearLayout zwllLayout;
    /**
     * Rebuilt around the new list on each search that returns rows; refresh and load-more only
     * call notifyDataSetChanged on it.
     */
    private PeerManageAdapter resultAdapter;
    /**
     * Rows bound to resultAdapter. A search that returns rows replaces this list, while refresh
     * clears it and load-more appends to it. It stays null until the first such search.
     */
    private ArrayList<JSONObject> peerList;
    private SharedPreferences pref;
    /**
     * Sent with every request, either as the Access-Token header or through HttpUtils. It is read
     * once in onCreate.
     */
    private String token;
    private String phone;
    private String userId, id;
    /**
     * Toggle state for the date-sort button. It starts false while sort starts as DESC, so the
     * first tap sets DESC again and only the second tap switches to ASC.
     */
    private boolean lisi = false;
    /**
     * Page number sent as currentPage by refresh, load-more and the sort toggle. Each search
     * resets it to 1, and only onLoadMore increments it.
     */
    private int pages = 1;
    /**
     * Either "DESC" or "ASC"; every request sends the current value.
     */
    private String sort = "DESC";
    /**
     * Taken from the "flag" extra. 1 picks the peer search endpoint and 2 the customer one; any
     * other value, including the default -1, means no request is built.
     */
    private int flagint = -1;
    private LinearLayout riqillLayout;
    private ImageView riqiImage;
    /**
     * Trimmed term saved by the Enter handler. The sort toggle, refresh and load-more reuse it
     * instead of rereading the EditText, so typing without pressing Enter does not change their
     * query.
     */
    private String edittextstring;
    private ImageView imageView;

    /**
     * The three listener calls must stay in this order. onNegative touches zwllLayout and smrl,
     * which are set only by onPositive, so swapping them would read null fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peerglss);
        // Falls back to -1 when the extra is missing, which leaves every search without an
        // endpoint.
        flagint = getIntent().getIntExtra("flag", -1);
        // Each value falls back to an empty string when nothing is stored and is then sent as-is
        // in the form fields.
        pref = getSharedPreferences("userInfo", MODE_PRIVATE);
        userId = pref.getString("userid", "");
        token = pref.getString("token", "");
        phone = pref.getString("phone", "");
        onPositive();
        onNegative();
        onNeutral();


    }

    /**
     * Looks up every view and attaches all listeners; anything that reads the view fields depends
     * on this having run first.
     */
    @Override
    public void onPositive() {
        backView = this.findViewById(R.id.activity_peerglss_back);
        edittext = this.findViewById(R.id.activity_peerglss_edittext);
        listview = this.findViewById(R.id.activity_peerglss_listview);
        // A row's position indexes straight into peerList, because each adapter is built on that
        // same list object.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // showCallDialog from BaseActivity receives the whole JSON record of the tapped
                // row.
                PeerManagementSearchActivity.this.showCallDialog(PeerManagementSearchActivity.this, peerList.get(position));
            }
        });
        zwllLayout = this.findViewById(R.id.activity_peerglss_zw);
        smrl = findViewById(R.id.activity_peerglss_sw);

        riqillLayout = this.findViewById(R.id.activity_peerglss_riqi);
        riqiImage = findViewById(R.id.activity_peerglss_riqi_img);
        backView.setOnClickListener(this);
        riqillLayout.setOnClickListener(this);
        // A pull-down gesture calls onRefresh, and reaching the end of the list calls onLoadMore
        // through MySwipeRefreshLayout.
        smrl.setOnRefreshListener(this);
        smrl.setOnLoadListener(this);
        // 设置加载图片的颜色
        smrl.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);


        // Typing in the box does nothing by itself; a search starts only from the Enter key.
        edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_UP means one Enter press fires one request, not one for the
                // key-down and another for the key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the request starts, whether or not the input
                    // turns out to be blank.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    edittextstring = edittext.getText().toString().trim();
                    // Blank or whitespace-only input shows a prompt toast instead of searching.
                    // For example, "  " trims to "" and is rejected.
                    if (!TextUtils.isEmpty(edittextstring)) {

                        // A new loading dialog is made for each search. It cannot be dismissed by
                        // tapping outside, and the callback's branches below dismiss this
                        // instance.
                        final ZLoadingDialog dialog = new ZLoadingDialog(PeerManagementSearchActivity.this);
                        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                                .setLoadingColor(Color.BLACK)
                                .setHintText("请稍等...")
                                .setCanceledOnTouchOutside(false)
                                .setHintTextSize(14f)
                                .setHintTextColor(Color.GRAY);
                        dialog.show();


                        // Resetting pages here lets a following load-more ask for page 2 of this
                        // new search.
                        pages = 1;
                        // A new list is made before the request so the response fills an empty
                        // list. It becomes peerList only when its adapter is set, and the click
                        // handler reads rows from whichever list that field holds.
                        final ArrayList<JSONObject> results = new ArrayList<>();
                        // The call is enqueued, so this listener returns at once and the result
                        // arrives later on an OkHttp worker thread.
                        OkHttpClient client = new OkHttpClient();
                        Request reqeust = null;
                        Log.e("flagint", flagint + "<><>" + edittextstring);
                        // Both searches send the term as realname and always ask for page 1 with
                        // the current sort.
                        if (flagint == 1) {
                            // Peer search form: the uploader id, the term as realname, page 1 and
                            // the sort order.
                            FormBody params = new FormBody.Builder()
                                    .add("upuserid", userId)
                                    .add("realname", edittextstring)
                                    .add("currentPage", "1")
                                    .add("sort", sort)
                                    .build();

                            // The form is POSTed with the token in the Access-Token header.
                            reqeust = new Request.Builder()
                                    .url("https://www.lendingapp.example/api/app/userab/getPeerVagueUsers")
                                    .header("Access-Token", token)
                                    .post(params)
                                    .build();
                        } else if (flagint == 2) {
                            // Same form as the peer branch; only the endpoint in the request below
                            // differs.
                            FormBody params = new FormBody.Builder()
                                    .add("upuserid", userId)
                                    .add("realname", edittextstring)
                                    .add("currentPage", "1")
                                    .add("sort", sort)
                                    .build();

                            reqeust = new Request.Builder()
                                    .url("https://www.lendingapp.example/api/app/userab/getCustomerVagueUsers")
                                    .header("Access-Token", token)
                                    .post(params)
                                    .build();
                        }
                        // reqeust stays null when flagint is neither 1 nor 2, and then no call is
                        // made.
                        if (reqeust != null) {
                            client.newCall(reqeust).enqueue(new Callback() {
                                // Called when no HTTP response arrives at all. It runs off the
                                // main thread, so the dismiss and the toast are posted to the UI
                                // thread.
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            // Toasts here pass the negative of 226 dp, converted
                                            // to pixels, as the last showToast argument; every
                                            // toast on this screen uses the same value.
                                            int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                            showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                                        }
                                    });
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    // isSuccessful accepts any 2xx status, and the check below
                                    // narrows that to exactly 200. For example, a 204 falls to the
                                    // else branch and shows the network-error toast.
                                    if (response.isSuccessful()) {
                                        final int repCode = response.code();
                                        if (repCode == 200) {
                                            // The body is read here on the worker thread because
                                            // string() blocks on I/O. string() also consumes and
                                            // closes the body, so this path needs no close().
                                            final String body = response.body().string();
                                            // Views and peerList may only be changed on the main
                                            // thread, so all parsing results are applied inside
                                            // this runnable.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialog.dismiss();
                                                    try {
                                                        JSONObject json = new JSONObject(body);
                                                        // The server's own "code" field must also be 200.
                                                        // Any other value just dismisses the dialog and
                                                        // leaves the list and views as they were.
                                                        if (json.getInt("code") == 200) {

                                                            JSONArray user = json.getJSONArray("data");
                                                            // No rows: the empty view is shown and the list
                                                            // hidden, and the earlier peerList and adapter are
                                                            // left in place.
                                                            if (user == null || user.length() == 0) {
                                                                zwllLayout.setVisibility(View.VISIBLE);
                                                                smrl.setVisibility(View.GONE);
                                                                return;
                                                            }
                                                            for (int i = 0; i < user.length(); i++) {
                                                                results.add(user.getJSONObject(i));
                                                            }
                                                            zwllLayout.setVisibility(View.GONE);
                                                            smrl.setVisibility(View.VISIBLE);
                                                            // peerList and resultAdapter switch to the new list
                                                            // together, so later refresh and load-more calls
                                                            // change exactly the list this adapter shows.
                                                            peerList = results;
                                                            resultAdapter = new PeerManageAdapter(PeerManagementSearchActivity.this, peerList);
                                                            listview.setAdapter(resultAdapter);


                                                        }
                                                    } catch (JSONException e) {
                                                        // A malformed body or a missing field is only
                                                        // logged; the dialog was already dismissed above.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } else {
                                            // A 2xx status other than 200 is closed here
                                            // explicitly because its body is never read.
                                            response.close();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialog.dismiss();
                                                    int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                                    showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                                                }
                                            });
                                        }
                                    } else {
                                        // Non-2xx status: the body is closed unread and the same
                                        // network-error toast is shown.
                                        response.close();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.dismiss();
                                                int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                                showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    } else {
                        // Shown when Enter is pressed with a blank box.
                        showToast("请输入搜索内容", PeerManagementSearchActivity.this, -dp2px(PeerManagementSearchActivity.this, 226));
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText's own key
                // handling still runs after the search starts.
                return false;
            }
        });
    }

    /**
     * Sets the initial state before any search: the empty view is shown and the list is hidden.
     */
    @Override
    public void onNegative() {
        zwllLayout.setVisibility(View.VISIBLE);
        smrl.setVisibility(View.GONE);
    }

    /**
     * Called from onCreate as the last setup step; it has no work to do.
     */
    @Override
    public void onNeutral() {

    }

    @Override
    public void onClick(View v) {
        // Only the back and date-sort views are handled; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.activity_peerglss_back:
                finish();
                break;
            case R.id.activity_peerglss_riqi:
                // Toggle the date sort order and search again from the first page
                pages = 1;
                // Traced from the start: lisi false gives DESC, sets lisi true and shows the
                // updown icon. The next tap, with lisi true, gives ASC, sets lisi false and shows
                // the downup icon.
                if (lisi) {
                    sort = "ASC";
                    lisi = false;
                    riqiImage.setBackgroundResource(R.mipmap.downup);
                } else {
                    sort = "DESC";
                    lisi = true;
                    riqiImage.setBackgroundResource(R.mipmap.updown);
                }
                // A fresh list is made before the request. The response fills it and it becomes
                // peerList when a new adapter is built around it, so rows from the earlier order
                // are dropped.
                final ArrayList<JSONObject> results = new ArrayList<>();
                // Same non-cancellable loading dialog as the Enter search; each branch below
                // dismisses it.
                final ZLoadingDialog dialog = new ZLoadingDialog(PeerManagementSearchActivity.this);
                dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                        .setLoadingColor(Color.BLACK)
                        .setHintText("请稍等...")
                        .setCanceledOnTouchOutside(false)
                        .setHintTextSize(14f)
                        .setHintTextColor(Color.GRAY);
                dialog.show();
                OkHttpClient client = new OkHttpClient();
                // Sends the same four fields as the Enter search, but currentPage comes from
                // pages, which was just reset to 1.
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("upuserid", userId);
                paramsMap.put("realname", edittextstring);
                paramsMap.put("currentPage", pages + "");
                paramsMap.put("sort", sort);
                String url = null;
                // This needs an earlier Enter search. edittextstring is null until then, and
                // TextUtils.isEmpty treats null as empty. So a toggle before any search still
                // flips sort and the icon, then shows the prompt and stops.
                if (!TextUtils.isEmpty(edittextstring)) {
                    if (flagint == 1) {
                        url = "https://www.lendingapp.example/api/app/userab/getPeerVagueUsers";
                    } else if (flagint == 2) {
                        url = "https://www.lendingapp.example/api/app/userab/getCustomerVagueUsers";
                    }
                } else {
                    dialog.dismiss();
                    showToast("请输入搜索内容", PeerManagementSearchActivity.this, -dp2px(PeerManagementSearchActivity.this, 226));
                    return;
                }
                if (url != null) {
                    // HttpUtils.postFormWithToken takes the URL, the form fields and the token,
                    // and reports back through an OkHttp Callback as the Enter search does.
                    HttpUtils.postFormWithToken(url, paramsMap, token, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                    showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Handled the same way as the Enter search: only HTTP 200 with a
                            // server code of 200 changes the list.
                            if (response.isSuccessful()) {
                                final int repCode = response.code();
                                if (repCode == 200) {
                                    final String body = response.body().string();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            try {
                                                JSONObject jsonObject = new JSONObject(body);
                                                if (jsonObject.getInt("code") == 200) {
                                                    JSONArray data = jsonObject.getJSONArray("data");
                                                    // Zero rows: the empty view is shown and the list
                                                    // hidden, while peerList keeps the rows from the
                                                    // earlier order.
                                                    if (data == null || data.length() == 0) {
                                                        zwllLayout.setVisibility(View.VISIBLE);
                                                        smrl.setVisibility(View.GONE);
                                                        return;
                                                    } else {
                                                        for (int i = 0; i < data.length(); i++) {
                                                            results.add(data.getJSONObject(i));
                                                        }
                                                        zwllLayout.setVisibility(View.GONE);
                                                        smrl.setVisibility(View.VISIBLE);
                                                        peerList = results;
                                                        resultAdapter = new PeerManageAdapter(PeerManagementSearchActivity.this, peerList);
                                                        listview.setAdapter(resultAdapter);
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                // A parse failure is only logged, and the list keeps
                                                // showing the earlier order's rows.
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } else {
                                    // 2xx but not 200: the unread body is closed and the error
                                    // toast is shown.
                                    response.close();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                            showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                                        }
                                    });
                                }
                            } else {
                                response.close();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                        int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                        showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                                    }
                                });
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Empties the shown list at once, with the adapter told through notifyDataSetChanged. It then
     * refetches page 1 into that same list object, using the last search term and the current
     * sort.
     */
    @Override
    public void onRefresh() {
        pages = 1;
        peerList.clear(); resultAdapter.notifyDataSetChanged();
        refreshList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the first load-more after a search asks for page 2.
        pages = pages + 1;
        loadMoreList();
    }

    /**
     * Appends the page held in pages to peerList in place rather than building a new list, so it
     * relies on onRefresh having cleared the list first.
     */
    private void refreshList() {
        OkHttpClient client = new OkHttpClient();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("upuserid", userId);
        paramsMap.put("realname", edittextstring);
        paramsMap.put("currentPage", pages + "");
        paramsMap.put("sort", sort);
        String url = null;
        // Same endpoint choice as the searches; with any other flag, no request is made and the
        // spinner is left as is.
        if (flagint == 1) {
            url = "https://www.lendingapp.example/api/app/userab/getPeerVagueUsers";
        } else if (flagint == 2) {
            url = "https://www.lendingapp.example/api/app/userab/getCustomerVagueUsers";
        }
        if (url != null) {
            HttpUtils.postFormWithToken(url, paramsMap, token, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A connection failure here only stops the spinner and shows no toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            smrl.setRefreshing(false);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            final String body = response.body().string();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONObject jsonObject;
                                    try {
                                        jsonObject = new JSONObject(body);
                                        if (jsonObject.getInt("code") == 200) {
                                            JSONArray data = jsonObject.getJSONArray("data");
                                            // An empty page leaves the cleared list empty, and
                                            // this code does not switch to the empty-state view.
                                            for (int i = 0; i < data.length(); i++) {
                                                peerList.add(data.getJSONObject(i));
                                            }
                                            resultAdapter.notifyDataSetChanged();
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                    // Runs after the try block, so the spinner stops even when the
                                    // body fails to parse.
                                    smrl.setRefreshing(false);
                                }
                            });
                        } else {
                            // A 2xx status other than 200 is closed unread, stops the spinner and
                            // shows the error toast.
                            response.close();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    smrl.setRefreshing(false);
                                    int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                    showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                                }
                            });
                        }
                    } else {
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                smrl.setRefreshing(false);
                                int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                            }
                        });
                    }
                }
            });
        }

    }

    /**
     * Requests the page held in pages with the same term and sort, and appends its rows to the end
     * of peerList.
     */
    private void loadMoreList() {
        OkHttpClient client = new OkHttpClient();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("upuserid", userId);
        paramsMap.put("realname", edittextstring);
        paramsMap.put("currentPage", pages + "");
        paramsMap.put("sort", sort);
        String url = null;
        if (flagint == 1) {
            url = "https://www.lendingapp.example/api/app/userab/getPeerVagueUsers";
        } else if (flagint == 2) {
            url = "https://www.lendingapp.example/api/app/userab/getCustomerVagueUsers";
        }
        if (url != null) {
            HttpUtils.postFormWithToken(url, paramsMap, token, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clears the loading flag so MySwipeRefreshLayout can start another
                            // load-more later.
                            smrl.setLoading(false);
                            int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                            showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            final String body = response.body().string();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONObject jsonObject;
                                    try {
                                        jsonObject = new JSONObject(body);
                                        if (jsonObject.getInt("code") == 200) {
                                            JSONArray data = jsonObject.getJSONArray("data");
                                            // An empty page clears the loading flag and returns
                                            // without notifying the adapter, because nothing was
                                            // added.
                                            if (data.length() != 0) {
                                                for (int i = 0; i < data.length(); i++) {
                                                    peerList.add(data.getJSONObject(i));
                                                }
                                            } else {
                                                smrl.setLoading(false);
                                                return;
                                            }
                                            // The adapter is notified of the appended rows before
                                            // the loading flag is cleared.
                                            resultAdapter.notifyDataSetChanged();
                                            smrl.setLoading(false);
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            // 2xx but not 200: the unread body is closed and the error toast is
                            // shown.
                            response.close();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                    showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                                }
                            });
                        }
                    } else {
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int dp2px = dp2px(PeerManagementSearchActivity.this, 226);
                                showToast("网络错误，请检查网络", PeerManagementSearchActivity.this, -dp2px);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Umeng share callback. It logs the message when sharing fails and shows a long toast when
     * sharing is cancelled; start and result do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Concatenating with "" turns a null message into the text "null", so Log.e never
            // receives a null message.
            Log.e("失败", "" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(PeerManagementSearchActivity.this, "取消了分享", Toast.LENGTH_LONG).show();
        }
    };
}
