/*
 * Shows customer search results. The Enter key in the search box, the date-sort toggle, the status
 * popup, pull-to-refresh and pull-up load-more all post the same form (userid, rtstatus,
 * currentPage, sort, realname) with the user's token to one endpoint. The fields keyword, i
 * (status index), sort and page hold the query between calls, so each trigger changes one of them
 * and resends the rest as they stand. A search, a sort change or a status change replaces list and
 * the adapter, a refresh refills list in place, and a load-more appends to it. Every network
 * callback posts its view work to the UI thread.
 */
package com.veldedor.xqjrab.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.CustomerManageAdapter;
import com.veldedor.xqjrab.adapter.PopupListAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.veldedor.xqjrab.zdview.FullScreenPopupWindow;
import com.veldedor.xqjrab.zdview.MySwipeRefreshLayout;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//客户管理    搜索结果
public class CustomerManagementSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener,DialogActionListenerB,MySwipeRefreshLayout.OnLoadListener {

    private TextView backView;//返回按钮 左边

    /**
     * Tapping it flips img1 and opens the status popup anchored under it.
     */
    private LinearLayout status;//状态
    /**
     * Tapping it toggles sort between DESC and ASC and resends the search when a keyword is set.
     */
    private LinearLayout date;//日期排列
    private LinearLayout refreshLayout;

    /**
     * Made visible, with the swipe layout hidden, when a search returns no rows, and hidden again
     * when a later search returns rows.
     */
    private LinearLayout nullLyaout;//没有数据 显示这个框
    private ImageView img1;//三角图标
    private TextView status_tview;
    private ImageView timeimg;//日期排列图标
    private EditText edittv;//搜索关键字

    /**
     * Starts false, so the first date tap takes the else branch: it sends DESC with the updown
     * icon and sets this to true. Example: taps one, two and three send DESC, ASC, DESC.
     */
    private boolean timeBool =false;//判断图标朝向
    /**
     * True while the status popup is open with the down triangle showing. The popup's dismiss
     * listener sets it back to false, so each tap on the status row normally finds it false.
     */
    private boolean Status =false;//判断图标朝向

    private MySwipeRefreshLayout swipeRefreshLayout;//下拉刷新
    private ListView listView;


    /**
     * Rows of the current result. A search that returns rows replaces it, a refresh refills it, and
     * added to on load-more.
     */
    private ArrayList<JSONObject> list;//存放列表数据
    /**
     * Null until the first search that returns rows. onRefresh uses that null to skip reloading.
     */
    private CustomerManageAdapter adapter;//适配器

    /**
     * Set only by the Enter key and null before that. TextUtils.isEmpty treats null as empty, so
     * the sort and status handlers answer with a toast instead of a request.
     */
    private String keyword;//搜索关键词
    /**
     * Sent as the sort field by every request, whatever triggers it.
     */
    private String sort="DESC";//排序  DESC--是降序，ASC--是升序

    /**
     * Recreated on each showPopup call. The item handler closes it through this field.
     */
    private PopupWindow popupWindow;

    /**
     * Reset to 1 by a search, a sort tap, a status pick and a refresh. Only onLoadMore raises it,
     * by one per call.
     */
    private int page=1;//当前的页数
    /**
     * Index picked in the status popup, 0 to 4 in the order 全部, 审核, 取消, 成功, 拒绝, and sent unchanged
     * as rtstatus. It is 0 until a pick is made.
     */
    private int i = 0;//状态

    /**
     * User id read from prefs in onCreate and sent as userid. It is an empty string if nothing was
     * stored.
     */
    private String id;
    /**
     * Empty if nothing was stored. Passed to every postFormWithToken call.
     */
    private String token;//用户token

    /**
     * Opened once in onCreate and only read in this class, never written.
     */
    private SharedPreferences userInfo;

