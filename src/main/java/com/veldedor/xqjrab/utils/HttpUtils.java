package com.veldedor.xqjrab.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ab;
import okhttp3.ac;
import okhttp3.ad;
import okhttp3.c;
import okhttp3.e;
import okhttp3.f;
import okhttp3.s;
import okhttp3.x;
import okhttp3.y;
import okhttp3.z;

public class HttpUtils {
    private static z client = null;

    private HttpUtils() {

    }

    /*
     * Lazily creates the shared client (double-checked locking).
     */
    public static z getClient() {
        // Settings apply only on first creation; every later call returns that same instance.
        if (client == null) {
            synchronized (HttpUtils.class) {
                if (client == null) {
                    // Relies on external storage being available when the client is first built.
                    File cacheDirectory = new File(Environment.getExternalStorageDirectory(), "cache");
                    client = new z.a_2()
                            .a(15, TimeUnit.SECONDS)
                            .c(20, TimeUnit.SECONDS)
                            .b(20, TimeUnit.SECONDS)
                            .a(new c(cacheDirectory.getAbsoluteFile(), 10 * 1024 * 1024))
                            .c();
                }
            }
        }

        return client;
    }

    public static void get(String url, f callback) {
        // Every request goes through the single shared client.
        z okHttpClient = getClient();
        ab request = new ab.a_2()
                .a(url)
                .d();
        okHttpClient.a(request).a(callback);
    }

    public static void getWithToken(String url,Map<String,String> heads,String token,f callback) {
        z okHttpClient = getClient();
        s.a_2 headBuilder=new s.a_2();
        // A null heads map throws NullPointerException here; an empty map adds no headers.
        Iterator<String> iterator = heads.keySet().iterator();
        while(iterator.hasNext()){
            String key = iterator.next();
            String value = heads.get(key);
            headBuilder.a(key,value);
        }
        s headers = headBuilder.a();
        ab request = new ab.a_2()
                .a("Access-Token",token)
                .a(url)
                .a(headers)
                .d();
        okHttpClient.a(request).a(callback);
    }

    public static void getWithHeaders(String url,Map<String,String> heads,f callback) {
        z okHttpClient = getClient();
        s.a_2 headBuilder=new s.a_2();
        Iterator<String> iterator = heads.keySet().iterator();
        while(iterator.hasNext()){
            String key = iterator.next();
            String value = heads.get(key);
            headBuilder.a(key,value);
        }
        s headers = headBuilder.a();
        ab request = new ab.a_2()
                .a(url)
                .a(headers)
                .d();
        okHttpClient.a(request).a(callback);
    }

    /**
     * The file part is named "file" and sent as application/octet-stream under the given filename.
     */
    public static void uploadFile(String url,File file,String filename) {
        z okHttpClient = getClient();
        ac fileBody = ac.a(x.b("application/octet-stream"), file);
        y requestBody = new y.a_2()
                .a(y.e)
                .a("file", filename, fileBody)
                .a();
        ab request = new ab.a_2()
                .a(url)
                .a(requestBody)
                .d();
        // Both the response and any failure are discarded, so callers cannot learn whether the
        // upload succeeded.
        okHttpClient.a(request).a(new f() {
            @Override
            public void a(e call, IOException e) {

            }

            @Override
            public void a(e call, ad response) throws IOException {

            }
        });

    }

    public static void postJson(String url, String json, f callback) {
        // This local shadows the static field but holds the same shared instance.
        z client = getClient();
        // The body is sent with an explicit UTF-8 charset in its content type.
        ac requestBody = ac.a(x.b("application/json; charset=utf-8"), json);
        ab request = new ab.a_2()
                .a(url)
                .a(requestBody)
                .d();

        client.a(request).a(callback);
    }

}
