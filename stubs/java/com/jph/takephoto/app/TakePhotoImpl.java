// Stand-in for TakePhoto (com.jph.takephoto), a small stand-in written for this project:
// starts the system gallery or camera and hands the returned files to the TakeResultListener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {
    static final int PICK_FROM_GALLERY = 1001;
    static final int PICK_WITH_CROP = 1002;
    static final int PICK_MULTIPLE = 1003;
    static final int PICK_FROM_CAPTURE = 1004;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri cropOutPutUri;
    private File captureFile;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        activity.startActivityForResult(pickIntent(), PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        cropOutPutUri = outPutUri;
        activity.startActivityForResult(pickIntent(), PICK_WITH_CROP);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, PICK_MULTIPLE);
    }

    /** The camera writes to a file of this stand-in's own in the cache dir; outPutUri is not used. */
    @Override
    public void onPickFromCapture(Uri outPutUri) {
        captureFile = newCacheFile("capture");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", captureFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, PICK_FROM_CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_WITH_CROP
                && requestCode != PICK_MULTIPLE && requestCode != PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        if (requestCode == PICK_FROM_CAPTURE) {
            if (captureFile == null || !captureFile.isFile() || captureFile.length() == 0) {
                listener.takeFail(TResult.of(images), "拍照失败：没有得到照片文件");
                return;
            }
            images.add(new TImage(captureFile.getAbsolutePath()));
        } else {
            List<Uri> uris = new ArrayList<>();
            if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.isEmpty()) {
                listener.takeFail(TResult.of(images), "没有选择图片");
                return;
            }
            for (Uri uri : uris) {
                File target = requestCode == PICK_WITH_CROP ? fileOf(cropOutPutUri) : newCacheFile("pick");
                try {
                    copy(uri, target);
                } catch (IOException | SecurityException e) {
                    listener.takeFail(TResult.of(images), "图片读取失败：" + uri);
                    return;
                }
                images.add(new TImage(target.getAbsolutePath()));
            }
        }
        if (compressConfig != null) {
            for (TImage image : images) {
                image.setCompressPath(compress(image.getOriginalPath()));
            }
        }
        listener.takeSuccess(TResult.of(images));
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    private File newCacheFile(String prefix) {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.nanoTime() + ".jpg");
    }

    /** A file uri names its own file; anything else gets a new file in the cache dir. */
    private File fileOf(Uri uri) {
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            return file;
        }
        return newCacheFile("crop");
    }

    private void copy(Uri from, File to) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(from);
        if (in == null) {
            throw new IOException("no stream for " + from);
        }
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Re-encodes the image as JPEG, scaled down by powers of two until its longer side fits
     * maxPixel, at falling quality until it fits maxSize. A file that does not decode as an image
     * keeps its original path.
     */
    private String compress(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (compressConfig.getMaxPixel() > 0 && longest / sample > compressConfig.getMaxPixel()) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream bytes;
        int quality = 90;
        do {
            bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 0);
        File out = newCacheFile("compress");
        try {
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bytes.writeTo(stream);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            return path;
        }
        return out.getAbsolutePath();
    }
}
