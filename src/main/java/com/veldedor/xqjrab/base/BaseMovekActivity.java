package com.veldedor.xqjrab.base;

/**
 * 影像上传(MoveIdActivity)页面的基类。showToast、dp2px来自BaseActivity；
 * 它是FragmentActivity，RxPermissions和TakePhoto可以直接用this。
 */
public class BaseMovekActivity extends BaseActivity {
}
