/*
 * Shows a server-backed, paged list of the signed-in user's customer records, with a status filter
 * popup, a date sort toggle, pull-down refresh and pull-up loading. onCreate reads userid and
 * token from the "userInfo" preferences, then runs onPositive to bind views and listeners,
 * onNegative to fetch the first page, and onNeutral to set up the toolbar and the initial empty
 * state. Every request posts the form fields userid, rtstatus, currentPage and sort with the token
 * to one endpoint. Full reloads build a new array and a new CustomerManageAdapter; checkNetConnect
 * appends to the existing array instead. The fields status, nowpage and SORT hold the current
 * query, and every UI change from a network reply runs through runOnUiThread, because OkHttp
 * delivers callbacks on a worker thread.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.CustomerManageAdapter;
import com.veldedor.xqjrab.adapter.PopupListAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.veldedor.xqjrab.zdview.FullScreenPopupWindow;
import com.veldedor.xqjrab.zdview.MySwipeRefreshLayout;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three DialogActionListenerB callbacks serve as the setup steps that onCreate calls in order,
 * while the refresh, load and click interfaces route user gestures into this class.
 */
public class CustomerManagementActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener,DialogActionListenerB,MySwipeRefreshLayout.OnLoadListener {

    private ImageView toolbar_all_add_img;
    private ImageView toolbar_all_add;
    private TextView toolbar_all_add_title;
    /**
     * The status bar and date bar are the two tappable filter strips above the list; onClick tells
     * them apart by view id.
     */
    private LinearLayout activity_khguanli_zhuangtai_lin;
    private LinearLayout activity_khguanli_riqi_lin;
    /**
     * Placeholder shown instead of mSwipeRefreshLayout whenever the server returns no rows; every
     * reload sets the two to opposite visibilities.
     */
    private LinearLayout activity_khguanli_zw;
    private LinearLayout activity_khguanli;
    private ImageView activity_khguanli_zhuangtai_lin_img;
    private ImageView activity_khguanli_riqi_lin_img;
    private TextView activity_khguanli_zhuangtai_lin_tv;
    private MySwipeRefreshLayout mSwipeRefreshLayout;
    private ListView activity_khguanli_listview;
    private TextView activity_khguanli_listview_tv;
    /**
     * Read once in onCreate and sent with every request; each is an empty string if the key was
     * never stored.
     */
    private String token;
    private String userid;
    private SharedPreferences spf;
    /**
     * Rebuilt by each full reload and only notified after appends, so it always wraps the current
     * array instance.
     */
    private CustomerManageAdapter CMA;
    /**
     * Rows currently listed, in display order; list taps and showCallDialog index into it by
     * position, so it must stay in step with the adapter.
     */
    private ArrayList<JSONObject> array;
    /**
     * Sent as the sort field; the date bar toggles it between "DESC" and "ASC".
     */
    private String SORT = "DESC";
    /**
     * Drives the sort toggle: a tap while false sets DESC and flips it to true, so with the
     * initial DESC the first tap keeps DESC and the second switches to ASC.
     */
    private boolean flag = false;
    /**
     * 控制状态下拉框的
     */
    private boolean btnImg = false;
    /**
     * Index of the chosen status popup entry, 0 to 4, sent as rtstatus by the sort reload and by
     * paging.
     */
    private int status = 0;
    /**
     * Last page requested, 1-based; paging increments it before the request and rolls it back on a
     * network failure.
     */
    private int nowpage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khguanli);
        // Private preferences written elsewhere; missing keys fall back to an empty string, which
        // is then sent as is.
        spf = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userid = spf.getString("userid", "");
        token = spf.getString("token", "");
        // Order matters: onNegative's callback touches views found in onPositive, and onNeutral
        // sets icons on those same views.
        onPositive();
        onNegative();
        onNeutral();
    }

    /**
     * Binds every view by id, then wires the item, click, refresh and load listeners; it must run
     * before any method that touches a view field.
     */
    @Override
    public void onPositive() {

        toolbar_all_add_img = (ImageView) findViewById(R.id.toolbar_all_add_img);
        toolbar_all_add = (ImageView) findViewById(R.id.toolbar_all_add);
        toolbar_all_add_title = (TextView) findViewById(R.id.toolbar_all_add_title);
        activity_khguanli_zhuangtai_lin = (LinearLayout) findViewById(R.id.activity_khguanli_zhuangtai_lin); //状态条
        activity_khguanli_riqi_lin = (LinearLayout) findViewById(R.id.activity_khguanli_riqi_lin);//日期条
        activity_khguanli_zw = (LinearLayout) findViewById(R.id.activity_khguanli_zw);
        activity_khguanli = (LinearLayout) findViewById(R.id.activity_khguanli);
        activity_khguanli_zhuangtai_lin_img = (ImageView)findViewById(R.id.activity_khguanli_zhuangtai_lin_img);
        activity_khguanli_riqi_lin_img = (ImageView)findViewById(R.id.activity_khguanli_riqi_lin_img1);

        activity_khguanli_zhuangtai_lin_tv = (TextView)findViewById(R.id.activity_khguanli_zhuangtai_lin_tv);
        mSwipeRefreshLayout = (MySwipeRefreshLayout)findViewById(R.id.actvity_khguanli_swiper);

        activity_khguanli_listview = (ListView) findViewById(R.id.activity_khguanli_listview);
        activity_khguanli_listview_tv = (TextView) findViewById(R.id.activity_khguanli_listview_tv);

        //列表项点击
        activity_khguanli_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight to array because the list has no header rows.
                JSONObject jsonObject = array.get(position);
                String khid = null;
                String shenhe = null;
                String shijian = null;
                String product=null;
                // getString throws when a key is absent, and the catch leaves any later fields
                // null.
                try {
                    khid = jsonObject.getString("id");
                    shenhe = jsonObject.getString("loanassistance");
                    shijian = jsonObject.getString("createtime");
                    product= jsonObject.getString("product");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only a loanassistance value of "1" opens the detail screen; "0" and any other
                // value leave the tap without effect.
                switch (shenhe){
                    case "0":


                        break;
                    case "1":


                        // Passes the row's id, createtime and product under the extra keys "id",
                        // "shijian" and "product".
                        Intent intent = new Intent(CustomerManagementActivity.this, KHXQActivity.class);
                        intent.putExtra("id",khid);
                        intent.putExtra("shijian",shijian);
                        intent.putExtra("product",product);
                        startActivity(intent);


                        break;

                }

            }
        });

        // Back and search icons plus both filter strips all go through onClick.
        toolbar_all_add_img.setOnClickListener(this);
        toolbar_all_add.setOnClickListener(this);
        activity_khguanli_zhuangtai_lin.setOnClickListener(this);
        activity_khguanli_riqi_lin.setOnClickListener(this);

        // Pull-down refresh calls onRefresh, and pulling up at the bottom calls onLoadMore.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // 设置上拉加载监听
        mSwipeRefreshLayout.setOnLoadListener(this);
        // 设置下拉刷新的按钮的颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    /**
     * Loads page 1 at startup with rtstatus fixed to "0" and the current SORT, which is DESC at
     * that point, behind a spinner that outside touches cannot dismiss.
     */
    @Override
    public void onNegative() {
        final ZLoadingDialog ld = new ZLoadingDialog(this);
        ld.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(0xff000000)//颜色
                .setHintText("请稍等...")//提示语
                .setCanceledOnTouchOutside(false)//是否能取消
                .setHintTextSize(14.0F)//字体大小
                .setHintTextColor(0xFF888888)//字体颜色
                .show();//显示

        Map<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("rtstatus", "0");
        map.put("currentPage", "1");
        map.put("sort",SORT);
        // The callback runs on an OkHttp worker thread, so all view work below is posted to the
        // main thread.
        HttpUtils.postFormWithToken("https://www.loanapp.example/api/app/userab/appCustomerManage", map,token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //子线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ld.dismiss();
                        int i = dp2px(CustomerManagementActivity.this,226.0F);
                        showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful accepts any 2xx code, and the inner check narrows it to exactly
                // 200; for example, a 204 takes the error-toast branch and closes the response.
                if (response.isSuccessful()) {
                    if (response.code()==200){
                        // The body is read here, off the main thread, because string() does
                        // network I/O and can be consumed only once.
                        final String body = response.body().string();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ld.dismiss();

                                try {
                                    JSONObject js = new JSONObject(body);
                                    // The reply is an envelope whose "code" must be 200 and whose
                                    // "data" holds the rows; a missing key throws JSONException,
                                    // caught below after the spinner is already gone, so the
                                    // screen stays as it was.
                                    int a = js.getInt("code");
                                    if (a == 200) {
                                        Object ob = js.get("data");

                                        // org.json represents an explicit JSON null as
                                        // JSONObject.NULL, so both null and an empty array fall
                                        // through to the placeholder.
                                        if (ob==null || ob==JSONObject.NULL){
                                            activity_khguanli_zw.setVisibility(View.VISIBLE);
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                            activity_khguanli_listview_tv.setVisibility(View.GONE);
                                        }else {
                                            // Emptiness is judged by the text form "[]"; a data
                                            // value that is not an array fails in new JSONArray
                                            // and is caught.
                                            if (ob.toString().equals("[]")){
                                                activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                                activity_khguanli_listview_tv.setVisibility(View.GONE);
                                            }else {
                                                activity_khguanli_zw.setVisibility(View.GONE);
                                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                                activity_khguanli_listview_tv.setVisibility(View.VISIBLE);

                                                // A new list replaces all earlier rows, so a reload
                                                // never mixes with rows from a previous query.
                                                array =new ArrayList<>();

                                                JSONArray arr = null;
                                                try {
                                                    arr = new JSONArray(ob.toString());
                                                    for (int k = 0; k <arr.length() ; k++) {
                                                        JSONObject object = arr.getJSONObject(k);
                                                        array.add(object);
                                                    }
                                                    // A new adapter per full load keeps CMA bound to
                                                    // this new array, which later appends in
                                                    // checkNetConnect rely on.
                                                    CMA = new CustomerManageAdapter(CustomerManagementActivity.this, array);
                                                    activity_khguanli_listview.setAdapter(CMA);
                                                    setListViewHeight(activity_khguanli_listview);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                        }



                                    }
                                } catch (JSONException e) {

                                    e.printStackTrace();

                                }
                            }
                        });
                    }else {
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ld.dismiss();
                                int i = dp2px(CustomerManagementActivity.this,226.0F);
                                showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                            }
                        });
                    }
                }else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ld.dismiss();
                            int i = dp2px(CustomerManagementActivity.this,226.0F);
                            showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                        }
                    });
                }


            }
        });

    }

    /**
     * At this point array is still null: onCreate runs on the main thread, so the reply posted by
     * runOnUiThread cannot run until onCreate returns, and the placeholder shows until data
     * arrives.
     */
    @Override
    public void onNeutral() {
        toolbar_all_add_img.setBackgroundResource(R.mipmap.back_white);
        toolbar_all_add.setBackgroundResource(R.mipmap.search_white);
        toolbar_all_add_title.setText("客户管理");
        toolbar_all_add_title.setTextColor(Color.parseColor("#FFFFFFFF"));

        if (array==null){
            activity_khguanli_zw.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);

        }else {
            if (array.size()==0){
                activity_khguanli_zw.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.activity_khguanli_zhuangtai_lin://状态条

                // btnImg only tracks which arrow icon shows; the popup opens on every tap, and its
                // dismiss listener sets btnImg back to false.
                if (btnImg) {

                    activity_khguanli_zhuangtai_lin_img.setBackgroundResource(R.mipmap.top_tri);
                    btnImg = false;

                } else {

                    activity_khguanli_zhuangtai_lin_img.setBackgroundResource(R.mipmap.xia_tri);
                    btnImg = true;

                }
                filtration(activity_khguanli_zhuangtai_lin);

                break;

            case R.id.activity_khguanli_riqi_lin://日期条
                // A sort change restarts paging, so the reload below asks for page 1 and the next
                // load-more asks for page 2.
                nowpage=1;
                if (flag){
                    SORT = "ASC";
                    flag = false;
                    // Trace from start: flag false gives DESC, the updown icon and flag true; the
                    // next tap gives ASC, the downup icon and flag false.
                    activity_khguanli_riqi_lin_img.setBackgroundResource(R.mipmap.downup);
                }else {
                    SORT = "DESC";
                    flag = true;
                    activity_khguanli_riqi_lin_img.setBackgroundResource(R.mipmap.updown);
                }

                Log.e("flag","<><>"+flag+SORT);
                // Unlike the startup load, this spinner does not call
                // setCanceledOnTouchOutside(false), so it keeps the dialog default.
                final ZLoadingDialog ld = new ZLoadingDialog(this);
                ld.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                        .setLoadingColor(0xff000000)//颜色
                        .setHintText("请稍等...")//提示语
                        .setHintTextSize(14.0F)//字体大小
                        .setHintTextColor(0xFF888888)//字体颜色
                        .show();//显示

                Map<String, String> map = new HashMap<>();
                map.put("userid", userid);
                // Keeps the current status filter while changing only the order.
                map.put("rtstatus", status+"");
                map.put("currentPage", "1");
                map.put("sort",SORT);
                HttpUtils.postFormWithToken("https://www.loanapp.example/api/app/userab/appCustomerManage", map,token, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        //子线程
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ld.dismiss();
                                int i = dp2px(CustomerManagementActivity.this,226.0F);
                                showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        if (response.isSuccessful()) {
                            if (response.code()==200){
                                final String body = response.body().string();

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ld.dismiss();
                                        try {
                                            JSONObject js = new JSONObject(body);
                                            int a = js.getInt("code");
                                            if (a == 200) {
                                                Object ob = js.get("data");

                                                if (ob==null || ob==JSONObject.NULL){
                                                    activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                                    activity_khguanli_listview_tv.setVisibility(View.GONE);
                                                }else {
                                                    if (ob.toString().equals("[]")){
                                                        activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                                        activity_khguanli_listview_tv.setVisibility(View.GONE);
                                                    }else {
                                                        activity_khguanli_zw.setVisibility(View.GONE);
                                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                                        activity_khguanli_listview_tv.setVisibility(View.VISIBLE);

                                                        array =new ArrayList<>();

                                                        // Here a parse failure is not caught locally, so it
                                                        // reaches the outer catch and the list keeps its
                                                        // previous adapter.
                                                        JSONArray arr = new JSONArray(ob.toString());
                                                        for (int k = 0; k <arr.length() ; k++) {
                                                            JSONObject object = arr.getJSONObject(k);
                                                            array.add(object);
                                                        }
                                                        CMA = new CustomerManageAdapter(CustomerManagementActivity.this, array);
                                                        activity_khguanli_listview.setAdapter(CMA);
                                                        setListViewHeight(activity_khguanli_listview);
                                                    }

                                                }



                                            }
                                        } catch (JSONException e) {

                                            e.printStackTrace();

                                        }
                                    }
                                });
                            }else {
                                response.close();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ld.dismiss();
                                        int i = dp2px(CustomerManagementActivity.this,226.0F);
                                        showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                                    }
                                });
                            }
                        }else {
                            response.close();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ld.dismiss();
                                    int i = dp2px(CustomerManagementActivity.this,226.0F);
                                    showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                                }
                            });
                        }


                    }
                });
 

                break;
            // Opens the search screen with no extras; the result is not read back.
            case R.id.toolbar_all_add://搜索
                Intent in = new Intent(CustomerManagementActivity.this,CustomerManagementSearchActivity.class);
                startActivity(in);
                break;
            // Back icon closes this screen.
            case R.id.toolbar_all_add_img://返回
                finish();
                break;
        }

    }

    /**
     * Holds the filter popup currently shown; each tap on the status bar builds a new one and
     * replaces this reference.
     */
    private PopupWindow popupWindow;

    /**
     * Builds a full-screen popup of five status labels anchored below the given view; picking one
     * reloads page 1 with that position as rtstatus.
     */
    private void filtration(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_custom, null);
        popupWindow = new FullScreenPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focus, outside touch and the background drawable set below together let taps outside the
        // list and the back key dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        // Alpha 0x66 is 102 of 255, about 40 percent black, dimming the screen behind the list.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
        popupWindow.setBackgroundDrawable(dw);
        ListView listView = (ListView) contentView.findViewById(R.id.popwindow_listview);

        // The label's position doubles as the rtstatus value, so the order of these five entries
        // must match the server's status codes: position 0 sends "0", position 4 sends "4".
        final ArrayList<String> list = new ArrayList<>();

        list.add("全部");
        list.add("审核");
        list.add("取消");
        list.add("成功");
        list.add("拒绝");

        // The adapter receives the current status along with the labels.
        listView.setAdapter(new PopupListAdapter(this, list,status));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The old values are saved so onFailure can undo the change; only that callback
                // restores them, so a non-200 reply keeps the new choice.
                final int oldStatus = status;
                final int oldPage = nowpage;
                // Label, status and page are updated before the request, so paging in the meantime
                // already uses the new filter.
                activity_khguanli_zhuangtai_lin_tv.setText(list.get(position));
                status = position;
                nowpage = 1;

                Map<String, String> map = new HashMap<>();
                map.put("userid", userid);
                map.put("rtstatus", position + "");
                map.put("currentPage", nowpage+"");
                map.put("sort",SORT);

                // This reload shows no spinner, and the popup closes as soon as the request is
                // sent.
                HttpUtils.postFormWithToken("https://www.loanapp.example/api/app/userab/appCustomerManage", map,token, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        //子线程
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Example: moving from position 1 to 3 sets status 3 at once; on
                                // failure status goes back to 1, nowpage to its old value, and the
                                // label to list.get(1).
                                status = oldStatus;
                                nowpage = oldPage;
                                activity_khguanli_zhuangtai_lin_tv.setText(list.get(oldStatus));
                                int i = dp2px(CustomerManagementActivity.this,226.0F);
                                showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            if (response.code()==200){
                                final String body = response.body().string();

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            JSONObject js = new JSONObject(body);
                                            int a = js.getInt("code");
                                            if (a == 200) {
                                                Object ob = js.get("data");
                                                if (ob==null || ob==JSONObject.NULL){
                                                    activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                                    activity_khguanli_listview_tv.setVisibility(View.GONE);
                                                }else {
                                                    if (ob.toString().equals("[]")){
                                                        activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                                        activity_khguanli_listview_tv.setVisibility(View.GONE);
                                                    }else {
                                                        activity_khguanli_zw.setVisibility(View.GONE);
                                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                                        activity_khguanli_listview_tv.setVisibility(View.VISIBLE);

                                                        array =new ArrayList<>();

                                                        JSONArray arr = new JSONArray(ob.toString());
                                                        for (int k = 0; k <arr.length() ; k++) {
                                                            JSONObject object = arr.getJSONObject(k);
                                                            array.add(object);
                                                        }
                                                        CMA = new CustomerManageAdapter(CustomerManagementActivity.this, array);
                                                        activity_khguanli_listview.setAdapter(CMA);
                                                        setListViewHeight(activity_khguanli_listview);
                                                    }

                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }else {
                                response.close();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int i = dp2px(CustomerManagementActivity.this,226.0F);
                                        showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                                    }
                                });
                            }
                        }else {
                            response.close();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int i = dp2px(CustomerManagementActivity.this,226.0F);
                                    showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                                }
                            });
                        }


                    }
                });

                // Closing here triggers the dismiss listener, which resets the arrow even while
                // the request is still pending.
                popupWindow.dismiss();
            }
        });

        // Shown directly below the status bar at zero offset; the dismiss listener, though set
        // afterwards, still fires on any later dismissal.
        popupWindow.showAsDropDown(view, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow and btnImg together so the next tap on the status bar again
                // flips to the down arrow.
                activity_khguanli_zhuangtai_lin_img.setBackgroundResource(R.mipmap.top_tri);
                btnImg = false;
            }
        });

    }

    /**
     * Restarts paging. array is emptied, and checkNetConnect fills it again starting
     * from page 1.
     */
    @Override
    public void onRefresh() {
        nowpage=1;
        // Clearing the same instance rather than replacing it keeps CMA bound, so the later append
        // in checkNetConnect shows up after notifyDataSetChanged.
        array.clear(); CMA.notifyDataSetChanged();
        checkNetConnect(nowpage+"");

    }

    /**
     * Increments the page first so checkNetConnect asks for the next one; from nowpage 2 the
     * request carries currentPage "3".
     */
    @Override
    public void onLoadMore() {
        nowpage++;

        checkNetConnect(nowpage+"");

        // The load indicator is cleared right after the request is sent, not when the reply
        // arrives.
        mSwipeRefreshLayout.setLoading(false);

    }


    /**
     * Fetches one page with the current status and SORT and appends it to array; the page arrives
     * as a string so the callback can compare it with the field later.
     */
    private void checkNetConnect(final String nowpage) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("rtstatus", status+"");
        map.put("currentPage", nowpage);
        map.put("sort",SORT);

        HttpUtils.postFormWithToken("https://www.loanapp.example/api/app/userab/appCustomerManage", map,token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //子线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Rolls back only a load-more that is still the latest: after loading page
                        // 3 fails with nowpage still 3, it drops to 2 so the next pull asks for 3
                        // again; a failed page-1 refresh, or one overtaken by a reset to 1, is
                        // left alone.
                        if (!"1".equals(nowpage) && nowpage.equals(CustomerManagementActivity.this.nowpage + "")) {
                            CustomerManagementActivity.this.nowpage--;
                        }
                        int i = dp2px(CustomerManagementActivity.this,226.0F);
                        showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    if (response.code()==200){
                        final String body = response.body().string();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Stops the refresh spinner on every outcome, including the JSON
                                // error path.
                                mSwipeRefreshLayout.setRefreshing(false);
                                try {
                                    JSONObject js = new JSONObject(body);
                                    int a = js.getInt("code");
                                    if (a == 200) {
                                        Object ob = js.get("data");
                                        // An empty page adds nothing and leaves nowpage as
                                        // incremented, so each further pull asks for the following
                                        // page number.
                                        if (ob.toString().equals("[]")){

                                        }else {
                                            JSONArray arr = new JSONArray(ob.toString());
                                            for (int k = 0; k <arr.length() ; k++) {
                                                JSONObject object = arr.getJSONObject(k);
                                                // Rows go into the same array the adapter wraps,
                                                // which is why notifying it is enough to show them.
                                                array.add(object);
                                            }

                                            CMA.notifyDataSetChanged();

                                        }
                                    }
                                } catch (JSONException e) {

                                    e.printStackTrace();

                                }

                            }
                        });
                    }else {
                        // On a non-200 reply only the spinner and toast are handled; nowpage is
                        // not rolled back on this path.
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSwipeRefreshLayout.setRefreshing(false);
                                int i = dp2px(CustomerManagementActivity.this,226.0F);
                                showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                            }
                        });
                    }
                }else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeRefreshLayout.setRefreshing(false);
                            int i = dp2px(CustomerManagementActivity.this,226.0F);
                            showToast("网络错误，请检查网络",CustomerManagementActivity.this,-i);
                        }
                    });
                }

            }
        });
    }

    /**
     * Shows a dialog with the masked phone of the row at pos; confirming asks for CALL_PHONE and,
     * once granted, opens the dialer with the full number.
     */
    private void showCallDialog(final int pos) {


        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.dialog_skehuguanli, null);
        builder.setView(view);
        // builder.show() both creates and shows the dialog, and the returned instance is kept so
        // the buttons can dismiss it.
        final AlertDialog dialog = builder.show();
        TextView phone = (TextView)view.findViewById(R.id.dialog_skehu_phone);
        TextView ok = (TextView) view.findViewById(R.id.dialog_skehu_ok);
        TextView quxiao = (TextView)view.findViewById(R.id.dialog_skehu_quxiao);

        JSONObject jo = array.get(pos);
        String shouji = null;
        String masked = null;
        try {
            shouji = jo.getString("phone");
            StringBuffer sb = new StringBuffer(shouji);
            // Replaces the characters at indexes 3 to 6 with four asterisks, so "12345678901"
            // becomes "123****8901".
            sb.replace(3,7,"****");
            masked = ""+sb;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the phone key is absent, masked stays null and the TextView shows empty text.
        phone.setText(masked);

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The unmasked number is read again from the row because the dialog only holds the
                // masked text.
                JSONObject jo = array.get(pos);
                String shouji = null;
                try {
                    shouji = jo.getString("phone");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                final String finalShouji = shouji;
                // requestEach emits one Permission per requested permission, here just CALL_PHONE;
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                new RxPermissions(CustomerManagementActivity.this).requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {

                                // When granted, the dialog stays open behind the dialer; a denial
                                // closes it, whether or not a rationale should be shown.
                                if (permission.granted) {
                                    Intent in = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalShouji));
                                    startActivity(in);

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        });

    }


}
