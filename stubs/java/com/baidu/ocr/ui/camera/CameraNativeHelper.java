// Stand-in for the Baidu OCR SDK camera UI (com.baidu.ocr.ui.camera), a small stand-in written for this project:
// there is no native quality-control model here, so init reports that its token could not be had.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    private static final int ERROR_TOKEN = 11;

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        callback.onError(ERROR_TOKEN, new IllegalStateException("no local quality-control licence: " + token));
    }

    public static void release() {
    }
}
