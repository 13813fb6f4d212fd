/*
 * Activity that adds nothing to its WXCallbackActivity superclass.
 */
package com.veldedor.xqjrab.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {}
