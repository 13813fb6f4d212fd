// Stand-in for U-Share (com.umeng.socialize), a small stand-in written for this project:
// the WeChat callback screen; with no WeChat here it has nothing to handle and finishes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
