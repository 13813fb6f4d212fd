package com.veldedor.xqjrab.base;

import android.support.v4.app.Fragment;

/**
 * 抽屉首页各Fragment的基类
 */
public class BaseFragment extends Fragment {
}
