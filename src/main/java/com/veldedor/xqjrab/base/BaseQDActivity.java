package com.veldedor.xqjrab.base;

import android.content.Context;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抢单(activityqd)页面的基类
 */
public class BaseQDActivity extends BaseActivity {

    /**
     * 由身份证号算年龄(当前年份减出生年份)。18位号码的出生年份在6..10，15位号码在6..8(两位，19yy)。
     */
    public String getAgeFromIdCard(String idCard) {
        int year;
        if (idCard.length() == 18) {
            year = Integer.parseInt(idCard.substring(6, 10));
        } else {
            year = 1900 + Integer.parseInt(idCard.substring(6, 8));
        }
        return (Calendar.getInstance().get(Calendar.YEAR) - year) + "";
    }

    /**
     * 拨打电话确认框，与BaseActivity.showCallDialog(Context, JSONObject)相同
     */
    public void showCallDialog(String phone, Context context) {
        JSONObject item = new JSONObject();
        try {
            item.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showCallDialog(context, item);
    }
}
