package com.veldedor.xqjrab;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test helper: calls the stand-in server (stubs/server/StubServer.java, started by the build) to set data up, as a
 * person or the back office would; the test JVM reaches it through stubs/hosts and the stub's trust store.
 */
final class Stub {
    static final String HOST = "https://www.lendapp.example";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Random RANDOM = new Random();

    /** Form POST to HOST + path with key, value, key, value...; returns the parsed {code, msg, data}. */
    static JSONObject post(String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        try (Response response = CLIENT.newCall(new Request.Builder().url(HOST + path).post(form.build()).build()).execute()) {
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(path, e);
        }
    }

    /** Like post, but fails unless code is 200; returns data. */
    static Object ok(String path, String... keyValues) {
        JSONObject answer = post(path, keyValues);
        if (answer.optInt("code") != 200) throw new IllegalStateException(path + " -> " + answer);
        return answer.opt("data");
    }

    /** The phone's inbox: the latest SMS code sent to it. */
    static String sms(String phone) { return (String) ok("/stub/sms", "phone", phone); }

    /** A fresh mobile number the app's checks accept. */
    static String newPhone() { return "139" + String.format("%08d", RANDOM.nextInt(100_000_000)); }

    static void register(String phone, String password) {
        ok("/xqrt/app/sms/appSmsPostByRT", "phone", phone);
        ok("/xqrt/app/sms/appSmsCodeCheckRT", "phone", phone, "smsCode", sms(phone));
        ok("/xqrt/app/userab/appUserRegister", "userName", phone, "password", password);
    }

    /** Logs in; returns data (id, token, phone, grade, checkstatus, realname, ...). */
    static JSONObject login(String phone, String password) {
        return (JSONObject) ok("/app/userab/login", "userName", phone, "password", password);
    }

    static void verify(JSONObject loginData, String realname, String idcard, String occupation, String city) {
        ok("/app/userab/verifyUser", "userid", loginData.optString("id"), "realname", realname, "idcard", idcard,
                "occupation", occupation, "city", city);
    }

    /**
     * userabapplyloan/addByAB as HelpLoan2Activity sends it: an office worker (上班族) without house or car,
     * unselected pickers as ""; pairs in change replace fields. Returns the applyloanid.
     */
    static String apply(String inviteid, String name, String... change) {
        Map<String, String> f = new LinkedHashMap<>();
        String[] sent = {"phone", newPhone(), "inviteid", inviteid, "realname", name,
                "cardnumber", "330102199005061234", "occupation", "1", "loanamount", "10", "loantime", "3",
                "socialsecurity", "1", "accumulationfund", "0", "pertotalflow", "", "percashoperatingincome", "",
                "businesslife", "", "geolocation", "杭州", "registeredplace", "", "businesslicense", "", "houseinfo", "0",
                "mortgage", "", "mortgagetype", "", "hadpaycounts", "", "vehicleinfo", "0", "vehiclenature", "",
                "vehicletype", "", "vehiclestatus", "", "salaryform", "1", "perbankcardincome", "5000", "unitage", "4",
                "percashincome", ""};
        for (int i = 0; i < sent.length; i += 2) f.put(sent[i], sent[i + 1]);
        for (int i = 0; i < change.length; i += 2) f.put(change[i], change[i + 1]);
        List<String> pairs = new ArrayList<>();
        f.forEach((k, v) -> { pairs.add(k); pairs.add(v); });
        return ok("/app/userabapplyloan/addByAB", pairs.toArray(new String[0])).toString();
    }

    // back office
    static void notice(String title, String content) { ok("/stub/notice", "title", title, "content", content); }
    static void announcement(String content) { ok("/stub/announcement", "content", content); }
    static void commission(String userid, String amount) { ok("/stub/commission", "userid", userid, "amount", amount); }
    static void status(String applyloanid, int rtstatus) { ok("/stub/status", "applyloanid", applyloanid, "rtstatus", "" + rtstatus); }
    static void version(int versionCode, String versionName) { ok("/stub/version", "versionCode", "" + versionCode, "versionName", versionName); }
    static void grade(String userid, String grade) { ok("/stub/grade", "userid", userid, "grade", grade); }
    static JSONArray advice(String userid) { return (JSONArray) ok("/stub/advice", "userid", userid); }
    static JSONObject user(String phone) { return (JSONObject) ok("/stub/user", "phone", phone); }
    static JSONArray files(String applyloanid) { return (JSONArray) ok("/stub/files", "applyloanid", applyloanid); }
}