    /**
     * Reads the stored user id and token, then calls the three listener methods in order.
     * onPositive must come after setContentView because it looks up views from that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置顶部状态栏透明
        setStatusBarTransparent();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khguanliss);

        //初始化sp
        userInfo = getSharedPreferences("userInfo", MODE_PRIVATE);
        //获取用户id
        id = userInfo.getString("userid", "");
        //token
        token = userInfo.getString("token", "");


        onPositive();
        onNegative();
        onNeutral();

    }



    /**
     * 找控件
     */
    @Override
    public void onPositive() {
        // Called once from onCreate. It looks up every view and attaches the row-click, click,
        // refresh, load and key listeners.
        backView = (TextView) findViewById(R.id.activity_khguanliss_back);
        edittv = (EditText) findViewById(R.id.activity_khguanliss_edittext);
        listView = (ListView) findViewById(R.id.activity_khguanliss_listview);
        nullLyaout = (LinearLayout) findViewById(R.id.activity_khguanliss_zw);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as an index into list, the list the current
                // adapter was built from.
                JSONObject jsonObject = list.get(position);
                String pid = null;
                String ha = null;
                String time1 = null;
                String product = null;
                // If any key is missing, getString throws and the exception is only printed. The
                // values not yet read stay null.
                try {
                    pid = jsonObject.getString("id");
                    ha = jsonObject.getString("loanassistance");
                    time1 = jsonObject.getString("createtime");
                    product = jsonObject.getString("product");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only a loanassistance of "1" opens the detail screen, passing createtime under
                // the key shijian. A value of "0", or any other value, leaves the tap with no
                // effect.
                switch (ha){
                    case "1":
                        Intent intent = new Intent(CustomerManagementSearchActivity.this, KHXQActivity.class);
                        intent.putExtra("id",pid);
                        intent.putExtra("shijian",time1);
                        intent.putExtra("product",product);
                        startActivity(intent);
                        break;
                    case "0":
                        break;
                }

            }
        });


        status = (LinearLayout) findViewById(R.id.activity_khguanliss_zhuangtai_lin);//状态
        date = (LinearLayout) findViewById(R.id.activity_khguanliss_riqi_lin);//日期排列

        nullLyaout = (LinearLayout) findViewById(R.id.activity_khguanliss_zw);//没有数据 显示这个框


        img1 = (ImageView) findViewById(R.id.activity_khguanliss_zhuangtai_lin_img);//三角图标
        timeimg = (ImageView) findViewById(R.id.activity_khguanliss_riqi_lin_img1);//日期排列图标
        status_tview = (TextView) findViewById(R.id.activity_khguanliss_zhuangtai_lin_tv);//状态tv
        swipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.actvity_khguanliss_swiper);//下拉刷新
        listView = (ListView) findViewById(R.id.activity_khguanliss_listview);

        status.setOnClickListener(this);
        date.setOnClickListener(this);
        // Both listeners are this activity: a pull-down lands in onRefresh and a pull-up lands in
        // onLoadMore.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadListener(this);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        backView.setOnClickListener(this);

        edittv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs one search per Enter press, not one for the down
                // event and another for the up event.
                if (keyCode==KeyEvent.KEYCODE_ENTER&&event.getAction()==KeyEvent.ACTION_UP){
                    //隐藏键盘
                    InputMethodManager imm1 =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text becomes the keyword that every later sort, status, refresh
                    // and load-more request reuses. An entry of only spaces therefore counts as
                    // empty.
                    keyword = edittv.getText().toString().trim();
                    // It cannot be cancelled by an outside touch, so it stays up until one of the
                    // callbacks below dismisses it.
                    final ZLoadingDialog loadingDialog = new ZLoadingDialog(CustomerManagementSearchActivity.this);
                    loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置样式
                            .setLoadingColor(Color.BLACK)//颜色
                            .setHintText("请稍等...") //提示文字
                            .setCanceledOnTouchOutside(false)
                            .setHintTextSize(14F)//设置字体大小
                            .setHintTextColor(Color.GRAY)
                            .show(); //创建并显示


                    // An empty keyword sends nothing. The dialog just shown is dismissed at once
                    // and a toast asks for input, while page, list and keyword keep their old
                    // values.
                    if (TextUtils.isEmpty(keyword)){
                        loadingDialog.dismiss();
                        // This local i shadows the status field only inside this branch. The else
                        // branch below still sends the field.
                        int i = dp2px(CustomerManagementSearchActivity.this, 226);
                        // showToast receives the negated pixel size of 226dp as its third
                        // argument.
                        showToast("请输入搜索内容",CustomerManagementSearchActivity.this,-i);
                    }else {
                        //网络请求，查询数据
                        page=1;
                        HashMap<String,String> params = new HashMap<>();
                        params.put("userid",id );
                        // A keyword search starts from the first page, and keeps the current
                        // status filter and sort order.
                        params.put("rtstatus",i+"");
                        params.put("currentPage","1");//当前加载第几页
                        params.put("sort",sort);
                        params.put("realname",keyword);

                        // OkHttp runs these callbacks off the main thread, so each branch posts
                        // its dialog and view work through runOnUiThread.
                        HttpUtils.postFormWithToken("https://www.lender.example/rt/app/userab/appCustomerVagueManage", params, token, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                        showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // isSuccessful accepts any 2xx status, but only 200 is parsed. Any
                                // other 2xx, like a non-2xx status, ends in the network-error
                                // toast.
                                if (response.isSuccessful()){
                                    switch (response.code()){
                                        case 200:
                                            // The body can be read only once. It is read here, on
                                            // the callback thread, so the UI runnable gets only
                                            // the finished string.
                                            String s = response.body().string();
                                            final String data = s;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();


                                                    try {
                                                        JSONObject jsonObject = new JSONObject(data);
                                                        // Only a body code of 200 changes the screen. Any
                                                        // other code just leaves the dialog dismissed and
                                                        // the previous rows showing, and a missing code key
                                                        // throws into the catch below.
                                                        int code = jsonObject.getInt("code");
                                                        switch (code){
                                                            case 200:

                                                                // get throws JSONException when the data key is
                                                                // absent. The catch only prints it, so the screen
                                                                // stays as it was.
                                                                Object o = jsonObject.get("data");
                                                                //没有数据的判断
                                                                if (o==null){
                                                                    // The swipe layout is hidden along with its rows, so
                                                                    // neither refresh nor load-more can be pulled until
                                                                    // a search shows rows again.
                                                                    nullLyaout.setVisibility(View.VISIBLE);
                                                                    swipeRefreshLayout.setVisibility(View.GONE);
                                                                }else if (o.toString().equals("[]")){
                                                                    nullLyaout.setVisibility(View.VISIBLE);
                                                                    swipeRefreshLayout.setVisibility(View.GONE);
                                                                } else {

                                                                    // Both visibilities are set back, which undoes an
                                                                    // earlier empty result.
                                                                    nullLyaout.setVisibility(View.GONE);
                                                                    swipeRefreshLayout.setVisibility(View.VISIBLE);


                                                                    // A fresh list and adapter replace the old ones, so
                                                                    // rows from any earlier search or loaded page are
                                                                    // dropped.
                                                                    list=new ArrayList<JSONObject>();
                                                                    // The data value is parsed again from its text, and
                                                                    // the loop copies each element object into list in
                                                                    // the order the server sent.
                                                                    JSONArray array = new JSONArray(o.toString());
                                                                    for (int i = 0;i<array.length();i++){
                                                                        JSONObject j = array.getJSONObject(i);
                                                                        list.add(j);
                                                                    }

                                                                    adapter = new CustomerManageAdapter(CustomerManagementSearchActivity.this,list);//传值到适配器

                                                                    listView.setAdapter(adapter);
                                                                    setListViewHeight(listView);
                                                                }

                                                                break;
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                            break;
                                        default:
                                            // A 2xx status other than 200 also gets the generic
                                            // network toast.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();
                                                    int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                                    showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                                }
                                            });
                                            break;
                                    }
                                }else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                            showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                        }
                                    });

                                }

                            }
                        });
                    }


                }

                // Returning false leaves the key event unconsumed, so the EditText's own handling
                // of the key still runs.
                return false;
            }
        });
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onNeutral() {

    }

    //点击事件
    @Override
    public void onClick(View v) {
        // All three clickable views registered in onPositive land here and are told apart by view
        // id.
        switch (v.getId()){
            case R.id.activity_khguanliss_zhuangtai_lin://状态
                //三角图标朝向
                if (Status){
                    img1.setBackgroundResource(R.mipmap.top_tri);
                    Status =false;
                }else {
                    img1.setBackgroundResource(R.mipmap.xia_tri);
                    Status =true;
                }


                showPopup(status);
                break;
            case R.id.activity_khguanliss_riqi_lin://日期
                // page resets before the keyword check, so even a tap with no keyword set sends
                // the next load-more for page 2.
                page=1;
                // The icon and sort change before the request goes out. They are kept even when
                // the request fails or no keyword is set, and they then apply to the next search.
                if (timeBool){
                    //字体图标顺序：升序
                    timeimg.setBackgroundResource(R.mipmap.downup);
                    sort = "ASC";
                    timeBool=false;
                }else {
                    //字体图标顺序：降序
                    timeimg.setBackgroundResource(R.mipmap.updown);
                    sort = "DESC";
                    timeBool = true;
                }
                // Created on every tap. Without a keyword it is shown and then dismissed at once
                // below.
                final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
                loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置样式
                        .setLoadingColor(Color.BLACK)//颜色
                        .setHintText("请稍等...") //提示文字
                        .setCanceledOnTouchOutside(false)
                        .setHintTextSize(14F)//设置字体大小
                        .setHintTextColor(Color.GRAY)
                        .show(); //创建并显示

                // Without a keyword the new sort is only stored, and the next Enter search uses
                // it.
                if (TextUtils.isEmpty(keyword)){
                    loadingDialog.dismiss();
                    int i = dp2px(this, 226);
                    showToast("请输入搜索内容",this,-i);
                }else {
                    //网络请求
                    HashMap<String,String> params = new HashMap<>();
                    params.put("userid",id);
                    // Sends the status filter chosen in the popup, as the Enter search does.
                    params.put("rtstatus",i+"");
                    // page is 1 here because it was reset above.
                    params.put("currentPage",page+"");//当前加载第几页
                    params.put("sort",sort);
                    params.put("realname",keyword);

                    // The reply is handled as in the Enter search. Rows replace list and the
                    // adapter, and an empty array shows the empty box.
                    HttpUtils.postFormWithToken("https://www.lender.example/rt/app/userab/appCustomerVagueManage", params,token, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                    showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.isSuccessful()){
                                switch (response.code()){
                                    case 200:
                                        String s = response.body().string();
                                        final String data = s;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                loadingDialog.dismiss();

                                                try {
                                                    JSONObject jsonObject = new JSONObject(data);
                                                    int code = jsonObject.getInt("code");
                                                    switch (code){
                                                        case 200:
                                                            // As in the Enter search, a missing data key throws
                                                            // and the exception is only printed.
                                                            Object o = jsonObject.get("data");

                                                            //没有数据的判断
                                                            if (o==null){
                                                                nullLyaout.setVisibility(View.VISIBLE);
                                                                swipeRefreshLayout.setVisibility(View.GONE);
                                                            }else if (o.toString().equals("[]")){
                                                                nullLyaout.setVisibility(View.VISIBLE);
                                                                swipeRefreshLayout.setVisibility(View.GONE);
                                                            } else {

                                                                nullLyaout.setVisibility(View.GONE);
                                                                swipeRefreshLayout.setVisibility(View.VISIBLE);

                                                                // Replacing list drops any rows added by earlier
                                                                // pull-ups, so only page 1 in the new order is
                                                                // shown.
                                                                list=new ArrayList<JSONObject>();
                                                                JSONArray array = new JSONArray(o.toString());
                                                                for (int i = 0;i<array.length();i++){
                                                                    JSONObject j = array.getJSONObject(i);
                                                                    list.add(j);
                                                                }

                                                                adapter = new CustomerManageAdapter(CustomerManagementSearchActivity.this,list);//传值到适配器

                                                                listView.setAdapter(adapter);
                                                                setListViewHeight(listView);
                                                            }

                                                            break;
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        break;
                                    default:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                                showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                            }
                                        });
                                        break;
                                }
                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                        showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                    }
                                });

                            }

                        }
                    });
                }
                break;
            case R.id.activity_khguanliss_back://返回
                finish();
                break;
        }
    }

    //下拉刷新  接口调用
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page with the current keyword, status and sort. Before
        // a search has shown rows there is nothing to reload, so the indicator just stops.
        page=1;
        if (adapter == null){
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // refData sends whatever page holds, so the reset above must come first.
        refData();
    }

    //上拉加载   数据接口调用
    @Override
    public void onLoadMore() {
        // page rises before the request. After a search on page 1, the first pull-up asks for page
        // 2 and the next for page 3. An empty reply still leaves page raised.
        page++;
        addData();
        // The load indicator is cleared right after the request is queued, not when its reply
        // arrives.
        swipeRefreshLayout.setLoading(false);
    }

    /**
     * 状态筛选弹窗
     */
    private void showPopup(View anchor) {
        // A new popup view is inflated on every call. Nothing is reused from an earlier opening.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_custom, null);

        // The size is set to MATCH_PARENT in the constructor and again by the setters below.
        popupWindow = new FullScreenPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置popubwindow的宽高
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with outside-touchable lets a tap outside the window or the back key
        // close it, and either close runs the dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
        popupWindow.setBackgroundDrawable(dw);

        ListView content_view = (ListView) popupView.findViewById(R.id.popwindow_listview);

        // The order matters because the picked position is sent as rtstatus: 全部 is 0 and 拒绝 is 4.
        final ArrayList<String> list_data = new ArrayList<>();
        list_data.add("全部");
        list_data.add("审核");
        list_data.add("取消");
        list_data.add("成功");
        list_data.add("拒绝");

        // Passes the index picked last time, which is 0 before any pick.
        PopupListAdapter popupAdapter = new PopupListAdapter(this, list_data,i);
        content_view.setAdapter(popupAdapter);
        content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                // The label, the index and page change before the keyword check. With no keyword
                // set, the new status is still kept for the next Enter search, refresh or
                // load-more.
                status_tview.setText(list_data.get(position));

                i = position;
                page=1;

                if (TextUtils.isEmpty(keyword)){
                    // This local i shadows the field only inside this branch. The else branch
                    // sends the field, which now holds the new position.
                    int i = dp2px(CustomerManagementSearchActivity.this, 226);
                    showToast("请输入搜索内容",CustomerManagementSearchActivity.this,-i);
                }else {
                    //网络请求
                    HashMap<String,String> params = new HashMap<>();
                    params.put("userid",id);
                    params.put("rtstatus",i+"");
                    params.put("currentPage",page+"");//当前加载第几页
                    params.put("sort",sort);
                    params.put("realname",keyword);

                    // This path shows no loading dialog. The popup closes right after the request
                    // is queued, and the reply later replaces the rows the way a search does.
                    HttpUtils.postFormWithToken("https://www.lender.example/rt/app/userab/appCustomerVagueManage", params,token, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                    showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.isSuccessful()){
                                switch (response.code()){
                                    case 200:
                                        // The body is read on the callback thread before posting,
                                        // as in the other requests.
                                        String s = response.body().string();
                                        final String data = s;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(data);
                                                    // There is no dialog to dismiss here. A body code
                                                    // other than 200 changes nothing on screen.
                                                    int code = jsonObject.getInt("code");
                                                    switch (code){
                                                        case 200:
                                                            Object o = jsonObject.get("data");

                                                            //没有数据的判断
                                                            if (o==null){
                                                                nullLyaout.setVisibility(View.VISIBLE);
                                                                swipeRefreshLayout.setVisibility(View.GONE);
                                                            }else if (o.toString().equals("[]")){
                                                                nullLyaout.setVisibility(View.VISIBLE);
                                                                swipeRefreshLayout.setVisibility(View.GONE);
                                                            } else {

                                                                nullLyaout.setVisibility(View.GONE);
                                                                swipeRefreshLayout.setVisibility(View.VISIBLE);

                                                                // Rows for the new status replace everything shown
                                                                // before.
                                                                list=new ArrayList<JSONObject>();
                                                                JSONArray array = new JSONArray(o.toString());
                                                                for (int i = 0;i<array.length();i++){
                                                                    JSONObject j = array.getJSONObject(i);
                                                                    list.add(j);
                                                                }

                                                                adapter = new CustomerManageAdapter(CustomerManagementSearchActivity.this,list);//传值到适配器

                                                                listView.setAdapter(adapter);
                                                                setListViewHeight(listView);
                                                            }


                                                            break;
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        break;
                                    default:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                                showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                            }
                                        });
                                        break;
                                }
                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                        showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                    }
                                });
                            }

                        }
                    });
                }

                // Dismissing here runs the dismiss listener, which resets the triangle icon and
                // Status.
                popupWindow.dismiss();
            }
        });
        // The window is shown before the dismiss listener is attached. Both happen in this same
        // call, so the listener is in place for any later close.
        popupWindow.showAsDropDown(anchor,0,0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹窗关闭，恢复三角图标
                img1.setBackgroundResource(R.mipmap.top_tri);
                Status = false;
            }
        });



    }

    //下拉刷新  数据接口调用
    private void refData() {
        //网络请求
        HashMap<String,String> params = new HashMap<>();
        // Sends the stored keyword, status and sort together with page, which onRefresh has just
        // set to 1.
        params.put("userid",id);
        params.put("rtstatus",i+"");
        params.put("currentPage",page+"");//当前加载第几页
        params.put("sort",sort);
        params.put("realname",keyword);

        HttpUtils.postFormWithToken("https://www.lender.example/rt/app/userab/appCustomerVagueManage", params,token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every path, failure included, stops the refresh spinner on the UI
                        // thread.
                        swipeRefreshLayout.setRefreshing(false);
                        int i = dp2px(CustomerManagementSearchActivity.this, 226);
                        showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    switch (response.code()){
                        case 200:
                            // The body is read off the main thread, as in the search handlers.
                            String s = response.body().string();
                            final String data = s;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    swipeRefreshLayout.setRefreshing(false);
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        int code = jsonObject.getInt("code");
                                        switch (code){
                                            case 200:
                                                Object o = jsonObject.get("data");

                                                // An empty reply keeps the rows already shown.
                                                // Otherwise list is cleared and refilled in place,
                                                // and the existing adapter is notified without a new
                                                // one being created. Unlike a search, this path
                                                // never switches the empty-state box.
                                                if (!o.toString().equals("[]")){
                                                    list.clear();
                                                    JSONArray array = new JSONArray(o.toString());
                                                    for (int i = 0;i<array.length();i++){
                                                        JSONObject j = array.getJSONObject(i);
                                                        list.add(j);
                                                    }
                                                    adapter.notifyDataSetChanged();
                                                }
                                                break;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    swipeRefreshLayout.setRefreshing(false);
                                    int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                    showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                }
                            });
                            break;
                    }
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                            int i = dp2px(CustomerManagementSearchActivity.this, 226);
                            showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                        }
                    });

                }

            }
        });
    }

    //上拉加载  数据接口调用
    private void addData() {
        //网络请求
        HashMap<String,String> params = new HashMap<>();
        // Requests page as onLoadMore just raised it, with the stored keyword, status and sort.
        params.put("userid",id);
        params.put("rtstatus",i+"");
        params.put("currentPage",page+"");//当前加载第几页
        params.put("sort",sort);
        params.put("realname",keyword);

        HttpUtils.postFormWithToken("https://www.lender.example/rt/app/userab/appCustomerVagueManage", params,token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failures only show a toast, because onLoadMore has already cleared the
                        // load indicator.
                        int i = dp2px(CustomerManagementSearchActivity.this, 226);
                        showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    // Any 2xx other than 200, and any non-2xx status, end in the same toast.
                    switch (response.code()){
                        case 200:
                            // The body is read on the callback thread, and only the string is
                            // handed to the UI runnable.
                            String s = response.body().string();
                            final String data = s;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        int code = jsonObject.getInt("code");
                                        switch (code){
                                            case 200:
                                                Object o = jsonObject.get("data");
                                                //没有数据的判断
                                                if (!o.toString().equals("[]")){

                                                    JSONArray array = new JSONArray(o.toString());
                                                    for (int i = 0;i<array.length();i++){
                                                        JSONObject j = array.getJSONObject(i);
                                                        list.add(j);
                                                    }
                                                    adapter.notifyDataSetChanged();
                                                }
                                                break;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int i = dp2px(CustomerManagementSearchActivity.this, 226);
                                    showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                                }
                            });
                            break;
                    }
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int i = dp2px(CustomerManagementSearchActivity.this, 226);
                            showToast("网络错误，请检查网络",CustomerManagementSearchActivity.this,-i);
                        }
                    });

                }

            }
        });
    }

}
