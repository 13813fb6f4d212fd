package com.veldedor.xqjrab.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存存活的Activity，退出登录、绑卡完成等时一次关闭
 */
public class ActivityCollector {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有还没在关闭中的Activity，然后清空列表
     */
    public static void finishAll() {
        // 复制一份再遍历：finish()之后的onDestroy会调用removeActivity
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
