/*
 * Shows the signed-in user's customer list, fetched page by page with a form POST keyed by the
 * stored user id, token and a sort order. From this screen the user can re-sort by date, pull to
 * refresh, pull up for more pages, open search, share an invite link and dial a customer. onCreate
 * reads the stored credentials and then calls onPositive, onNegative and onNeutral in that order,
 * because the later two use views the first one looks up. dataList and adapter are shared: the
 * first load and the date sort build them anew, while refresh and load-more append through
 * requestCustomerList. Network callbacks read the body on OkHttp's worker thread and do all view
 * work inside runOnUiThread.
 */
package com.veldedor.xqjrab.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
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
import com.veldedor.xqjrab.adapter.PeerListAdapter;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.veldedor.xqjrab.zdview.MySwipeRefreshLayout;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
 * 客户管理
 */
public class SKHGLActivity extends BaseActivity implements  SwipeRefreshLayout.OnRefreshListener,View.OnClickListener, DialogActionListenerB, MySwipeRefreshLayout.OnLoadListener {

    private ImageView backButton, addButton;
    private TextView titleText;
    private ListView listView;
    //集合
    private ArrayList<JSONObject> dataList;
    /**
     * Created only once a response carries rows; refresh and load-more call notifyDataSetChanged
     * on this instance rather than replacing it.
     */
    private PeerListAdapter adapter;
    //为空时出现的默认界面
    private LinearLayout emptyView,dateLayout;
    //为true时下次点击切换为升序
    private boolean descending = false;
    private ImageView dateImage,shareButton;
    //共享参数
    private SharedPreferences preferences;
    /**
     * Read once in onCreate from the userInfo preferences, defaulting to empty strings; phone is
     * the signed-in user's own number, used only as the invite link's recommendPhone value, not a
     * customer's.
     */
    private String userId, token,title,phone;
    // 第一次进入，默认时间降序
    private String sortOrder = "DESC";
    /**
     * Page number sent with sort and load-more requests; the date sort and refresh reset it to 1,
     * and load-more increments it.
     */
    private int currentPage = 1;
    // 支持下拉刷新和上拉加载的布局
    private MySwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peergl);
        //得到title
        title = getIntent().getStringExtra("title");
        //得到数据
        preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        userId = preferences.getString("userid", "");
        token = preferences.getString("token", "");
        phone=preferences.getString("phone","");
        //初始化各种操作主要用来获得资源
        onPositive();
        //请求数据
        onNegative();
        //控件的基本设置
        onNeutral();
    }

    /**
     * Looks up the views and wires their listeners; it has to run before onNegative and onNeutral,
     * which read emptyView, swipeRefreshLayout and titleText.
     */
    @Override
    public void onPositive() {

        backButton =(ImageView) findViewById(R.id.toolbar_all_add_img);
        addButton = (ImageView)findViewById(R.id.toolbar_all_add);
        titleText = (TextView) findViewById(R.id.toolbar_all_add_title);
        listView = (ListView) findViewById(R.id.activity_peergl_listview);
        swipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.activity_peergl_swipe);
        emptyView = (LinearLayout) findViewById(R.id.activity_peergl_zw);
        dateLayout = (LinearLayout) findViewById(R.id.activity_peergl_riqi);
        dateImage = (ImageView) findViewById(R.id.activity_peergl_riqi_img);
        shareButton=(ImageView)findViewById(R.id.activity_peergl_sharp);
        //列表条目点击事件，点击弹出拨号对话框
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // position indexes dataList directly, which lines up with the rows because the
               // adapter is built from that same list.
               showCustomerDialog(position);
            }
        });
        //添加监听器
        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    /**
     * Loads page 1 with the current sort into a fresh dataList and builds a new adapter only when
     * rows arrive. The empty view is shown up front and stays shown when the request fails, the
     * status is not 200 or the data array is empty; a network failure is ignored here, with no
     * toast.
     */
    @Override
    public void onNegative() {
        emptyView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        dataList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("userid",userId);
        map.put("currentPage","1");
        map.put("sort",sortOrder);
        HttpUtils.postFormWithToken("https://www.lender.example/xqrt/app/userab/appCustomerManageByHEK",map,token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful covers 200 to 299 while the inner check accepts only 200, so a 204,
                // for example, falls to the else branch and shows the network-error toast.
                if(response.isSuccessful()){
                    if (response.code()==200){
                        // string() blocks, so the body is read here on OkHttp's worker thread;
                        // only the parsed result touches views, inside runOnUiThread.
                        final String body = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    //进行数据解析，获取各种条目里面的数据
                                    JSONObject object = new JSONObject(body);
                                    // The JSON code is an application status separate from HTTP;
                                    // any value other than 200 leaves the empty view shown without
                                    // a message.
                                    if (object.getInt("code") == 200) {
                                        JSONArray jsonArray=object.getJSONArray("data");
                                        if(jsonArray==null||jsonArray.length()==0){
                                            emptyView.setVisibility(View.VISIBLE);
                                            swipeRefreshLayout.setVisibility(View.GONE);
                                        }else{
                                            for (int i=0;i<jsonArray.length();i++){
                                                // 将JSONArray转化为ArrayList
                                                dataList.add(jsonArray.getJSONObject(i));
                                            }
                                            emptyView.setVisibility(View.GONE);
                                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                                            adapter=new PeerListAdapter(SKHGLActivity.this,dataList);
                                            listView.setAdapter(adapter);
                                        }

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }else{
                        // Closing the unread body releases the underlying connection.
                        response.body().close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The toast is lifted 226 dp, converted to pixels, from its
                                // default place; each error toast in this class uses the same
                                // offset.
                                int dis=dp2px(SKHGLActivity.this,226f);
                                showToast("网络错误，请检查网络",SKHGLActivity.this,-dis);

                            }
                        });
                    }
                }else {
                    response.body().close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int dis=dp2px(SKHGLActivity.this,226f);
                            showToast("网络错误，请检查网络",SKHGLActivity.this,-dis);

                        }
                    });
                }
            }
        });
    }

    /**
     * Runs right after onNegative has only enqueued its request, so dataList is still the fresh
     * empty list and the empty view stays shown until the response says otherwise.
     */
    @Override
    public void onNeutral() {
        //设置标题
        titleText.setText(title);
        addButton.setBackgroundResource(R.mipmap.search_white);
        titleText.setTextColor(Color.parseColor("#ffffff"));
        backButton.setBackgroundResource(R.mipmap.back_white);
        if(dataList==null||dataList.size()==0){
            emptyView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Traced from the start state (descending false, sortOrder DESC): the first tap sends
            // DESC again and shows the updown icon, the second sends ASC with the downup icon, and
            // taps alternate from there.
            case R.id.activity_peergl_riqi:
                //时间排序
                currentPage=1;
                if(descending){
                    sortOrder="ASC";
                    descending=false;
                    dateImage.setBackgroundResource(R.mipmap.downup);
                }else{
                    sortOrder="DESC";
                    descending=true;
                    dateImage.setBackgroundResource(R.mipmap.updown);
                }
                //加载动画
                final ZLoadingDialog loadingDialog=new ZLoadingDialog(this);
                loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                        .setLoadingColor(Color.BLACK)//颜色改变
                        .setHintText("请稍等...")
                        .setCanceledOnTouchOutside(false)
                        .setHintTextSize(14.0F)
                        .setHintTextColor(Color.GRAY)
                        .show();
                // Builds its own client and request with an Access-Token header instead of going
                // through HttpUtils; requestCustomerList sends the same three form fields the same
                // way.
                final OkHttpClient okHttpClient = new OkHttpClient();

                FormBody formBody = new FormBody.Builder()
                        .add("userid",userId)
                        .add("currentPage",currentPage+"")
                        .add("sort",sortOrder)
                        .build();
                Request request = new Request.Builder()
                        .url("https://www.lender.example/xqrt/app/userab/appCustomerManageByHEK")
                        .header("Access-Token",token)
                        .post(formBody)
                        .build();//返回的是一个对象
                Call call1 = okHttpClient.newCall(request);
                // On failure only the loading dialog is dismissed, with no toast, and the list
                // keeps its previous contents.
                call1.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            if (response.code()==200){
                                final String body = response.body().string();//返回的数据
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        try {
                                            //尝试
                                            JSONObject object = new JSONObject(body);
                                            if (object.getInt("code") == 200){
                                                //服务器响应成功
                                                JSONArray jsonArray=object.getJSONArray("data");
                                                // This path toggles the ListView itself, and shows
                                                // swipeRefreshLayout too when rows arrive.
                                                if (jsonArray!=null&&jsonArray.length()!=0){
                                                    // A new list and adapter replace the old ones, so
                                                    // rows added by earlier load-more calls are dropped
                                                    // and paging restarts from page 1.
                                                    dataList=new ArrayList<JSONObject>();
                                                    for(int i=0;i<jsonArray.length();i++){
                                                        // 将JSONArray转化为ArrayList
                                                        dataList.add(jsonArray.getJSONObject(i));
                                                    }
                                                    emptyView.setVisibility(View.GONE);
                                                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                                                    listView.setVisibility(View.VISIBLE);
                                                    adapter=new PeerListAdapter(SKHGLActivity.this,dataList);
                                                    listView.setAdapter(adapter);
                                                }else{
                                                    //特别的提示设为空
                                                    emptyView.setVisibility(View.VISIBLE);
                                                    // On an empty result dataList and the adapter keep
                                                    // their previous rows; only the visibility changes.
                                                    listView.setVisibility(View.GONE);
                                                }

                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }else{
                                response.body().close();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int dis=dp2px(SKHGLActivity.this,226f);
                                        showToast("网络错误，请检查网络",SKHGLActivity.this,-dis);
                                    }
                                });

                            }

                        } else {
                            response.body().close();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    int dis=dp2px(SKHGLActivity.this,226f);
                                    showToast("网络错误，请检查网络",SKHGLActivity.this,-dis);
                                }
                            });

                        }

                    }
                });
                break;
            // requestEach emits one Permission result for the single storage permission asked for;
            // the share panel opens only when it is granted, and a denial does nothing.
            case R.id.activity_peergl_sharp:
                //点击分享
                new RxPermissions(SKHGLActivity.this)// 在activity中使用所以传this,如果是fragment则传getActivity()
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)// 请求存储权限
                        .subscribe(new Consumer<Permission>() {// 接收申请结果
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 分享
                                    UMImage image = new UMImage(getApplicationContext(),R.drawable.xqjr_launcher);
                                    // The invite link carries the signed-in user's own stored
                                    // phone as the recommendPhone query value.
                                    UMWeb web = new UMWeb("https://www.lender.example/xqjr/website/userc/addByInvite?"+"recommendPhone="+phone);
                                    web.setTitle("欢迎注册示例贷!");//标题

                                    web.setThumb(image);  //缩略图

                                    web.setDescription("示例贷-快速审批、超低利率、零手续费。");//描述
                                    web.setDescription("示例贷-快速审批、超低利率、零手续费。");//描述
                                    // Offers four share targets; outcomes go to shareListener,
                                    // which reacts only to an error (log) and a cancel (toast).
                                    new ShareAction(SKHGLActivity.this).withMedia(web)
                                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QZONE)
                                            .setCallback(shareListener)//回调监听器
                                            .open();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 拒绝授权时不做处理
                                }
                            }
                        });
                 break;
            case R.id.toolbar_all_add:
                //点击查询按钮
                Intent intent = new Intent(this,PeerManagementSearchActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);


                break;
            case R.id.toolbar_all_add_img:
                finish();
                break;
            default:
                break;
        }
    }
    //下拉刷新,
    @Override
    public void onRefresh() {
        // Starts again from page 1 with dataList emptied; requestCustomerList appends into it.
        currentPage=1;
        // adapter is non-null here because swipeRefreshLayout is made visible only in the branches
        // that also create the adapter.
        dataList.clear(); adapter.notifyDataSetChanged();
        requestCustomerList();
    }
