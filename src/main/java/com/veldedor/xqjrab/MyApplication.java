package com.veldedor.xqjrab;

import android.app.Application;

public class MyApplication extends Application {
    /**
     * 头像已更换（MeSetActivity拍照或选图后置为true）
     */
    public static boolean avatarChanged;
}
