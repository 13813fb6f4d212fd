/*
 * Shows the user's commission total and a short list of commission entries, fetched again each
 * time the screen resumes. onCreate reads the token and user id from the "userInfo" preferences,
 * binds the views and styles the toolbar. onResume then calls loadData, which shows a blocking
 * loading dialog, posts the user id to the server and, on the UI thread, fills the total text, the
 * list and the detail link. The total string is kept in jine, and onClick checks it before opening
 * the withdrawal screen with that value as an extra. Network failures and non-200 HTTP replies
 * dismiss the dialog and show a network-error toast.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.CommissionAdapter;
import com.veldedor.xqjrab.base.ActivityCallbacks;
import com.veldedor.xqjrab.base.BaseActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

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
 * 佣金界面
 */
public class YongJinActivity extends BaseActivity implements View.OnClickListener ,ActivityCallbacks{

    private ImageView backImage;
    private TextView titleText,rightText;

    /**
     * Read once in onCreate. A missing key yields an empty string, which is then sent as-is in the
     * header and the form.
     */
    private SharedPreferences prefs;
    private String token,userId;

    private TextView totalAmountText,withdrawText,detailText;
    private ListView commissionListView;
    private View listDivider;
    private LinearLayout ruleLayout;

    /**
     * Declared as the base Adapter type, so it is cast to ListAdapter before it is handed to the
     * ListView.
     */
    private Adapter adapter;
    private ArrayList<JSONObject> commissionList;
    /**
     * Holds the server's totalamount string once a reply with code 200 is parsed. It stays null
     * until then, and the withdraw click treats null as nothing to withdraw.
     */
    String jine=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yongjin);
        // token and userId must be read before any request, because loadData reads these fields
        // directly.
        prefs=getSharedPreferences("userInfo",MODE_PRIVATE);
        token=prefs.getString("token","");
        userId=prefs.getString("userid","");

        initViews();
        // initTitle writes to views that initViews looks up, so initViews has to run first.
        initTitle();


    }

    @Override
    public void initViews() {
        backImage=(ImageView)findViewById(R.id.toolbar_all_img);
        titleText=(TextView)findViewById(R.id.toolbar_all_title);
        rightText=(TextView)findViewById(R.id.toolbar_all_tv);

        totalAmountText=(TextView)findViewById(R.id.activity_yongjin_yongjinze);
        withdrawText=(TextView)findViewById(R.id.activity_yongjin_yongjinze_tiqu);
        detailText=(TextView)findViewById(R.id.activity_yongjin_zw);
        commissionListView=(ListView)findViewById(R.id.activity_yongjin_listview);
        ruleLayout=(LinearLayout)findViewById(R.id.activity_yongjin_yongjinze_lin);
        listDivider=findViewById(R.id.activity_yongjin_listview_view);

        backImage.setOnClickListener(this);
        withdrawText.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the total whenever the user returns from
        // the detail or withdrawal screens.
        loadData();
    }

    @Override
    public void loadData() {

        // A new dialog is created for each call and captured by the callbacks, so each path
        // dismisses exactly this dialog.
        final ZLoadingDialog loadingDialog = new ZLoadingDialog(YongJinActivity.this);
        // Touching outside does not cancel the dialog, so the screen stays blocked until one of
        // the callback paths dismisses it.
        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)
                .setHintText("请稍等...")
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14f)
                .setHintTextColor(Color.GRAY)
                .show();

        //创建OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //创建表单请求体
        FormBody formBody = new FormBody.Builder()
                .add("userid",userId)
                .build();
        //创建Request
        Request request = new Request.Builder()
                .url("https://www.lender.example/xqrt/app/commission/listCommissionAndWatiAmount")
                .addHeader("Access-Token",token)
                .post(formBody)
                .build();

        //发送请求，获取服务器返回的数据
        Call call=okHttpClient.newCall(request);
        // enqueue runs the callback on an OkHttp worker thread, which is why every view update
        // below is posted through runOnUiThread.
        call.enqueue(new Callback(){

            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败时关闭加载框并提示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        // Converts 226 dp to pixels, and the negated value is passed to showToast
                        // as an offset.
                        int margin=dip2px(YongJinActivity.this,226);
                        showToast("网络错误，请检查网络",YongJinActivity.this,-margin);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful accepts any 2xx code, and the inner check narrows that to exactly
                // 200. Other 2xx replies fall through to the else branch and show the same toast.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // string() does blocking I/O and consumes the stream, so it is read here
                        // on the worker thread. Only the resulting text crosses to the UI thread.
                        final String body=response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                try {
                                    //解析出数据

                                    JSONObject jsonObject = new JSONObject(body);
                                    // This code is the application status inside the JSON,
                                    // separate from the HTTP status. Any value other than 200
                                    // leaves the views unchanged and shows no message.
                                    int statusCode = jsonObject.getInt("code");
                                      if(statusCode == 200){
                                        JSONObject obj = jsonObject.getJSONObject("data");
                                        jine =obj.getString("totalamount");
                                        totalAmountText.setText(jine);
                                        JSONArray tempCareerArray =obj.getJSONArray("commissionVOS");
                                        // The list is rebuilt on every load, so repeated resumes
                                        // replace the entries rather than append to them.
                                        commissionList = new ArrayList<>();
                                        for (int i = 0; i < tempCareerArray.length(); i++) {
                                            commissionList.add(tempCareerArray.getJSONObject(i));
                                        }
                                          // An empty array hides the divider and shows the
                                          // no-details text. The detail link keeps any click
                                          // listener that an earlier non-empty load attached.
                                          if(commissionList.size()==0){
                                              detailText.setText("暂无佣金明细");
                                              listDivider.setVisibility(View.GONE);
                                          }else{
                                              detailText.setText("查看更多明细");
                                              listDivider.setVisibility(View.VISIBLE);
                                              // This listener is attached only when there is at
                                              // least one entry.
                                              detailText.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View view) {
                                                      //如果有佣金明细
                                                      Intent intent = new Intent(YongJinActivity.this,YongJinMxActivity.class);
                                                      startActivity(intent);

                                                  }
                                              });
                                          }
                                          // A new adapter is built even for an empty list, which
                                          // clears any rows left from a previous load.
                                          adapter = new CommissionAdapter(YongJinActivity.this, commissionList);
                                          commissionListView.setAdapter((ListAdapter) adapter);
                                          setListViewHeight(commissionListView);

                                        }

                                } catch (JSONException e) {
                                    // A malformed body or a missing key stops the update with no
                                    // message. The dialog has already been dismissed above.
                                    e.printStackTrace();
                                }

                            }
                        });
                    } else {
                        // The body is closed without being read, which releases the connection.
                        response.body().close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                int margin=dip2px(YongJinActivity.this,226);
                                showToast("网络错误，请检查网络",YongJinActivity.this,-margin);
                            }
                        });


                    }
                } else {
                    response.body().close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            int margin=dip2px(YongJinActivity.this,226);
                            showToast("网络错误，请检查网络",YongJinActivity.this,-margin);
                        }
                    });

                }


            }
        });



    }

    @Override
    public void initTitle() {

        titleText.setText("我的佣金");
        titleText.setTextColor(Color.parseColor("#ffffff"));
        rightText.setTextColor(Color.parseColor("#ffffff"));
        backImage.setBackgroundResource(R.mipmap.back_white);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //回退
            case R.id.toolbar_all_img:
                finish();
                break;

            //提现
            case R.id.activity_yongjin_yongjinze_tiqu:
                // Only null, "0.0" and "0.00" count as zero; any other string, such as "0", opens
                // the withdrawal screen. Example: a totalamount of "12.50" opens TXFangshiActivity
                // with the extra "jine" set to "12.50".
                if(jine==null||jine.equals("0.0")||jine.equals("0.00")){
                    int margin=dip2px(YongJinActivity.this,226);
                    showToast("暂无可提现佣金",YongJinActivity.this,-margin);

                }else{
                   Intent intent1 =new Intent(this,TXFangshiActivity.class);
                   intent1.putExtra("jine",jine);
                   startActivity(intent1);
                }

                break;

            default:
                break;
        }

    }

}
