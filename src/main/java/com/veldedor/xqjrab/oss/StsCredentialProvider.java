package com.veldedor.xqjrab.oss;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.sdk.android.oss.common.a.e;
import com.alibaba.sdk.android.oss.common.a.f;

import java.io.IOException;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.z;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches credentials from the ossSts endpoint, authorised by the token saved in the "userInfo"
 * preferences.
 */
public class StsCredentialProvider extends e {

    private Context context;
    private String endpoint;
    private String token;
    private SharedPreferences preferences;

    /**
     * This constructor leaves preferences null, and a() reads from preferences. Only the Context
     * constructor sets it.
     */
    public StsCredentialProvider(){
        super();
    }

    public StsCredentialProvider(Context context){
        super();
        this.context = context;
        preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // This copy is used only for the log line in a(). The request header reads the preference
        // again.
        token = preferences.getString("token", "");
    }

    @Override
    public f a() {
        f Credentials = null;
        // Read again on every call, so a token saved after construction is still sent. If no token
        // is saved, this is an empty string.
        String accesstoken = preferences.getString("token", "");
        // Logs only whether the constructor-time token is non-empty, never its value.
        Log.e("token1", (token != null && !token.isEmpty()) + "<><>");
        z client = new z(); //实例化一个client
        String url = "https://www.loanapp.example/api/app/oss/ossSts";
        ab request = new ab.a_2().a(url).a("Access-Token", accesstoken).d();
        try {
            ad response = client.a(request).b();
            // If response.d() is false, the IOException is caught below and a() returns null.
            if (!response.d()) throw new IOException("Unexpected code " + response);
            String jsonString = response.h().g(); //返回的是一个完整的json;
            Log.e("token1", jsonString.length()+"<>1<>");
            try {
                // 解析返回的结果，为json数据格式
                JSONObject jsonTest = new JSONObject(jsonString);
                // All four fields must be present under "data". A missing one throws
                // JSONException, which is logged and leaves Credentials null.
                JSONObject jsonObjs = jsonTest.getJSONObject("data");
                String AccessKeyId = jsonObjs.getString("AccessKeyId");
                String AccessKeySecret = jsonObjs.getString("AccessKeySecret");
                String SecurityToken = jsonObjs.getString("SecurityToken");
                String expiration = jsonObjs.getString("Expiration");
                Credentials = new f(AccessKeyId, AccessKeySecret, SecurityToken, expiration);
            } catch (JSONException e) {
                Log.e("GetSTSTokenFail",String.valueOf(e));
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("GetSTSTokenFail",String.valueOf(e));
            return null;
        }
        // Null here means the JSON could not be parsed.
        return Credentials;
    }
}
