/*
 * Searches a user's customers by name against a remote endpoint and shows the matching rows in a
 * list, with a status filter popup, a date sort toggle, pull-to-refresh and paging. Pressing Enter
 * in the search box stores the trimmed keyword and runs the first search. Choosing a status or
 * tapping the date header repeats the same POST from page 1, and each of these full searches
 * replaces customerList and the adapter. Refresh reloads rows into the existing list, while
 * load-more increments currentPage and appends to it. Every request sends the shared userId,
 * statusFilter, currentPage, sortOrder and searchKeyword, and each OkHttp callback moves its view
 * work to the UI thread through runOnUiThread.
 */
package com.veldedor.xqjrab.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.CustomerAdapter;
import com.veldedor.xqjrab.adapter.PopupStatusAdapter;
import com.veldedor.xqjrab.base.ActivityCallbacks;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.zdview.CustomPopupWindow;
import com.veldedor.xqjrab.zdview.MySwipeRefreshLayout;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.functions.Consumer;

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
 * The activity is its own refresh, load and click listener, so swipeRefresh, the two header
 * layouts and the back button all call back into this one object, and onClick tells the views
 * apart by id.
 */
public class KHGuanliSSActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ActivityCallbacks, MySwipeRefreshLayout.OnLoadListener {

    private TextView backButton;
    private EditText searchEdit;
    /**
     * Shown in place of the list when a full search returns an empty data array; each full search
     * sets it and swipeRefresh to opposite visibilities.
     */
    private LinearLayout emptyView;
    private ListView listView;
    private LinearLayout statusLayout;
    private LinearLayout dateLayout;
    private LinearLayout filterLayout;
    private ImageView statusArrow;
    private ImageView dateArrow;
    private TextView statusText;
    private MySwipeRefreshLayout swipeRefresh;

    private PopupWindow popupWindow;
    /**
     * Rows currently shown, one JSONObject per customer; a full search assigns a new list,
     * refreshList clears and refills it, and loadMore appends to it.
     */
    private ArrayList<JSONObject> customerList;
    /**
     * Null until the first full search returns rows; onRefresh checks this to decide whether there
     * is anything to reload.
     */
    private CustomerAdapter adapter;

    /**
     * Both values are read from the userInfo preferences in onCreate and default to empty strings;
     * userid goes in every form body and token in every Access-Token header.
     */
    private String userId;
    private String token;
    /**
     * Set only by the Enter key handler; the date tap, status choice, refresh and load-more reuse
     * it, so editing the text without pressing Enter does not change what they search for.
     */
    private String searchKeyword;

