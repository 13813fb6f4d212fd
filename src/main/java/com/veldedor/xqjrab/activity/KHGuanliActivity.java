/*
 * Shows a paged list of customer records fetched from a remote endpoint, filtered by one of five
 * status labels and sorted by date. Every request posts userid, rtstatus, currentPage and sort,
 * with the saved token in an Access-Token header. The first load, a date-sort click and a status
 * pick each replace the list and its adapter, while pull-to-refresh and load-more go through
 * loadPage, which appends to the current list. The fields lastStatus, paixushunxu and currentPages
 * carry the filter, order and page between these requests. The item click handler reads data, the
 * same list the adapter shows, and OkHttp callbacks hand all view work to runOnUiThread.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;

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
 * 客户管理
 */

public class KHGuanliActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ActivityCallbacks, MySwipeRefreshLayout.OnLoadListener {
    private ImageView toolbar_all_add_img, toolbar_all_add, activity_khguanli_zhuangtai_lin_img, activity_khguanli_riqi_lin_img1;
    private TextView toolbar_all_add_title, activity_khguanli_zhuangtai_lin_tv, activity_khguanli_listview_tv;
    private LinearLayout activity_khguanli_zhuangtai_lin, activity_khguanli_riqi_lin, activity_khguanli_zw, activity_khguanli;
    private ListView activity_khguanli_listview;
    /**
     * Read once in onCreate from the "userInfo" preferences; a missing key leaves an empty string,
     * which is still sent with every request.
     */
    private String userid;
    private String token;
    private SharedPreferences sp;
    /**
     * Backing list for the customer rows, one JSONObject per row in server order. loadPage appends
     * here and then notifies mAdapter, so this must be the same list instance the current adapter
     * was built over.
     */
    private ArrayList<JSONObject> data;
    /**
     * Holds the most recently built status popup; each showPopwindow call replaces it, and the
     * popup's item click dismisses whichever popup this field holds at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * Date-sort toggle state: false means the next click on the date header sends DESC, true means
     * the next click sends ASC.
     */
    private boolean paixu = false;
    private MySwipeRefreshLayout actvity_khguanli_swiper;
    /**
     * Value sent as "sort"; the code only ever sets "DESC" or "ASC", and it starts as "DESC".
     */
    private String paixushunxu = "DESC";
    private CustomerAdapter mAdapter;
    private ScrollView activity_khguanli_scroll;
    /**
     * True while the status arrow shows the open (xia_tri) icon; the popup's dismiss listener sets
     * it back to false.
     */
    private boolean statuFlag = false;
    /**
     * Index of the selected status label in the popup list, 0 to 4. It is sent as rtstatus and
     * passed to PopupStatusAdapter; 0 is the first label, "全部".
     */
    private int lastStatus=0;
    /**
     * Number of the last page requested. It is reset to 1 by a sort change, a status pick or a
     * refresh, and raised by one on each load-more.
     */
    private int currentPages=1;//默认页

