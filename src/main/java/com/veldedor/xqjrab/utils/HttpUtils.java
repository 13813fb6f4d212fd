/*
 * Asynchronous HTTP helpers over one lazily built OkHttpClient. Every request method first calls
 * getClient, so all share the client's connection pool, timeouts and 10 MiB response cache. Each
 * method builds one request (GET, URL-encoded form, multipart file or JSON) and enqueues it. The
 * callback runs on an OkHttp worker thread, so UI updates inside it must be posted to the main
 * thread.
 */
package com.veldedor.xqjrab.utils;

import android.os.Environment;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Cache;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

public class HttpUtils {
    private static OkHttpClient client = null;

    /**
     * Private so the class is used only through its static methods.
     */
    private HttpUtils() {

    }

    /*
     * Lazily creates the shared client (double-checked locking).
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpUtils.class) {
                if (client == null) {
                    // The cache lives in a "cache" folder on external storage, so writing it
                    // depends on that storage being available.
                    File cacheDirectory = new File(Environment.getExternalStorageDirectory(), "cache");
                    // Connect times out after 15 seconds and reads and writes after 20; the cache
                    // holds up to 10 * 1024 * 1024 = 10,485,760 bytes.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .cache(new Cache(cacheDirectory.getAbsoluteFile(), 10 * 1024 * 1024))
                            .build();
                }
            }
        }

        return client;
    }

    public static void get(String url, Callback callback) {
        OkHttpClient okHttpClient = getClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns at once; the result or failure arrives only through the callback.
        okHttpClient.newCall(request).enqueue(callback);
    }

    public static void postFormWithToken(String url,Map<String,String> params,String token,Callback callback) {
        OkHttpClient okHttpClient = getClient();
        FormBody.Builder formBuilder=new FormBody.Builder();
        // A null params map throws NullPointerException here; an empty map adds no fields.
        Iterator<String> iterator = params.keySet().iterator();
        while(iterator.hasNext()){
            String key = iterator.next();
            String value = params.get(key);
            // Fields follow the map's iteration order, and FormBody encodes each name and value.
            formBuilder.add(key,value);
        }
        FormBody form = formBuilder.build();
        Request request = new Request.Builder()
                .header("Access-Token",token)
                .url(url)
                .post(form)
                .build();
        okHttpClient.newCall(request).enqueue(callback);
    }

    public static void postForm(String url,Map<String,String> params,Callback callback) {
        OkHttpClient okHttpClient = getClient();
        FormBody.Builder formBuilder=new FormBody.Builder();
        // Same form building as postFormWithToken, without the token header.
        Iterator<String> iterator = params.keySet().iterator();
        while(iterator.hasNext()){
            String key = iterator.next();
            String value = params.get(key);
            formBuilder.add(key,value);
        }
        FormBody form = formBuilder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(form)
                .build();
        okHttpClient.newCall(request).enqueue(callback);
    }

    public static void uploadFile(String url,File file,String filename,Callback callback) {
        OkHttpClient okHttpClient = getClient();
        // The file is read when the request body is written, so it must still exist then.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", filename, fileBody)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(callback);

    }

    public static void postJson(String url, String json, Callback callback) {
        OkHttpClient client = getClient();
        // The string is sent as UTF-8 exactly as given; nothing checks that it is valid JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        client.newCall(request).enqueue(callback);
    }

}
