/*
 * Shows the user's bound bank cards and lets them add a card or open one. Every onResume calls
 * onNegative, which posts the stored user id and token to the list endpoint. From the reply's
 * "data" array it rebuilds bankList and a new BankIndexAdapter, or shows the empty layout when the
 * array is empty. onCreate runs onPositive to bind views, then onNeutral to set the toolbar and
 * empty state and to route row taps to RemoveBankActivity. showBottomDialog builds an unbind sheet
 * for one row that posts to the delete endpoint and removes that row locally after a 200 reply.
 */
package com.veldedor.xqjrab.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.adapter.BankIndexAdapter;
import com.veldedor.xqjrab.adapter.DialogListAdapter;
import com.veldedor.xqjrab.bankactivity.AddBank1Activity;
import com.veldedor.xqjrab.bankactivity.RemoveBankActivity;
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

/**
 * Uses the DialogActionListenerB callbacks as setup steps: onPositive binds views, onNeutral
 * configures them, and onNegative loads data.
 */
public class BankActivity extends BaseActivity implements View.OnClickListener, DialogActionListenerB {
    private ImageView backImage;
    private ImageView addImage;
    private TextView titleText;
    private ListView bankListView;
    private LinearLayout emptyLayout, addBankLayout;

    /**
     * Null until the first non-empty reply. It holds the raw card objects in server order, and
     * list-view positions index straight into it, so it must stay in step with bankAdapter.
     */
    private ArrayList<JSONObject> bankList;
    /**
     * Replaced by a new adapter on each non-empty load and notified in place after an unbind.
     */
    private BankIndexAdapter bankAdapter;
    private SharedPreferences userPrefs;
    private String userId, token;
    /**
     * Forwarded as "flag" to AddBank1Activity and used nowhere else here.
     */
    private int flagType;
    /**
     * showBottomDialog creates a new Dialog on each call. The field lets that call's item and
     * cancel listeners dismiss it.
     */
    private Dialog bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        userPrefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userId = userPrefs.getString("userid", "");
        token = userPrefs.getString("token", "");
        flagType = getIntent().getIntExtra("flag", 0);
        // onNegative is left out here because onResume always follows onCreate and loads the list.
        // Calling it here as well would send the request twice.
        onPositive();
        // bankList is still null at this point, so the empty layout shows until the first reply
        // arrives.
        onNeutral();
    }

    @Override
    public void onPositive() {
        backImage = (ImageView) findViewById(R.id.toolbar_all_add_img);
        addImage = (ImageView) findViewById(R.id.toolbar_all_add);
        titleText = (TextView) findViewById(R.id.toolbar_all_add_title);
        emptyLayout = (LinearLayout) findViewById(R.id.activity_bank_zw);
        addBankLayout = (LinearLayout) findViewById(R.id.activity_bank_zw_addbank);
        bankListView = (ListView) findViewById(R.id.activity_bank_listview);
        addImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        addBankLayout.setOnClickListener(this);
    }

    @Override
    public void onNegative() {
        // The blocking loading dialog appears on every resume, including each return from the add
        // and detail screens.
        final ZLoadingDialog loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("请稍等...")
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14.0F)
                .setHintTextColor(Color.GRAY)
                .show();
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        // The callback runs on an OkHttp worker thread, so every view change is posted with
        // runOnUiThread.
        HttpUtils.postFormWithToken("https://www.lender.example/xqrt/website/bankcard/listByUserid", map, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        int dp2px = dp2px(BankActivity.this, 226);
                        showToast("网络错误，请检查网络", BankActivity.this, -dp2px);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 status reads the body, and string() also closes the response. The
                // other paths close the response explicitly before showing the network toast.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        final String responseText = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(responseText);
                                    int code = jsonObject.getInt("code");
                                    // Only a reply code of 200 changes the screen. Any other code
                                    // just closes the dialog and leaves the previous list in
                                    // place.
                                    if (code == 200) {
                                        JSONArray data = jsonObject.getJSONArray("data");
                                        // An empty array switches to the empty layout. A missing
                                        // or non-array "data" makes getJSONArray throw, which
                                        // lands in the catch and leaves the current view
                                        // unchanged.
                                        if (data == null
                                                || data.length() == 0) {
                                            emptyLayout.setVisibility(View.VISIBLE);
                                            bankListView.setVisibility(View.GONE);
                                        } else {
                                            // A new list is built on every load, so cards removed
                                            // elsewhere disappear on the next resume. Three
                                            // objects in "data" give rows 0 to 2, which match
                                            // bankList indexes 0 to 2.
                                            bankList = new ArrayList<JSONObject>();
                                            for (int i = 0; i < data.length(); i++) {
                                                bankList.add(data.getJSONObject(i));
                                            }
                                            emptyLayout.setVisibility(View.GONE);
                                            bankListView.setVisibility(View.VISIBLE);
                                            // A new adapter is set because the list object itself
                                            // has been replaced, so the old adapter would still
                                            // point at stale data.
                                            bankAdapter = new BankIndexAdapter(BankActivity.this, bankList);
                                            bankListView.setAdapter(bankAdapter);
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
                                int dp2px = dp2px(BankActivity.this, 226);
                                showToast("网络错误，请检查网络", BankActivity.this, -dp2px);
                            }
                        });
                    }
                } else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            int dp2px = dp2px(BankActivity.this, 226);
                            showToast("网络错误，请检查网络", BankActivity.this, -dp2px);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means cards added or removed on the screens opened from this one appear
        // as soon as the user comes back.
        onNegative();
    }

    @Override
    public void onNeutral() {
        titleText.setTextColor(Color.parseColor("#FF484848"));
        titleText.setText("银行卡");
        backImage.setBackgroundResource(R.mipmap.back);
        addImage.setBackgroundResource(R.mipmap.jia_card_24);
        // Only the empty state is handled here. The non-empty visibility is set by the load in
        // onNegative.
        if (bankList == null || bankList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            bankListView.setVisibility(View.GONE);
        }
        // setOnItemClickListener replaces any earlier listener, so calling onNeutral again after
        // an unbind is harmless. "" + the JSONObject passes its JSON text, which
        // RemoveBankActivity receives as the "data" extra.
        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BankActivity.this, RemoveBankActivity.class);
                intent.putExtra("data", "" + bankList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_all_add_img:
                finish();
                break;
            // The toolbar plus icon and the add button in the empty layout both open
            // AddBank1Activity with the same flag.
            case R.id.toolbar_all_add:
            case R.id.activity_bank_zw_addbank:
                Intent intent = new Intent(this, AddBank1Activity.class);
                intent.putExtra("flag", flagType);
                startActivity(intent);
                break;
        }
    }

    /**
     * position is the bankList row captured when the sheet is built, and list holds the labels
     * shown through DialogListAdapter. Sheet item 0 unbinds that row. Item 1 and the cancel row
     * only close the sheet.
     */
    public void showBottomDialog(ArrayList<String> list, String title, final int position) {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_end_top, null);
        bottomDialog.setContentView(contentView);
        LinearLayout quxiao = (LinearLayout) contentView.findViewById(R.id.layout_dialog_end_top_quxiao);
        ListView listView = (ListView) contentView.findViewById(R.id.layout_dialog_end_top_list);
        TextView ti = (TextView) contentView.findViewById(R.id.layout_dialog_end_top_title);
        ti.setText(title);
        DialogListAdapter adapter = new DialogListAdapter(this, list, -1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                switch (itemPosition) {
                    case 0://解除绑定
                        // The row's "id" field identifies the card to the server, together with
                        // the user id.
                        JSONObject jsonObject = bankList.get(position);
                        String bankid = null;
                        try {
                            bankid = jsonObject.getString("id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        final ZLoadingDialog loadingDialog = new ZLoadingDialog(BankActivity.this);
                        loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                                .setLoadingColor(Color.BLACK)//颜色
                                .setHintText("请稍等...")
                                .setCanceledOnTouchOutside(false)
                                .setHintTextSize(14.0F)
                                .setHintTextColor(Color.GRAY)
                                .show();

                        Map<String, String> map = new HashMap<>();
                        map.put("userid", userId);
                        map.put("bankid", bankid);
                        HttpUtils.postFormWithToken("https://www.lender.example/xqrt/website/bankcard/delete", map, token, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        int dp2px = dp2px(BankActivity.this, 226);
                                        showToast("网络错误，请检查网络", BankActivity.this, -dp2px);
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    if (response.code() == 200) {
                                        final String responseText = response.body().string();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                try {
                                                    JSONObject jsonObject = new JSONObject(responseText);
                                                    int code = jsonObject.getInt("code");
                                                    // On success the row at the captured position is
                                                    // removed and the adapter refreshed. onNeutral then
                                                    // shows the empty layout if no cards are left. For
                                                    // example, removing the only card leaves size 0. The
                                                    // reply's "data" string is shown as the toast text.
                                                    if (code == 200) {
                                                        bankList.remove(position);
                                                        bankAdapter.notifyDataSetChanged();
                                                        onNeutral();
                                                        String data = jsonObject.getString("data");
                                                        int dp2px = dp2px(BankActivity.this, 226);
                                                        showToast(data, BankActivity.this, -dp2px);
                                                    } else {
                                                        int dp2px = dp2px(BankActivity.this, 226);
                                                        showToast("解绑失败,请稍后重试", BankActivity.this, -dp2px);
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
                                                int dp2px = dp2px(BankActivity.this, 226);
                                                showToast("网络错误，请检查网络", BankActivity.this, -dp2px);
                                            }
                                        });
                                    }
                                } else {
                                    response.close();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            int dp2px = dp2px(BankActivity.this, 226);
                                            showToast("网络错误，请检查网络", BankActivity.this, -dp2px);
                                        }
                                    });
                                }
                            }
                        });

                        // The sheet is closed as soon as the request is queued. The row is
                        // removed only when the reply confirms the unbind.
                        bottomDialog.dismiss();
                        break;
                    case 1:
                        bottomDialog.dismiss();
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
        // Stretching the content to the full screen width in pixels, together with the bottom
        // gravity and animation style below, makes the dialog behave as a bottom sheet.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // A tap outside the sheet closes it, just like the cancel row.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }
}
