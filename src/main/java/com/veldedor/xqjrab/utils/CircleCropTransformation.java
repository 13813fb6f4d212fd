/*
 * Glide bitmap transformation that draws the centered square of the source as an anti-aliased
 * circle on a transparent square bitmap. Glide calls transform, which takes a bitmap from the pool
 * or creates one and paints the source through a shader. Output size depends only on the source,
 * not on outWidth or outHeight.
 */
package com.veldedor.xqjrab.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops a bitmap to a circle.
 */
public class CircleCropTransformation extends BitmapTransformation {

    public CircleCropTransformation(Context context) {
        super(context);
    }

    public CircleCropTransformation(BitmapPool pool) {
        super(pool);
    }

    @Override
    public String getId() {
        // Glide uses this string as the cache key for transformed results, so it must change
        // whenever the drawing changes.
        return "com.example.glidetest.CircleCrop";
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());

        // The pool can return null when it holds no matching bitmap, hence the fallback
        // allocation.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        // Offsets that center the square crop: a 200x100 source gives size 100, x 50 and y 0.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            // Shifting the shader left and up by the offsets maps the source's central square onto
            // the result's origin; in the 200x100 case columns 50 to 149 are drawn.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        // The circle fills the size-by-size result.
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
}