    /**
     * Order matters here. Credentials must be read before getData builds its form body, and views
     * must be bound before its callbacks touch them. getData only enqueues the request, and its
     * result Runnable is posted to the main thread, so it cannot run until onCreate returns.
     * setupToolbar therefore always sees data as null here and shows the empty placeholder until
     * the first response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khguanli);
        sp = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userid = sp.getString("userid", "");
        token = sp.getString("token", "");
        initViews();
        getData();
        setupToolbar();//初始化
    }

    /**
     * Binds every view and wires the listeners. The swipe layout reports both pull-to-refresh
     * (onRefresh) and pull-up load-more (onLoadMore) back to this activity.
     */
    @Override
    public void initViews() {
        toolbar_all_add_img = this.findViewById(R.id.toolbar_all_add_img);
        toolbar_all_add = this.findViewById(R.id.toolbar_all_add);
        toolbar_all_add_title = this.findViewById(R.id.toolbar_all_add_title);
        activity_khguanli_zhuangtai_lin = this.findViewById(R.id.activity_khguanli_zhuangtai_lin);
        activity_khguanli_riqi_lin = this.findViewById(R.id.activity_khguanli_riqi_lin);
        activity_khguanli_zw = this.findViewById(R.id.activity_khguanli_zw);
        activity_khguanli = this.findViewById(R.id.activity_khguanli);
        activity_khguanli_zhuangtai_lin_img = this.findViewById(R.id.activity_khguanli_zhuangtai_lin_img);
        activity_khguanli_riqi_lin_img1 = this.findViewById(R.id.activity_khguanli_riqi_lin_img1);
        activity_khguanli_zhuangtai_lin_tv = this.findViewById(R.id.activity_khguanli_zhuangtai_lin_tv);
        actvity_khguanli_swiper = this.findViewById(R.id.actvity_khguanli_swiper);
        activity_khguanli_listview= this.findViewById(R.id.activity_khguanli_listview);
        activity_khguanli_listview_tv= this.findViewById(R.id.activity_khguanli_listview_tv);

        // Reads the clicked row from data by position. This lines up with the list because the
        // adapter is always built over the same data list.
        activity_khguanli_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                JSONObject jsonObject1= data.get(i);
                String id= null;
                String loanassistance= null;
                String createtime= null;
                String product= null;
                try {
                    id = jsonObject1.getString("id");
                    loanassistance = jsonObject1.getString("loanassistance");
                    createtime = jsonObject1.getString("createtime");
                    product = jsonObject1.getString("product");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Only loanassistance "1" opens the detail screen; "0" and any other value leave
                // the click without effect. For example, a row with id "7" and loanassistance "1"
                // starts KHXQActivity with id "7", its createtime and its product.
                switch (loanassistance) {
                    case "0":
                        break;
                    case "1":
                        //需要 id  shijian
                        Intent i1=new Intent(KHGuanliActivity.this,KHXQActivity.class);
                        i1.putExtra("id",id);
                        // createtime travels under the extra key "shijian", not under
                        // "createtime".
                        i1.putExtra("shijian",createtime);
                        i1.putExtra("product",product);
                        KHGuanliActivity.this.startActivity(i1);
                        break;

                }
            }
        });

        toolbar_all_add_img.setOnClickListener(this);
        toolbar_all_add.setOnClickListener(this);
        activity_khguanli_zhuangtai_lin.setOnClickListener(this);
        activity_khguanli_riqi_lin.setOnClickListener(this);
        actvity_khguanli_swiper.setOnRefreshListener(this);
        actvity_khguanli_swiper.setOnLoadListener(this);

        // The refresh spinner cycles through these four holo colors.
        actvity_khguanli_swiper.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    /**
     * Performs the first load. It shows a loading dialog that a touch outside cannot close, then
     * posts status 0, page 1 and the current sort. It always asks for status 0, whatever
     * lastStatus holds.
     */
    @Override
    public void getData() {
        final ZLoadingDialog loadingDialog= new ZLoadingDialog(KHGuanliActivity.this);
        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置样式
                .setLoadingColor(Color.BLACK)//设置颜色
                .setHintText("请稍等...")//设置文字
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14f)//设置文字大小
                .setHintTextColor(Color.GRAY)
                .show();

        // A new OkHttpClient is built for each request; no client is shared between the request
        // paths.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .add("rtstatus", "0")
                .add("currentPage", "1")
                .add("sort",paixushunxu)
                .build();

        Request request = new Request.Builder()
                .url("https://www.lending.example/app/userab/appCustomerManage")
                .header("Access-Token", token)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the call on OkHttp's dispatcher thread, so both callbacks arrive off the
        // main thread. That is why the dialog and every view are touched only inside
        // runOnUiThread.
        call.enqueue(new Callback() {
                   @Override
                   public void onFailure(Call call, IOException e) {
                       runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               loadingDialog.dismiss();
                               // dp2px turns 226 dp into device pixels, and the negated result is
                               // passed as showToast's third argument.
                               int up = dp2px(KHGuanliActivity.this, 226);
                               showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                           }
                       });
                   }

                   @Override
                   public void onResponse(Call call, final Response response) throws IOException {
                       // isSuccessful accepts any 2xx status, and the inner check narrows this to
                       // exactly 200. A 204, for example, takes the error branch below.
                       if (response.isSuccessful()) {
                           if (response.code() == 200) {
                               // The body is read here, on the callback thread, because string()
                               // does blocking I/O and consumes the body. The posted Runnable only
                               // parses the text already read.
                               final String responseStr = response.body().string();
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       loadingDialog.dismiss();
                                       try {
                                           JSONObject jsonObject = new JSONObject(responseStr);
                                           // The JSON envelope carries its own "code". Only 200
                                           // proceeds; any other value closes the dialog and
                                           // leaves the screen unchanged with no message. A
                                           // missing "code" throws JSONException, which the catch
                                           // below logs.
                                           if (jsonObject.getInt("code") == 200) {
                                               Object datas1 = jsonObject.get("data");
                                               Log.e("token",datas1+"<><>");
                                               if (datas1 == null) {
                                                   //加载没有数据的界面
                                                   Log.e("token",datas1+"<><>1");
                                                   activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                   actvity_khguanli_swiper.setVisibility(View.GONE);
                                                   activity_khguanli_listview_tv.setVisibility(View.GONE);
                                               } else {
                                                   //加载有数据的部分
                                                   Log.e("token",datas1+"<><>2");
                                                   // An empty result is recognised by its text form
                                                   // "[]". It shows the placeholder and hides both the
                                                   // swipe layout and the list header text.
                                                   if(datas1.toString().equals("[]")){
                                                       //加载没有数据的界面
                                                       Log.e("token",datas1+"<><>22");
                                                       activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                       actvity_khguanli_swiper.setVisibility(View.GONE);
                                                       activity_khguanli_listview_tv.setVisibility(View.GONE);
                                                   }else{
                                                       Log.e("token",datas1+"<><>23");
                                                       activity_khguanli_zw.setVisibility(View.GONE);
                                                       actvity_khguanli_swiper.setVisibility(View.VISIBLE);
                                                       activity_khguanli_listview_tv.setVisibility(View.VISIBLE);


                                                       // A fresh list and adapter replace whatever was
                                                       // shown, so the screen holds only page 1. Later
                                                       // loadPage calls append to this list.
                                                       data = new ArrayList<>();
                                                       // The "data" value is re-parsed from its string
                                                       // form, and each element is read as a JSONObject in
                                                       // server order.
                                                       JSONArray jsonArray1 = new JSONArray(datas1.toString());
                                                       for (int i = 0; i < jsonArray1.length(); i++) {
                                                           data.add(jsonArray1.getJSONObject(i));
                                                       }

                                                       mAdapter=new CustomerAdapter(KHGuanliActivity.this, data);
                                                       activity_khguanli_listview.setAdapter(mAdapter);
                                                       // Once the rows are set, the status popup is opened
                                                       // below the list view.
                                                       showPopwindow(activity_khguanli_listview);
                                                   }


                                               }
                                           }
                                       } catch (JSONException e) {
                                           e.printStackTrace();
                                       }
                                   }
                               });
                           } else {
                               // On a non-200 HTTP status the body is never read, so the response
                               // is closed here to release its connection.
                               response.close();
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       loadingDialog.dismiss();
                                       int up = dp2px(KHGuanliActivity.this, 226);
                                       showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                                   }
                               });
                           }
                       } else {
                           response.close();
                           runOnUiThread(new Runnable() {
                               @Override
                               public void run() {
                                   loadingDialog.dismiss();
                                   int up = dp2px(KHGuanliActivity.this, 226);
                                   showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                               }
                           });
                       }
                   }
               }

        );
    }

    /**
     * Puts the back and search icons and the title on the toolbar, then shows the empty
     * placeholder when there are no rows.
     */
    @Override
    public void setupToolbar() {
        toolbar_all_add_img.setBackgroundResource(R.mipmap.back_white);//返回键
        toolbar_all_add.setBackgroundResource(R.mipmap.search_white);
        toolbar_all_add_title.setText("客户管理");
        toolbar_all_add_title.setTextColor(Color.parseColor("#FFFFFFFF"));
        // Covers both null, before any load has finished, and an empty list.
        if (data==null||data.size()==0) {
            activity_khguanli_zw.setVisibility(View.VISIBLE);
            actvity_khguanli_swiper.setVisibility(View.GONE);
        }
    }


    /**
     * Dispatches clicks by view id: date header, status header, back icon and search icon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The date header restarts at page 1 and flips the sort. Trace: paixu starts false, so
            // the first click sends DESC, which matches the default, and sets paixu true; the
            // second click sends ASC and sets it false.
            case R.id.activity_khguanli_riqi_lin://日期点击
                currentPages=1;
                if (paixu) {
                    //升序
                    paixushunxu="ASC";
                    paixu = false;
                    activity_khguanli_riqi_lin_img1.setBackgroundResource(R.mipmap.downup);
                }else {
                    //降序
                    paixushunxu="DESC";
                    paixu = true;
                    activity_khguanli_riqi_lin_img1.setBackgroundResource(R.mipmap.updown);
                }
                Log.e("flag","<><>"+paixu+paixushunxu);
                // Unlike getData's dialog, this one leaves cancel-on-touch-outside at the library
                // default.
                final ZLoadingDialog loadingDialog= new ZLoadingDialog(KHGuanliActivity.this);
                loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置样式
                        .setLoadingColor(Color.BLACK)//设置颜色
                        .setHintText("请稍等...")//设置文字
                        .setHintTextSize(14f)//设置文字大小
                        .setHintTextColor(Color.GRAY)
                        .show();

                OkHttpClient okHttpClient = new OkHttpClient();
                // Unlike getData, this sends lastStatus, so the new order applies to the currently
                // filtered status.
                FormBody body = new FormBody.Builder()
                        .add("userid", userid)
                        .add("rtstatus", ""+lastStatus)
                        .add("currentPage", "1")
                        .add("sort",paixushunxu)
                        .build();

                Request request = new Request.Builder()
                        .url("https://www.lending.example/app/userab/appCustomerManage")
                        .header("Access-Token", token)
                        .post(body)
                        .build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                           @Override
                           public void onFailure(Call call, IOException e) {
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       loadingDialog.dismiss();
                                       int up = dp2px(KHGuanliActivity.this, 226);
                                       showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                                   }
                               });
                           }

                           @Override
                           public void onResponse(Call call, final Response response) throws IOException {
                               if (response.isSuccessful()) {
                                   if (response.code() == 200) {
                                       final String responseStr = response.body().string();
                                       runOnUiThread(new Runnable() {
                                           @Override
                                           public void run() {
                                               loadingDialog.dismiss();
                                               try {
                                                   JSONObject jsonObject = new JSONObject(responseStr);
                                                   if (jsonObject.getInt("code") == 200) {
                                                       Object datas1 = jsonObject.get("data");
                                                       // The response handling matches getData: placeholder
                                                       // for "[]", otherwise a fresh list and adapter, and
                                                       // then the status popup.
                                                       if (datas1 == null) {
                                                           //加载没有数据的界面
                                                           activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                           actvity_khguanli_swiper.setVisibility(View.GONE);
                                                           activity_khguanli_listview_tv.setVisibility(View.GONE);
                                                       } else {
                                                           //加载有数据的部分
                                                           if(datas1.toString().equals("[]")){
                                                               //加载没有数据的界面
                                                               activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                               actvity_khguanli_swiper.setVisibility(View.GONE);
                                                               activity_khguanli_listview_tv.setVisibility(View.GONE);
                                                           }else{
                                                               activity_khguanli_zw.setVisibility(View.GONE);
                                                               actvity_khguanli_swiper.setVisibility(View.VISIBLE);
                                                               activity_khguanli_listview_tv.setVisibility(View.VISIBLE);


                                                               data = new ArrayList<>();
                                                               JSONArray jsonArray1 = new JSONArray(datas1.toString());
                                                               for (int i = 0; i < jsonArray1.length(); i++) {
                                                                   data.add(jsonArray1.getJSONObject(i));
                                                               }

                                                               mAdapter=new CustomerAdapter(KHGuanliActivity.this, data);
                                                               activity_khguanli_listview.setAdapter(mAdapter);
                                                               showPopwindow(activity_khguanli_listview);
                                                           }

                                                       }
                                                   }
                                               } catch (JSONException e) {
                                                   e.printStackTrace();
                                               }
                                           }
                                       });
                                   } else {
                                       response.close();
                                       runOnUiThread(new Runnable() {
                                           @Override
                                           public void run() {
                                               loadingDialog.dismiss();
                                               int up = dp2px(KHGuanliActivity.this, 226);
                                               showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                                           }
                                       });
                                   }
                               } else {
                                   response.close();
                                   runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           loadingDialog.dismiss();
                                           int up = dp2px(KHGuanliActivity.this, 226);
                                           showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                                       }
                                   });
                               }
                           }
                       }

                );
                break;
            // The status header flips the arrow icon and statuFlag, then opens the popup below the
            // header. Dismissing the popup later resets both through its listener.
            case R.id.activity_khguanli_zhuangtai_lin://状态点击
                if (statuFlag) {
                    //已经显示
                    activity_khguanli_zhuangtai_lin_img.setBackgroundResource(R.mipmap.top_tri);
                    statuFlag = false;
                } else {
                    //没有显示
                    activity_khguanli_zhuangtai_lin_img.setBackgroundResource(R.mipmap.xia_tri);
                    statuFlag = true;
                }
                showPopwindow(activity_khguanli_zhuangtai_lin);
                break;
            // The back icon closes this screen.
            case R.id.toolbar_all_add_img:
                finish();
                break;
            // The search icon opens KHGuanliSSActivity on top of this screen.
            case R.id.toolbar_all_add:
                startActivity(new Intent(this, KHGuanliSSActivity.class));
                break;
        }
    }

    /**
     * Builds a new full-screen popup on every call, with a semi-transparent black backdrop (ARGB
     * alpha 0x66). Because it is focusable and outside-touchable, a tap outside it or the back key
     * dismisses it. The parameter only sets where it is anchored.
     */
    private void showPopwindow(final View v) {
        View contentView = LayoutInflater.from(KHGuanliActivity.this).inflate(R.layout.pop_custom, null);
        popupWindow = new CustomPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
        popupWindow.setBackgroundDrawable(dw);


        //获得listview
        ListView pop_listview = contentView.findViewById(R.id.popwindow_listview);
        // Status labels in index order. A label's index is the value sent as rtstatus, so
        // reordering these changes what each label requests.
        final ArrayList<String> popdata = new ArrayList<>();
        popdata.add("全部");
        popdata.add("审核");
        popdata.add("取消");
        popdata.add("成功");
        popdata.add("拒绝");
        // The adapter receives the current lastStatus along with the labels.
        PopupStatusAdapter mAdapter1 = new PopupStatusAdapter(this, popdata,lastStatus);

        pop_listview.setAdapter(mAdapter1);
        pop_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, final int position, long l) {
                // The old status and page are saved so a transport failure can restore them. The
                // label and lastStatus are updated before the request, ahead of its result.
                final int oldStatus = lastStatus;
                final int oldPages = currentPages;
                //为textview中 赋值
                activity_khguanli_zhuangtai_lin_tv.setText(popdata.get(position));
                lastStatus=position;
                //刷新数据
                currentPages=1;
                OkHttpClient okHttpClient = new OkHttpClient();
                FormBody body = new FormBody.Builder()
                        .add("userid", userid)
                        .add("rtstatus", position+"")
                        .add("currentPage", currentPages+"")
                        .add("sort",paixushunxu)
                        .build();

                Request request = new Request.Builder()
                        .url("https://www.lending.example/app/userab/appCustomerManage")
                        .header("Access-Token", token)
                        .post(body)
                        .build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                           @Override
                           public void onFailure(Call call, IOException e) {
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       // On transport failure the status, the page and the header
                                       // label all go back to their values before the tap.
                                       lastStatus = oldStatus;
                                       currentPages = oldPages;
                                       activity_khguanli_zhuangtai_lin_tv.setText(popdata.get(oldStatus));
                                       int up = dp2px(KHGuanliActivity.this, 226);
                                       showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                                   }
                               });
                           }

                           @Override
                           public void onResponse(Call call, final Response response) throws IOException {
                               if (response.isSuccessful()) {
                                   if (response.code() == 200) {
                                       final String responseStr = response.body().string();
                                       runOnUiThread(new Runnable() {
                                           @Override
                                           public void run() {
                                               // This path has no loading dialog, so the Runnable
                                               // only updates the list and placeholder.
                                               try {
                                                   JSONObject jsonObject = new JSONObject(responseStr);
                                                   if (jsonObject.getInt("code") == 200) {
                                                       Object datas1 = jsonObject.get("data");
                                                       if (datas1 == null) {
                                                           //加载没有数据的界面
                                                           activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                           actvity_khguanli_swiper.setVisibility(View.GONE);
                                                           activity_khguanli_listview_tv.setVisibility(View.GONE);
                                                       } else {
                                                           //加载有数据的部分
                                                           if(datas1.toString().equals("[]")){
                                                               //加载没有数据的界面
                                                               activity_khguanli_zw.setVisibility(View.VISIBLE);
                                                               actvity_khguanli_swiper.setVisibility(View.GONE);
                                                               activity_khguanli_listview_tv.setVisibility(View.GONE);
                                                           }else{
                                                               activity_khguanli_zw.setVisibility(View.GONE);
                                                               actvity_khguanli_swiper.setVisibility(View.VISIBLE);
                                                               activity_khguanli_listview_tv.setVisibility(View.VISIBLE);


                                                               data = new ArrayList<>();
                                                               JSONArray jsonArray1 = new JSONArray(datas1.toString());
                                                               for (int i = 0; i < jsonArray1.length(); i++) {
                                                                   data.add(jsonArray1.getJSONObject(i));
                                                               }

                                                               mAdapter=new CustomerAdapter(KHGuanliActivity.this, data);
                                                               activity_khguanli_listview.setAdapter(mAdapter);
                                                               showPopwindow(activity_khguanli_listview);
                                                           }

                                                       }
                                                   }
                                               } catch (JSONException e) {
                                                   e.printStackTrace();
                                               }
                                           }
                                       });
                                   } else {
                                       // A non-200 HTTP status only shows the toast. The new
                                       // status and label stay in place, unlike the
                                       // transport-failure path.
                                       response.close();
                                       runOnUiThread(new Runnable() {
                                           @Override
                                           public void run() {
                                               int up = dp2px(KHGuanliActivity.this, 226);
                                               showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                                           }
                                       });
                                   }
                               } else {
                                   response.close();
                                   runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           int up = dp2px(KHGuanliActivity.this, 226);
                                           showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                                       }
                                   });
                               }
                           }
                       }

                );

                // The popup closes right after the request is queued, without waiting for its
                // result, and this fires the dismiss listener.
                popupWindow.dismiss();
            }
        });
        //显示
        popupWindow.showAsDropDown(v, 0, 0);

        //设置popwindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activity_khguanli_zhuangtai_lin_img.setBackgroundResource(R.mipmap.top_tri);
                statuFlag = false;
            }
        });
    }

    /**
     * Empties the list with a fresh adapter before asking for page 1, so loadPage's append starts
     * from nothing. The spinner is stopped inside loadPage's callbacks.
     */
    @Override
    public void onRefresh() {
        //默认第一页
        currentPages=1;
        data= new ArrayList<>();
        mAdapter=new CustomerAdapter(KHGuanliActivity.this, data);
        activity_khguanli_listview.setAdapter(mAdapter);
        loadPage(currentPages+"");
    }

    /**
     * The page number is raised before the request, so after page 1 a pull-up asks for "2".
     */
    @Override
    public void onLoadMore() {
        currentPages++;
        //加载下一页的数据
        loadPage(currentPages+"");
        // The load indicator is turned off as soon as the request is queued, not when its result
        // returns.
        actvity_khguanli_swiper.setLoading(false);//关闭加载提示
    }
    //按页加载数据并追加到列表
    private void loadPage(final String currentPage){
        //    立即跑出网络的请求
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .add("rtstatus", lastStatus+"")
                .add("currentPage", currentPage)
                .add("sort",paixushunxu)
                .build();
        Request request = new Request.Builder()
                .url("https://www.lending.example/app/userab/appCustomerManage")
                .header("Access-Token", token)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
                   @Override
                   public void onFailure(Call call, IOException e) {
                       runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               // Stops the refresh spinner on transport failure so it does not
                               // keep spinning.
                               actvity_khguanli_swiper.setRefreshing(false);
                               int up = dp2px(KHGuanliActivity.this, 226);
                               showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                           }
                       });
                   }

                   @Override
                   public void onResponse(Call call, final Response response) throws IOException {
                       if (response.isSuccessful()) {

                           if (response.code() == 200) {
                               final String resStr = response.body().string();
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       // The spinner is stopped before parsing, so a parse error
                                       // cannot leave it running.
                                       actvity_khguanli_swiper.setRefreshing(false);
                                       try {
                                           JSONObject jsonObject = new JSONObject(resStr);
                                           if (jsonObject.getInt("code") == 200) {
                                               Object datas1 = jsonObject.get("data");
                                               // An empty page ("[]") appends nothing; the refresh
                                               // spinner is already cleared above.
                                               if (!datas1.toString().equals("[]")) {
                                                   // New rows are appended to data and the existing
                                                   // adapter is notified. This works because getData, a
                                                   // sort change, a status pick and onRefresh each
                                                   // replace data and mAdapter together.
                                                   JSONArray jsonArray2 = new JSONArray(datas1.toString());
                                                   for (int i = 0; i < jsonArray2.length(); i++) {
                                                       data.add(jsonArray2.getJSONObject(i));
                                                   }
                                                   mAdapter.notifyDataSetChanged();
                                               }
                                           }
                                       } catch (JSONException e) {
                                           e.printStackTrace();
                                       }
                                   }
                               });
                           } else {
                               // As in the other paths, an unread body on a non-200 status is
                               // closed before the toast.
                               response.close();
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       int up = dp2px(KHGuanliActivity.this, 226);
                                       showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                                   }
                               });
                           }
                       } else {
                           response.close();
                           runOnUiThread(new Runnable() {
                               @Override
                               public void run() {
                                   int up = dp2px(KHGuanliActivity.this, 226);
                                   showToast("网络错误，请检查网络", KHGuanliActivity.this, -up);
                               }
                           });
                       }
                   }
               }

        );
    }

    //配置一个拨打电话的dialog
    private void showPhoneDialog(final int position) {
        // Builds a custom dialog for the row at position in data, showing a masked phone number
        // with confirm and cancel buttons.
        final AlertDialog.Builder builder = new AlertDialog.Builder(KHGuanliActivity.this, R.style.Theme_AppCompat_Dialog_Alert);//设置对话框样式
        View view1 = getLayoutInflater().inflate(R.layout.dialog_skehuguanli, null);
        builder.setView(view1);
        // builder.show() creates the dialog, shows it and returns it. The result is kept so the
        // buttons and permission results can dismiss it.
        final AlertDialog alertDialog = builder.show();
        TextView dialog_skehu_phone = view1.findViewById(R.id.dialog_skehu_phone);
        TextView dialog_skehu_ok = view1.findViewById(R.id.dialog_skehu_ok);
        TextView dialog_skehu_quxiao = view1.findViewById(R.id.dialog_skehu_quxiao);
        JSONObject jsonObject1= data.get(position);

        String phone= null;
        try {
            String phones = jsonObject1.getString("phone");
            StringBuffer stringBuffer= new StringBuffer(phones);
            // Masks the characters at indexes 3 to 6, so "12345678901" is shown as "123****8901".
            // An end past the string's length is clamped, so a 5-character value becomes
            // "123****".
            stringBuffer.replace(3,7,"****");
            phone=stringBuffer+"";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dialog_skehu_phone.setText(phone);

        // 绑定按钮事件
        dialog_skehu_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        dialog_skehu_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unmasked number is read again from data, because the dialog only holds the
                // masked text.
                JSONObject jsonObject1= data.get(position);
                String phone= null;
                try {
                    phone = jsonObject1.getString("phone");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final String tel= phone;
                RxPermissions rxPermissions= new RxPermissions(KHGuanliActivity.this);
                // requestEach emits one Permission result per requested permission, and only
                // CALL_PHONE is asked for here.
                rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意给予使用权限

                                    Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tel));
                                    startActivity(intent);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了给予使用权限
                                    alertDialog.dismiss();
                                } else {
                                    // 用户拒绝了给予使用权限

                                    alertDialog.dismiss();
                                }
                            }
                        });
            }
        });
    }
}
