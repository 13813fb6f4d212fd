package com.veldedor.xqjrab.zdview;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 铺满锚点下方的PopupWindow。Android 7.0起，高度为MATCH_PARENT的showAsDropDown会盖住整个屏幕，
 * 这里把高度改成屏幕底部到锚点底部的距离。
 */
public class FullScreenPopupWindow extends PopupWindow {

    public FullScreenPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
