package com.veldedor.xqjrab.utils;

import android.app.Activity;
import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;

import java.io.File;

/**
 * 从相册选图或拍照，结果由TakePhoto回调给页面的takeSuccess
 */
public class TakePhotoHelper {
    private Activity activity;

    public TakePhotoHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 从相册选择，maxCount大于1时可多选
     */
    public void pickFromAlbum(TakePhoto takePhoto, int maxCount) {
        if (maxCount > 1) {
            takePhoto.onPickMultiple(maxCount);
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    /**
     * 拍照，照片存到应用的缓存目录
     */
    public void takeWithCamera(TakePhoto takePhoto) {
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        File file = new File(dir, "temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        takePhoto.onPickFromCapture(Uri.fromFile(file));
    }
}
