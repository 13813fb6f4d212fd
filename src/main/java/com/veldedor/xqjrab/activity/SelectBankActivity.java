/*
 * Lists the signed-in user's bank cards and hands the tapped one back to the calling screen.
 * onCreate reads the stored user id and token plus a preselected index passed as pos, then runs
 * onPositive, onNegative and onNeutral in that order. onNegative fetches the cards under a loading
 * dialog and builds the adapter with that index. onNeutral's item listener returns result code 2
 * carrying the card as JSON text and its position. The list is fetched only in onCreate.
 */
package com.veldedor.xqjrab.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.BankSelectAdapter;
import com.veldedor.xqjrab.bankactivity.AddBank1Activity;
import com.veldedor.xqjrab.base.BaseActivity;
import com.veldedor.xqjrab.base.DialogActionListenerB;
import com.veldedor.xqjrab.utils.HttpUtils;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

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

public class SelectBankActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {

    private ImageView backButton,addButton;
    private TextView titleText;
    private ListView listView;
    //银行卡列表
    private ArrayList<JSONObject> bankList;
    //自定义的适配器
    private Adapter adapter;
    //选中的条目
    private int selectedPosition=0;
    //共享参数
    private SharedPreferences preferences;
    private String userId,token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        //得到数据
        preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        userId = preferences.getString("userid", "");
        token = preferences.getString("token", "");
        //接受传值
        selectedPosition = getIntent().getIntExtra("pos", 0);
        //初始化各种操作主要用来获得资源
        onPositive();
        //请求数据
        onNegative();
        //控件的基本设置
        onNeutral();
    }

    @Override
    public void onPositive() {
        //初始化控件
        backButton=(ImageView)findViewById(R.id.toolbar_all_add_img);
        addButton=(ImageView)findViewById(R.id.toolbar_all_add);
        titleText=(TextView)findViewById(R.id.toolbar_all_add_title);
        listView=(ListView)findViewById(R.id.activity_select_listview);
        //绑定监听
        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    /**
     * Shows a loading dialog that each outcome dismisses: a network failure, a non-200 status and
     * a parsed response alike. A failure, non-200 status or JSON parse error also toasts, while a
     * JSON code other than 200 only dismisses and leaves the list empty.
     */
    @Override
    public void onNegative() {
        //加载动画
        final ZLoadingDialog loadingDialog=new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)//颜色改变
                .setHintText("请稍等...")
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14.0F)
                .setHintTextColor(Color.GRAY)
                .show();
        //请求数据
        Map<String,String> map =new HashMap<>();
        map.put("userid",userId);
        HttpUtils.postFormWithToken("https://www.lender.example/xqrt/website/bankcard/listByUserid",map, token,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        int dis=dp2px(SelectBankActivity.this,226f);
                        showToast("网络错误，请检查网络",SelectBankActivity.this,-dis);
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
                                        JSONArray array=object.getJSONArray("data");
                                        //转换为list集合
                                        bankList = new ArrayList<JSONObject>();
                                        for(int i=0;i<array.length();i++) {
                                            bankList.add(array.getJSONObject(i));
                                        }
                                        //创建适配器
                                        adapter=new BankSelectAdapter(SelectBankActivity.this,bankList,selectedPosition);
                                        listView.setAdapter((ListAdapter) adapter);

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    int dis=dp2px(SelectBankActivity.this,226f);
                                    showToast("网络错误，请检查网络",SelectBankActivity.this,-dis);
                                }

                            }
                        });
                    }else{
                        // Closing the response closes its body and frees the connection.
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                int dis=dp2px(SelectBankActivity.this,226f);
                                showToast("网络错误，请检查网络",SelectBankActivity.this,-dis);
                            }
                        });

                    }
                } else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            int dis=dp2px(SelectBankActivity.this,226f);
                            showToast("网络错误，请检查网络",SelectBankActivity.this,-dis);
                        }
                    });
                }

            }
        });
    }

    @Override
    public void onNeutral() {
        titleText.setText("选择银行卡");
        //设置标题
        titleText.setTextColor(Color.parseColor("#ffffff"));
        //返回键
        backButton.setBackgroundResource(R.mipmap.back_white);
        addButton.setBackgroundResource(R.mipmap.jia_card_white_24);
        //条目点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                //获取选中条目的银行卡
                Intent intent=new Intent();
                // The card travels as JSON text, so the receiver has to parse it again into a
                // JSONObject.
                intent.putExtra("data",bankList.get(position).toString());
                //把选中条目传回上一个界面
                intent.putExtra("pos",position);
                // The caller sees result code 2 rather than RESULT_OK; leaving through the back
                // button sets no result, so the caller then gets RESULT_CANCELED with no data.
                setResult(2,intent);
                //销毁
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_all_add_img:
                //销毁
                finish();
                break;
            case R.id.toolbar_all_add:
                // Opens the add-card screen with flag 1; this screen does not reload its list when
                // the user comes back.
                Intent intent = new Intent(this,AddBank1Activity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
