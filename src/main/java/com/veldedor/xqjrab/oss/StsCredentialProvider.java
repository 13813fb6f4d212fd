/*
 * Supplies temporary OSS credentials by fetching them from the app's server with the user's stored
 * login token. The Context constructor opens the userInfo preferences. getFederationToken, which
 * the OSS SDK calls when it needs credentials, reads the token again, sends a blocking GET with it
 * in the Access-Token header and builds an OSSFederationToken from the data object of the JSON
 * reply. An HTTP, I/O or JSON failure yields null instead of a token.
 */
package com.veldedor.xqjrab.oss;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class StsCredentialProvider extends OSSFederationCredentialProvider {

    private Context context;
    private String endpoint;
    private String token;
    private SharedPreferences preferences;

    /**
     * This constructor leaves preferences null, and getFederationToken() reads from preferences. Only the Context
     * constructor sets it.
     */
    public StsCredentialProvider(){
        super();
    }

    public StsCredentialProvider(Context context){
        super();
        this.context = context;
        preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // This copy is used only for the log line in getFederationToken(). The request header reads the preference
        // again.
        token = preferences.getString("token", "");
    }

    @Override
    public OSSFederationToken getFederationToken() {
        OSSFederationToken Credentials = null;
        // Read fresh on each call, so a token saved after construction is used; a missing
        // preference sends an empty header value.
        String accesstoken = preferences.getString("token", "");
        Log.e("token1", (token != null && !token.isEmpty()) + "<><>");
        OkHttpClient client = new OkHttpClient(); //实例化一个client
        String url = "https://www.loanapp.example/api/app/oss/ossSts";
        Request request = new Request.Builder().url(url).header("Access-Token", accesstoken).build();
        try {
            // execute() blocks the calling thread until the server answers, so this method must
            // not run on the Android main thread.
            Response response = client.newCall(request).execute();
            // If response.isSuccessful() is false, the IOException is caught below and getFederationToken() returns null.
            if (!response.isSuccessful()) { response.close(); throw new IOException("Unexpected code " + response); }
            String jsonString = response.body().string(); //返回的是一个完整的json;
            Log.e("token1", jsonString.length()+"<>1<>");
            try {
                // 解析返回的结果，为json数据格式
                JSONObject jsonTest = new JSONObject(jsonString);
                JSONObject jsonObjs = jsonTest.getJSONObject("data");
                String AccessKeyId = jsonObjs.getString("AccessKeyId");
                String AccessKeySecret = jsonObjs.getString("AccessKeySecret");
                String SecurityToken = jsonObjs.getString("SecurityToken");
                String expiration = jsonObjs.getString("Expiration");
                // All four fields must exist in data; if any is missing, getString throws
                // JSONException, which is logged and leaves Credentials null.
                Credentials = new OSSFederationToken(AccessKeyId, AccessKeySecret, SecurityToken, expiration);
            } catch (JSONException e) {
                Log.e("GetSTSTokenFail",String.valueOf(e));
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("GetSTSTokenFail",String.valueOf(e));
            return null;
        }
        return Credentials;
    }
}