    /**
     * sortOrder starts as DESC while sortDesc starts false, so the first date tap takes the else
     * branch and sends DESC again with the updown arrow, and the second tap sends ASC. Trace:
     * DESC/false, then DESC/true, then ASC/false.
     */
    private String sortOrder = "DESC";
    private boolean sortDesc = false;
    /**
     * Drives only the arrow image beside the status label; it is flipped on tap and forced back to
     * false when the popup is dismissed.
     */
    private boolean statusExpanded = false;
    /**
     * Page number sent with every request, starting at 1; full searches and refresh reset it to 1,
     * and load-more adds one before asking.
     */
    private int currentPage = 1;
    /**
     * Position of the chosen label in the status popup, 0 to 4, sent as rtstatus; 0 is the first
     * label and the starting value.
     */
    private int statusFilter = 0;
    private ScrollView scrollView;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khguanliss);
        // The stored credentials are read before initView wires the listeners, so they are in
        // place before any request can be built.
        prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userId = prefs.getString("userid", "");
        token = prefs.getString("token", "");
        initView();
        // initData and initEvents have empty bodies; all setup happens in initView.
        initData();
        initEvents();

    }

    /**
     * Looks up the views and wires every listener: row taps, the two header layouts, refresh and
     * load, back, and the Enter-key search, which holds the only code that sets searchKeyword.
     */
    @Override
    public void initView() {
        backButton = findViewById(R.id.activity_khguanliss_back);
        searchEdit = findViewById(R.id.activity_khguanliss_edittext);
        listView = findViewById(R.id.activity_khguanliss_listview);
        emptyView = findViewById(R.id.activity_khguanliss_zw);
        // Reads four fields from the tapped row. getString throws when a key is missing; the
        // exception is only printed, and any field after the failing one keeps its null.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject object = customerList.get(position);
                String id2 = null;
                String loanassistance2 = null;
                String createtime2 = null;
                String product2 = null;
                try {
                    id2 = object.getString("id");
                    loanassistance2 = object.getString("loanassistance");
                    createtime2 = object.getString("createtime");
                    product2 = object.getString("product");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only a loanassistance of "1" opens KHXQActivity, passing id, createtime under
                // the extra name shijian, and product; "0" and any other string leave the tap
                // without effect.
                switch (loanassistance2) {
                    case "1":
                        Intent intent2 = new Intent(KHGuanliSSActivity.this, KHXQActivity.class);
                        intent2.putExtra("id", id2);
                        intent2.putExtra("shijian", createtime2);
                        intent2.putExtra("product", product2);
                        startActivity(intent2);
                        break;
                    case "0":
                        break;
                }
            }
        });

        statusLayout = findViewById(R.id.activity_khguanliss_zhuangtai_lin);
        dateLayout = findViewById(R.id.activity_khguanliss_riqi_lin);
        emptyView = findViewById(R.id.activity_khguanliss_zw);
        statusArrow = findViewById(R.id.activity_khguanliss_zhuangtai_lin_img);
        dateArrow = findViewById(R.id.activity_khguanliss_riqi_lin_img1);
        statusText = findViewById(R.id.activity_khguanliss_zhuangtai_lin_tv);
        swipeRefresh = findViewById(R.id.actvity_khguanliss_swiper);
        listView = findViewById(R.id.activity_khguanliss_listview);
        // Both header layouts and the back button share this activity's onClick, which switches on
        // the view id.
        statusLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadListener(this);
        // The refresh spinner cycles through these four framework colors.
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light
        );
        backButton.setOnClickListener(this);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts once per Enter press, on key release; the ACTION_DOWN event falls through.
                // The listener returns false on both paths, so the EditText still receives the
                // key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {

                    // The soft keyboard is hidden using the window token of the currently focused
                    // view before the search starts.
                    InputMethodManager inputm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputm.hideSoftInputFromWindow(KHGuanliSSActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text becomes the stored keyword even when it is empty, so an
                    // empty Enter also blanks the keyword the date tap and status choice depend
                    // on.
                    searchKeyword = searchEdit.getText().toString().trim();
                    // The loading dialog cannot be dismissed by touching outside; each path below,
                    // including the empty-keyword one, dismisses it.
                    final ZLoadingDialog dialog = new ZLoadingDialog(KHGuanliSSActivity.this);
                    dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                            .setLoadingColor(Color.BLACK)
                            .setHintText("请稍等...")
                            .setCanceledOnTouchOutside(false)
                            .setHintTextSize(14.0F)
                            .setHintTextColor(Color.GRAY)
                            .show();

                    if (TextUtils.isEmpty(searchKeyword)) {
                        dialog.dismiss();
                        // The toast offset is 226 dp converted to pixels by dpToPx and negated
                        // before being passed to showToast; every toast in this class uses the
                        // same value.
                        int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                        showToast("请输入搜索内容", KHGuanliSSActivity.this, -yOff);

                    } else {
                        // A new OkHttpClient is built for each request, here and in every other
                        // method that sends one.
                        OkHttpClient client = new OkHttpClient();
                        // This first search sends the current statusFilter and page "1". It also
                        // uses the current sortOrder, so a filter or sort chosen before searching
                        // carries over.
                        FormBody body = new FormBody.Builder()
                                .add("userid", userId)
                                .add("rtstatus", statusFilter + "")
                                .add("currentPage", "1")
                                .add("sort", sortOrder)
                                .add("realname", searchKeyword)
                                .build();
                        // Every request in this class posts to the same endpoint with the same
                        // five form fields; only the values of rtstatus, currentPage and sort
                        // change between paths.
                        Request request = new Request.Builder()
                                .url("https://www.lender.example/xqrt/app/userab/appCustomerVagueManage")
                                .header("Access-Token", token)
                                .post(body)
                                .build();
                        Call call = client.newCall(request);
                        // enqueue runs the call on an OkHttp background thread, so each callback
                        // below posts its dialog and view work through runOnUiThread.
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                        int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                        showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // A response is treated as data only when response.isSuccessful() is true and
                                // response.code() is 200. Both other paths show the same
                                // network-error toast.
                                if (response.isSuccessful()) {
                                    if (response.code() == 200) {
                                        // body().string() reads the whole body on the background
                                        // thread; only the resulting String is handed to the UI
                                        // thread.
                                        final String string = response.body().string();

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.dismiss();
                                                try {
                                                    JSONObject object = new JSONObject(string);
                                                    // getInt throws JSONException when code is absent or
                                                    // not numeric; that and any later parse error are
                                                    // caught below and only printed, after the dialog
                                                    // has already been dismissed.
                                                    int code = object.getInt("code");
                                                    // A body code other than 200 is ignored, with no
                                                    // toast and no change to the views.
                                                    if (code == 200) {
                                                        Object datas = object.get("data");
                                                        if (datas == null) {
                                                            emptyView.setVisibility(View.VISIBLE);
                                                            swipeRefresh.setVisibility(View.GONE);

                                                        } else {
                                                            // An empty result is detected by its text "[]". It
                                                            // shows emptyView and hides the swipe layout, so no
                                                            // refresh or load gesture can reach it while it
                                                            // stays hidden.
                                                            if (datas.toString().equals("[]")) {
                                                                emptyView.setVisibility(View.VISIBLE);
                                                                swipeRefresh.setVisibility(View.GONE);

                                                            } else {
                                                                emptyView.setVisibility(View.GONE);
                                                                swipeRefresh.setVisibility(View.VISIBLE);
                                                                // A full search assigns a new list and a new adapter
                                                                // instead of clearing the old ones, so later refresh
                                                                // and load calls work on this list.
                                                                customerList = new ArrayList<>();
                                                                JSONArray array = new JSONArray(datas.toString());
                                                                for (int i = 0; i < array.length(); i++) {
                                                                    JSONObject object2 = array.getJSONObject(i);
                                                                    customerList.add(object2);
                                                                }
                                                                adapter = new CustomerAdapter(KHGuanliSSActivity.this, customerList);
                                                                listView.setAdapter(adapter);
                                                                // After the rows are shown, the status popup is
                                                                // opened again, anchored below the list.
                                                                showStatusPopup(listView);
                                                            }
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                                    }else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.dismiss();
                                                int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                                showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                                            }
                                        });
                                    }
                                }else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                            showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                                        }
                                    });
                                }
                            }
                        });
                    }

                }
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_khguanliss_back:
                finish();
                break;
            case R.id.activity_khguanliss_zhuangtai_lin:
                // Flips the arrow image. The popup opens on every tap whichever way the flag was
                // set, and its dismiss listener resets both the flag and the arrow.
                if (statusExpanded) {
                    statusArrow.setBackgroundResource(R.mipmap.top_tri);
                    statusExpanded = false;
                } else {
                    statusArrow.setBackgroundResource(R.mipmap.xia_tri);
                    statusExpanded = true;
                }
                showStatusPopup(statusLayout);
                break;
            case R.id.activity_khguanliss_riqi_lin:
                // Sorting restarts paging at page 1 before the new order is sent.
                currentPage = 1;
                if (sortDesc) {
                    sortOrder = "ASC";
                    sortDesc = false;
                    dateArrow.setBackgroundResource(R.mipmap.downup);
                } else {
                    sortOrder = "DESC";
                    sortDesc = true;
                    dateArrow.setBackgroundResource(R.mipmap.updown);
                }
                final ZLoadingDialog dialog = new ZLoadingDialog(KHGuanliSSActivity.this);
                dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                        .setLoadingColor(Color.BLACK)
                        .setHintText("请稍等...")
                        .setCanceledOnTouchOutside(false)
                        .setHintTextSize(14.0F)
                        .setHintTextColor(Color.GRAY)
                        .show();
                OkHttpClient client = new OkHttpClient();
                // The sort order and arrow change even when no keyword is stored; only the request
                // is skipped, with the empty-keyword toast.
                if (TextUtils.isEmpty(searchKeyword)){
                    dialog.dismiss();
                    int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                    showToast("请输入搜索内容", KHGuanliSSActivity.this, -yOff);
                } else {
                    // This request sends the current statusFilter, as the Enter search does, and
                    // currentPage.
                    FormBody body = new FormBody.Builder()
                            .add("userid", userId)
                            .add("rtstatus", statusFilter + "")
                            .add("currentPage", "" + currentPage)
                            .add("sort", sortOrder)
                            .add("realname", searchKeyword)
                            .build();
                    Request request = new Request.Builder()
                            .url("https://www.lender.example/xqrt/app/userab/appCustomerVagueManage")
                            .header("Access-Token", token)
                            .post(body)
                            .build();
                    Call call = client.newCall(request);
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                    showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                                }
                            });
                        }

                        // Handles the response like the Enter search: a transport failure or
                        // non-200 shows the network toast, and a body code of 200 with a non-empty
                        // array replaces the list and adapter and reopens the popup.
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.isSuccessful()) {
                                if (response.code() == 200) {
                                    final String string = response.body().string();

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            try {
                                                JSONObject recordingObject = new JSONObject(string);
                                                int code = recordingObject.getInt("code");
                                                if (code == 200) {
                                                    Object datas = recordingObject.get("data");
                                                    if (datas == null) {
                                                        emptyView.setVisibility(View.VISIBLE);
                                                        swipeRefresh.setVisibility(View.GONE);

                                                    } else {
                                                        if (datas.toString().equals("[]")) {
                                                            emptyView.setVisibility(View.VISIBLE);
                                                            swipeRefresh.setVisibility(View.GONE);

                                                        } else {
                                                            emptyView.setVisibility(View.GONE);
                                                            swipeRefresh.setVisibility(View.VISIBLE);
                                                            customerList = new ArrayList<>();
                                                            JSONArray array = new JSONArray(datas.toString());
                                                            for (int i = 0; i < array.length(); i++) {
                                                                JSONObject object2 = array.getJSONObject(i);
                                                                customerList.add(object2);
                                                            }
                                                            adapter = new CustomerAdapter(KHGuanliSSActivity.this, customerList);
                                                            listView.setAdapter(adapter);
                                                            showStatusPopup(listView);
                                                        }
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                            showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                                        }
                                    });
                                }
                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                        int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                        showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                                    }
                                });
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reloads page 1 with the current filter, sort and keyword. Before any search
        // has shown rows there is nothing to reload, so the spinner is just stopped.
        if (adapter == null) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        currentPage = 1;
        refreshList();

    }

    /**
     * Advances the page before requesting it, so after a search that showed page 1 the first pull
     * asks for page 2.
     */
    @Override
    public void onLoadMore() {
        currentPage++;
        loadMore();
        // setLoading(false) runs right after the request is queued, not when it returns, so the
        // load indicator stops before any new rows arrive.
        swipeRefresh.setLoading(false);
    }

    /**
     * Builds a fresh full-screen popup on each call and stores it in popupWindow, replacing the
     * earlier reference. Its list offers five labels, and the tapped position becomes
     * statusFilter.
     */
    private void showStatusPopup(View anchorView) {

        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_custom, null);
        popupWindow = new CustomPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable with a background drawable set, so a touch outside the
        // list closes the popup and fires the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // A semi-transparent black background covers the screen behind the label list.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
        popupWindow.setBackgroundDrawable(dw);

        ListView popListView = popupView.findViewById(R.id.popwindow_listview);
        final ArrayList<String> values = new ArrayList<>();
        values.add("全部");
        values.add("审核");
        values.add("取消");
        values.add("成功");
        values.add("拒绝");
        // PopupStatusAdapter receives the current statusFilter along with the five labels.
        PopupStatusAdapter adapter1 = new PopupStatusAdapter(this, values, statusFilter);
        popListView.setAdapter(adapter1);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label and statusFilter are stored before the keyword check, so a choice made
                // with no keyword still applies to the next search.
                statusText.setText(values.get(position));
                statusFilter = position;
                currentPage = 1;
                // Unlike the Enter and date paths, this request shows no loading dialog, so its
                // callbacks have nothing to dismiss.
                if (TextUtils.isEmpty(searchKeyword)) {

                    int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                    showToast("请输入搜索内容", KHGuanliSSActivity.this, -yOff);

                } else {
                    OkHttpClient client = new OkHttpClient();
                    FormBody body = new FormBody.Builder()
                            .add("userid", userId)
                            .add("rtstatus", statusFilter + "")
                            .add("currentPage", "" + currentPage)
                            .add("sort", sortOrder)
                            .add("realname", searchKeyword)
                            .build();
                    Request request = new Request.Builder()
                            .url("https://www.lender.example/xqrt/app/userab/appCustomerVagueManage")
                            .header("Access-Token", token)
                            .post(body)
                            .build();
                    Call call = client.newCall(request);
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                    showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.isSuccessful()) {
                                if (response.code() == 200) {
                                    final String string = response.body().string();

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                JSONObject recordingObject = new JSONObject(string);
                                                int code = recordingObject.getInt("code");
                                                if (code == 200) {
                                                    Object datas = recordingObject.get("data");
                                                    if (datas == null) {
                                                        emptyView.setVisibility(View.VISIBLE);
                                                        swipeRefresh.setVisibility(View.GONE);

                                                    } else {
                                                        if (datas.toString().equals("[]")) {
                                                            emptyView.setVisibility(View.VISIBLE);
                                                            swipeRefresh.setVisibility(View.GONE);

                                                        } else {
                                                            emptyView.setVisibility(View.GONE);
                                                            swipeRefresh.setVisibility(View.VISIBLE);
                                                            customerList = new ArrayList<>();
                                                            JSONArray array = new JSONArray(datas.toString());
                                                            for (int i = 0; i < array.length(); i++) {
                                                                JSONObject object2 = array.getJSONObject(i);
                                                                customerList.add(object2);
                                                            }
                                                            adapter = new CustomerAdapter(KHGuanliSSActivity.this, customerList);
                                                            listView.setAdapter(adapter);
                                                            showStatusPopup(listView);
                                                        }
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                            showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                                        }
                                    });
                                }
                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                        showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                                    }
                                });
                            }
                        }
                    });
                }
                // The popup closes as soon as the request is queued, before any response; a later
                // response with rows opens a new popup below the list.
                popupWindow.dismiss();

            }
        });
        // The popup is anchored under the given view with no offset; callers pass either the
        // status header or the list.
        popupWindow.showAsDropDown(anchorView, 0, 0);
        // The listener is attached after showing, and any dismissal, whether by choice or by an
        // outside touch, restores the up arrow and clears statusExpanded.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                statusArrow.setBackgroundResource(R.mipmap.top_tri);
                statusExpanded = false;
            }
        });
    }

    /**
     * This reloads the current page with the current filter, sort and keyword. When rows come
     * back, customerList is cleared and refilled and the adapter is notified. An empty array
     * changes nothing. The refresh spinner is stopped on every outcome.
     */
    private void refreshList() {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("userid", userId)
                .add("rtstatus", statusFilter + "")
                .add("currentPage", "" + currentPage)
                .add("sort", sortOrder)
                .add("realname", searchKeyword)
                .build();
        Request request = new Request.Builder()
                .url("https://www.lender.example/xqrt/app/userab/appCustomerVagueManage")
                .header("Access-Token", token)
                .post(body)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each failure path stops the refresh spinner as well as showing the
                        // network toast.
                        swipeRefresh.setRefreshing(false);
                        int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                        showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        final String string = response.body().string();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefresh.setRefreshing(false);
                                try {
                                    JSONObject object = new JSONObject(string);
                                    int code = object.getInt("code");
                                    if (code == 200) {
                                        Object datas = object.get("data");
                                        // Data other than "[]" replaces the rows in place: the
                                        // list object passed to CustomerAdapter is cleared and
                                        // refilled, and the existing adapter is notified instead
                                        // of a new one being set.
                                        if (!datas.toString().equals("[]")) {
                                            customerList.clear();
                                            JSONArray array = new JSONArray(datas.toString());
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject bankObject = array.getJSONObject(i);
                                                customerList.add(bankObject);
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefresh.setRefreshing(false);
                                int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                            }
                        });
                    }
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefresh.setRefreshing(false);
                            int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                            showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                        }
                    });
                }
            }
        });
    }

    /**
     * Requests the page numbered currentPage and appends its rows to customerList before notifying
     * the adapter; unlike refreshList, it neither clears the list nor touches the refresh spinner.
     */
    private void loadMore() {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("userid", userId)
                .add("rtstatus", statusFilter + "")
                .add("currentPage", "" + currentPage)
                .add("sort", sortOrder)
                .add("realname", searchKeyword)
                .build();
        Request request = new Request.Builder()
                .url("https://www.lender.example/xqrt/app/userab/appCustomerVagueManage")
                .header("Access-Token", token)
                .post(body)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                        showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        final String string = response.body().string();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject object = new JSONObject(string);
                                    int code = object.getInt("code");
                                    if (code == 200) {
                                        Object datas = object.get("data");
                                        // An empty "[]" page adds nothing, but currentPage stays
                                        // where onLoadMore put it, so the next pull asks for the
                                        // page after that: an empty page 3 means the next pull
                                        // sends 4.
                                        if (!datas.toString().equals("[]")) {
                                            JSONArray array = new JSONArray(datas.toString());
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject bankObject = array.getJSONObject(i);
                                                customerList.add(bankObject);
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                                showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                            }
                        });
                    }
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int yOff = dpToPx(KHGuanliSSActivity.this, 226.0F);
                            showToast("网络错误，请检查网络", KHGuanliSSActivity.this, -yOff);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a dialog with the masked phone number of the row at position; the confirm button asks
     * for CALL_PHONE and then opens the dialer with the full number.
     */
    private void showCallDialog(final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.dialog_skehuguanli, null);
        dialog.setView(view);
        // show() returns the dialog it creates, which is kept so both buttons can dismiss it.
        final AlertDialog dialog1 = dialog.show();
        TextView dPhone = view.findViewById(R.id.dialog_skehu_phone);
        TextView dOk = view.findViewById(R.id.dialog_skehu_ok);
        TextView dQx = view.findViewById(R.id.dialog_skehu_quxiao);
        JSONObject object = customerList.get(position);
        String phone = null;
        try {
            phone = object.getString("phone");
            StringBuffer mPhone = new StringBuffer(phone);
            // Characters 3 to 6 become asterisks: 13812345678 becomes 138****5678. A number of 3
            // to 6 characters keeps its first three and ends in ****, since StringBuffer.replace
            // trims the end index to the length.
            mPhone.replace(3,7,"****");
            phone = mPhone + "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dPhone.setText(phone);
        dQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full, unmasked number is read again from the row, since only the masked copy
                // was kept for display.
                JSONObject object = customerList.get(position);
                String phone = null;
                try {
                    phone = object.getString("phone");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Copied into a local that is never reassigned, so the anonymous Consumer can read
                // it.
                String finalPhone = phone;
                // requestEach emits one Permission result for each requested permission, here just
                // CALL_PHONE, and the Consumer handles it.
                RxPermissions rxPermissions = new RxPermissions(KHGuanliSSActivity.this);
                // If permission.granted is set, the dialer opens with the full number and the dialog
                // stays open. Every other result just closes the dialog.
                rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission value) throws Exception {
                                onPermissionResult(value);
                            }

                            // Both non-granted branches only dismiss the dialog, whether or not
                            // the rationale flag is set.
                            public void onPermissionResult(Permission permission) throws Exception {
                                if (permission.granted) {

                                    // ACTION_DIAL with a tel: URI opens the dial screen with the
                                    // number filled in; the call itself is not placed from here.
                                    Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ finalPhone));//跳转到拨号界面，同时传递电话号码
                                    startActivity(intent2);

                                }else if (permission.shouldShowRequestPermissionRationale){
                                    dialog1.dismiss();
                                }else {
                                    dialog1.dismiss();
                                }
                            }
                        });
            }
        });
    }
}