//上拉加载更多的时候
    @Override
    public void onLoadMore() {
        // The page is advanced before the request and is not rolled back on failure or on an empty
        // page, so after a failed page 2 the next pull asks for page 3.
        currentPage+=1;
        requestCustomerList();//加载更多数据
        // Loading is cleared right after enqueuing, before the response arrives, so the layout may
        // fire another load-more while this one is still in flight.
        swipeRefreshLayout.setLoading(false);
    }
    /**
     * Posts the current page and sort, appends the returned rows to dataList and notifies the
     * existing adapter. It never replaces dataList or the adapter, so onRefresh has to clear the
     * list first to avoid duplicates.
     */
    private void requestCustomerList() {
        final OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("userid",userId)
                .add("currentPage",currentPage+"")
                .add("sort",sortOrder)
                .build();
        Request request = new Request.Builder()
                .url("https://www.lender.example/xqrt/app/userab/appCustomerManageByHEK")
                .header("Access-Token",token)
                .post(formBody)
                .build();//返回的是一个对象
        Call call1 = okHttpClient.newCall(request);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.code()==200){
                        final String body = response.body().string();//返回的数据
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    //尝试
                                    JSONObject object = new JSONObject(body);
                                    if (object.getInt("code") == 200){
                                        JSONArray jsonArray=object.getJSONArray("data");
                                        // An empty data array appends nothing but still notifies
                                        // the adapter and stops the spinner.
                                        for(int i=0;i<jsonArray.length();i++){
                                            dataList.add(jsonArray.getJSONObject(i));
                                        }
                                        adapter.notifyDataSetChanged();//通知更新数据
                                        // Refreshing stops on this success path and on a network
                                        // failure; other outcomes leave the refresh state untouched.
                                        swipeRefreshLayout.setRefreshing(false);//结束刷新

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }else{
                        response.body().close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int dis=dp2px(SKHGLActivity.this,226f);
                                showToast("网络错误，请检查网络",SKHGLActivity.this,-dis);

                            }
                        });

                    }

                } else {
                    response.body().close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int dis=dp2px(SKHGLActivity.this,226f);
                            showToast("网络错误，请检查网络",SKHGLActivity.this,-dis);
                        }
                    });

                }

            }
        });
    }

    /**
     * 分享的回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        // Errors are only logged; concatenating an empty string turns a null message into the text
        // null instead of passing null as the log text.
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("失败", t.getMessage() + "");
        }

        // A cancel is the only share outcome the user sees, as a long toast.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SKHGLActivity.this, "取消了分享", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 对话框
     * @param position
     */
    private void showCustomerDialog(final int position) {
        //对话框
        AlertDialog.Builder builder=new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert);
        // Shows the customer's phone with its middle digits masked and offers to dial the full
        // number. The views are bound after builder.show(), which works because dialogView is
        // already the dialog's content by then.
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_skehuguanli,null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.show();
        //绑定控件
        TextView phoneText = (TextView) dialogView.findViewById(R.id.dialog_skehu_phone);
        TextView okText = (TextView) dialogView.findViewById(R.id.dialog_skehu_ok);
        TextView cancelText = (TextView) dialogView.findViewById(R.id.dialog_skehu_quxiao);
        //设置电话号码
        final JSONObject object = dataList.get(position);
        StringBuffer phoneBuffer=null;
        String phone=null;
        try {
            phone=object.getString("phone");
            //隐藏手机号码中间四位，加星星
            phoneBuffer = new StringBuffer(phone);
            // replace(3,7) overwrites characters 3 through 6: an 11-digit 13812345678 becomes
            // 138****5678, and a 5-character 12345 becomes 123****.
            phoneBuffer.replace(3,7,"****");
            phone=phoneBuffer+"";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        phoneText.setText(phone);
        //取消
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //打电话
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转到电话拨打界面
                JSONObject object1 = dataList.get(position);
                String phone=null;
                try {
                    phone=object1.getString("phone");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final String finalPhone = phone;
                new RxPermissions(SKHGLActivity.this)// 在activity中使用所以传this,如果是fragment则传getActivity()
                        .requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {// 接收申请结果
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // leaves placing the call to the user; the dialog stays open
                                    // on this path.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ finalPhone));
                                    startActivity(intent);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // A denial closes the dialog whether or not the rationale flag
                                    // is set.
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
