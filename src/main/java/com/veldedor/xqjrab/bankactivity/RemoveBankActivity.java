package com.veldedor.xqjrab.bankactivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.DialogListAdapter;
import com.veldedor.xqjrab.base.BaseBankActivity;
import com.veldedor.xqjrab.base.DialogActionListenerA;
import com.veldedor.xqjrab.utils.CircleCropTransformation;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class RemoveBankActivity extends BaseBankActivity implements View.OnClickListener,DialogActionListenerA {

    private SharedPreferences prefs;
    private String userId,bankId,bankJson,token;
    private ImageView backButton,bankIcon;
    private TextView titleView,removeButton;

    private TextView bankNameView,bankNumView;
    private LinearLayout bankBackground;
    private Dialog bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_bank);

        Intent intent = getIntent();
        bankJson = intent.getStringExtra("data");

        prefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        userId = prefs.getString("userid", "");
        token = prefs.getString("token", "");

        onPositive();
        onNegative();
        onNeutral();

    }

    @Override
    public void onPositive() {
        backButton = (ImageView) findViewById(R.id.bankactivity_toolbar_back);
        titleView = (TextView) findViewById(R.id.bankactivity_toolbar_title);

        bankIcon = (ImageView) findViewById(R.id.bankindex_listview_item_bankimg);
        bankNameView = (TextView) findViewById(R.id.bankindex_listview_item_bankname);
        bankNumView = (TextView) findViewById(R.id.bankindex_listview_item_banknub);
        bankBackground = (LinearLayout) findViewById(R.id.bankindex_listview_item_bac);

        removeButton = (TextView) findViewById(R.id.activity_removebank);

        backButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);

    }


    @Override
    public void onNegative() {
        try {
            JSONObject jsonObject = new JSONObject(bankJson);

            try {
                String bankName = jsonObject.getString("bankname");
                String bankCard = jsonObject.getString("bankcard");
                String bankground = jsonObject.getString("bankground");
                String bankicon = jsonObject.getString("bankicon");
                String banktype = jsonObject.getString("banktype");
                bankId = jsonObject.getString("id");

                bankNameView.setText(bankName+"  "+banktype);
                //只显示卡号后四位
                String substring = bankCard.substring(bankCard.length() - 4, bankCard.length());
                bankNumView.setText(substring);

                Glide.with(this).load(bankicon).
                        placeholder(R.mipmap.bankmoren)
                        .error(R.mipmap.bankmoren)
                        .transform(new BitmapTransformation[]{new CircleCropTransformation(this)}).into(bankIcon);

                switch (bankground) {
                    case "1":
                        bankBackground.setBackgroundResource(R.drawable.bankindex_listview_item_bac_lan);
                        break;
                    case "2":
                        bankBackground.setBackgroundResource(R.drawable.bankindex_listview_item_bac_lv);
                        break;
                    case "3":
                        bankBackground.setBackgroundResource(R.drawable.bankindex_listview_item_bac_red);
                        break;
                    default:
                        bankBackground.setBackgroundResource(R.drawable.bankindex_listview_item_bac_red);
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNeutral() {
        titleView.setText("卡片管理");
        backButton.setBackgroundResource(R.mipmap.back);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bankactivity_toolbar_back:
                finish();
                break;
            case R.id.activity_removebank:
                ArrayList<String> list = new ArrayList<>();
                list.add("立即解除");
                list.add("暂不解除");
                showBottomDialog(list, "确定要解除银行卡吗？", -1);
                break;
        }
    }

    //dialog弹窗
    public void showBottomDialog(ArrayList<String> nameList, String Title, int viewId) {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_end_top, null);
        bottomDialog.setContentView(contentView);

        LinearLayout quxiao = (LinearLayout) contentView.findViewById(R.id.layout_dialog_end_top_quxiao);
        ListView listView = (ListView) contentView.findViewById(R.id.layout_dialog_end_top_list);
        TextView title = (TextView) contentView.findViewById(R.id.layout_dialog_end_top_title);
        title.setText(Title);

        listView.setAdapter(new DialogListAdapter(this, nameList, -1));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position){
                    case 0:
                        final ZLoadingDialog loadingDialog = new ZLoadingDialog(RemoveBankActivity.this);
                        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                                .setLoadingColor(0xFF000000)
                                .setHintText("请稍等...")
                                .setCanceledOnTouchOutside(false)
                                .setHintTextSize(14.0F)
                                .setHintTextColor(0xFF888888)
                                .show();

                        OkHttpClient client = new OkHttpClient();
                        FormBody build = new FormBody.Builder()
                                .add("userid",userId)
                                .add("bankid",bankId)
                                .build();
                        Request request = new Request.Builder()
                                .header("Access-Token",token)
                                .url("https://www.bankcard.example/api/website/bankcard/delete")
                                .post(build)
                                .build();
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int height = dp2px(RemoveBankActivity.this, 226);
                                        showToast("网络错误，请检查网络",RemoveBankActivity.this,-height);
                                    }
                                });
                            }
                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    if(response.code()==200){
                                        final String bodyS = response.body().string();

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                loadingDialog.dismiss();
                                                try {
                                                    JSONObject jsonObject = new JSONObject(bodyS);
                                                    int code = jsonObject.getInt("code");
                                                    if(code==200){
                                                        int height = dp2px(RemoveBankActivity.this, 226);
                                                        showToast(jsonObject.getString("data"),RemoveBankActivity.this,-height);
                                                    }else{
                                                        int height = dp2px(RemoveBankActivity.this, 226);
                                                        showToast("解绑失败,请稍后重试",RemoveBankActivity.this,-height);
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });

                                    }else{
                                        response.close();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                int height = dp2px(RemoveBankActivity.this, 226);
                                                showToast("网络错误，请检查网络",RemoveBankActivity.this,-height);
                                            }
                                        });
                                    }
                                }else{
                                    response.close();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            int height = dp2px(RemoveBankActivity.this, 226);
                                            showToast("网络错误，请检查网络",RemoveBankActivity.this,-height);
                                        }
                                    });
                                }

                            }
                        });

                        bottomDialog.dismiss();
                        onNeutral();
                        break;
                    case 1:
                        bottomDialog.dismiss() ;
                        break;
                }

            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }
}
