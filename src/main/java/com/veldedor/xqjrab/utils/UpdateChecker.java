package com.veldedor.xqjrab.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.veldedor.xqjrab.api.ApiUrls;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测更新：向服务器要最新版本，把它的versionCode存入userInfo的code（DrawerMainActivity据此提示更新），
 * 再告诉用户有没有新版本。
 */
public class UpdateChecker {
    private Context context;
    /**
     * 当前版本名，可能为null
     */
    private String versionName;
    private Handler handler = new Handler(Looper.getMainLooper());

    public UpdateChecker(Context context, String versionName) {
        this.context = context;
        this.versionName = versionName;
    }

    public void check() {
        HttpUtils.get(ApiUrls.COMMON_URL + "appVersion", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("网络错误，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    showToast("网络错误，请检查网络");
                    return;
                }
                try {
                    JSONObject js = new JSONObject(response.body().string());
                    if (js.getInt("code") != 200) {
                        showToast("网络错误，请检查网络");
                        return;
                    }
                    JSONObject data = js.getJSONObject("data");
                    int serverCode = data.getInt("versionCode");
                    String serverName = data.getString("versionName");
                    SharedPreferences.Editor editor = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
                    editor.putInt("code", serverCode);
                    editor.commit();
                    int localCode = getVersionCode();
                    Log.e("UpdateChecker", versionName + "(" + localCode + ")<><>" + serverName + "(" + serverCode + ")");
                    if (serverCode > localCode) {
                        showToast("发现新版本 " + serverName);
                    } else {
                        showToast("已是最新版本");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("网络错误，请检查网络");
                }
            }
        });
    }

    /**
     * 本应用的versionCode，取不到时为-1
     */
    private int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    private void showToast(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
