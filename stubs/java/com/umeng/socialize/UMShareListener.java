// Stand-in for U-Share (com.umeng.socialize), a small stand-in written for this project:
// told how a share went.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    /** platform is null when the share board was closed without a pick. */
    void onCancel(SHARE_MEDIA platform);
}
