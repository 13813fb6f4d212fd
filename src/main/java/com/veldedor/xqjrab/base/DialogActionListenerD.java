package com.veldedor.xqjrab.base;

/**
 * 页面初始化的三个钩子，抢单页面(activityqd)用，由实现者自己调用（多在onCreate中）
 */
public interface DialogActionListenerD {
    // 找控件、设置监听
    void onPositive();

    // 加载数据
    void onNegative();

    // 设置标题栏
    void onNeutral();
}
