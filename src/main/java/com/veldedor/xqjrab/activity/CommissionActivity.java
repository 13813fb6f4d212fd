/*
 * Shows the user's commission total and recent entries, and opens the withdrawal screen when there
 * is an amount to withdraw. onCreate reads the token and user id from the "userInfo" preferences,
 * binds the views through onPositive and styles the toolbar through onNeutral. onResume calls
 * onNegative, which posts the user id, shows a loading dialog and fills the total, the list and
 * the amount field from the reply. The withdraw click later reads that amount field, so it stays
 * null until a load succeeds.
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
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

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

/*
    我的佣金界面
 */

public class CommissionActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {

    /**
     * Opened in onCreate and read only there, for the token and user id.
     */
    private SharedPreferences prefs;
    private String userId;
    private String token;
    private ImageView toolbarImg;
    private TextView toolbarTitle;
    private TextView toolbarText;
    private TextView commissionText;
    private TextView withdrawButton;
    private TextView detailText;
    private ListView commissionListView;
    private View listDivider;
    private LinearLayout ruleLayout;
    private ArrayList<JSONObject> commissionList;
    private Adapter adapter;
    /**
     * Total from the last successful load, kept as the server's text rather than a number; null
     * means nothing has loaded yet.
     */
    String amount = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yongjin);
        prefs = getSharedPreferences("userInfo", 0);
        // Missing keys fall back to empty strings, which are then sent as they are with the
        // request.
        token = prefs.getString("token", "");
        userId = prefs.getString("userid", "");
        // onPositive must run before onNeutral, since onNeutral writes to the toolbar views it
        // looks up; the fetch is left to onResume, which Android runs after onCreate, so the views
        // exist by then.
        onPositive();
        onNeutral();
    }

    @Override
    public void onPositive() {
        // Looks up the screen's views and routes the back image and withdraw button to onClick;
        // onNeutral and the response handlers assume these fields are already set.
        toolbarImg = findViewById(R.id.toolbar_all_img);
        toolbarTitle = findViewById(R.id.toolbar_all_title);
        toolbarText = findViewById(R.id.toolbar_all_tv);
        commissionText = findViewById(R.id.activity_yongjin_yongjinze);
        withdrawButton = findViewById(R.id.activity_yongjin_yongjinze_tiqu);
        detailText = findViewById(R.id.activity_yongjin_zw);
        commissionListView = findViewById(R.id.activity_yongjin_listview);
        ruleLayout = findViewById(R.id.activity_yongjin_yongjinze_lin);
        listDivider = findViewById(R.id.activity_yongjin_listview_view);
        toolbarImg.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate requests the total and list again each time the
        // screen returns to the front, for example after coming back from EmbodimentActivity.
        onNegative();
    }

    @Override
    public void onNegative() {
        // A new dialog for each call; setCanceledOnTouchOutside(false) keeps a tap outside from
        // closing it, and each of the four reply branches below dismisses it on the UI thread.
        final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(0xFF000000)  //颜色
                .setHintText("请稍等...")
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14.0F)
                .setHintTextColor(Color.GRAY)
                .show();
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        // OkHttp runs these callbacks off the main thread, so every branch hops to runOnUiThread
        // before touching views or the dialog.
        HttpUtils.postFormWithToken("https://www.lender.example/xqrt/app/commission/listCommissionAndWatiAmount", params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        int uiOptions = dp2px(CommissionActivity.this, 226.0F) * (-1);
                        showToast("网络错误，请检查网络", CommissionActivity.this, uiOptions);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful accepts any 2xx status, and the nested check narrows it to exactly
                // 200, so a 204, for example, takes the error branch.
                if(response.isSuccessful()){
                    if(response.code() == 200){
                        // The blocking body read happens here on the callback thread, and only the
                        // resulting string crosses to the UI thread.
                        final String body = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(body);
                                    // An HTTP 200 is not enough: the JSON's own code must also be
                                    // 200, otherwise the dialog closes with nothing updated and no
                                    // message.
                                    if(jsonObject.getInt("code") == 200){
                                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                                        amount = dataJsonObject.getString("totalamount");
                                        commissionText.setText(amount);
                                        JSONArray jsonArray = dataJsonObject.getJSONArray("commissionVOS");
                                        // Rebuilt on every load, so rows from an earlier resume
                                        // are replaced, not appended.
                                        commissionList = new ArrayList<>();
                                        for(int i = 0; i < jsonArray.length(); i++){
                                            commissionList.add(jsonArray.getJSONObject(i));
                                        }
                                        // An empty array changes the footer text and hides the
                                        // divider; only a non-empty list gets a click handler that
                                        // opens CommissionDetailedActivity.
                                        if(commissionList.size() == 0){
                                            detailText.setText("暂无佣金明细");
                                            listDivider.setVisibility(View.GONE);
                                        } else {
                                            detailText.setText("查看更多明细");
                                            listDivider.setVisibility(View.VISIBLE);
                                            detailText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(CommissionActivity.this, CommissionDetailedActivity.class));
                                                }
                                            });
                                        }
                                        adapter = new CommissionAdapter(CommissionActivity.this, commissionList);
                                        // The field is typed as Adapter, so this cast needs
                                        // CommissionAdapter to be a ListAdapter or it throws
                                        // ClassCastException.
                                        commissionListView.setAdapter((ListAdapter) adapter);
                                        setListViewHeight(commissionListView);
                                    }
                                } catch (JSONException e) {
                                    // A missing key or a wrong type in the reply ends up here; the
                                    // dialog was already dismissed, so the screen keeps whatever
                                    // it showed before.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else {
                        // Closing releases the unread body of a 2xx reply that is not 200.
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                int uiOptions = dp2px(CommissionActivity.this, 226.0F) * (-1);
                                showToast("网络错误，请检查网络", CommissionActivity.this, uiOptions);
                            }
                        });
                    }
                }else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            int uiOptions = dp2px(CommissionActivity.this, 226.0F) * (-1);
                            showToast("网络错误，请检查网络", CommissionActivity.this, uiOptions);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onNeutral() {
        // Sets the white title, text and back icon; relies on onPositive having filled these
        // fields.
        toolbarTitle.setText("我的佣金");
        toolbarTitle.setTextColor(Color.parseColor("#ffffff"));
        toolbarText.setTextColor(Color.parseColor("#ffffff"));
        toolbarImg.setBackgroundResource(R.mipmap.back_white);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_all_img: {
                finish();
                break;
            }
            case R.id.activity_yongjin_yongjinze_tiqu: {
                // Compares the server's text, so only null or the exact strings "0.0" and "0.00"
                // block withdrawal; a value such as "12.50" opens EmbodimentActivity with it under
                // the "jine" extra.
                if(amount == null || amount.equals("0.0") || amount.equals("0.00")){
                    int uiOptions = dp2px(CommissionActivity.this, 226.0F) * (-1);
                    showToast("暂无可提现佣金", CommissionActivity.this, uiOptions);
                } else {
                    Intent intent = new Intent(CommissionActivity.this, EmbodimentActivity.class);
                    intent.putExtra("jine", amount);
                    startActivity(intent);
                }
                break;
            }
        }
    }
}
