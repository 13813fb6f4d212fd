// Stand-in for TakePhoto (com.jph.takephoto), a small stand-in written for this project:
// the calls the app makes to pick or capture photos, and the listener that gets the files.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /** Picks one image from the gallery. */
    void onPickFromGallery();

    /** Picks one image from the gallery and writes it to outPutUri's file. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Picks up to limit images from the gallery. */
    void onPickMultiple(int limit);

    /** Takes one photo with the camera. */
    void onPickFromCapture(Uri outPutUri);

    /** Re-encodes every delivered image under config; getCompressPath then names that file. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** Hands the result of a pick or capture started here to the TakeResultListener. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
