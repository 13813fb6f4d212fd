package com.veldedor.xqjrab.base;

/**
 * 页面初始化的三个钩子（KHXQActivity用），由实现者自己调用（多在onCreate中）
 */
public interface ActivityCallbacks {
    // 找控件、设置监听
    void initViews();

    // 加载数据
    void loadData();

    // 设置标题栏
    void initToolbar();
}
