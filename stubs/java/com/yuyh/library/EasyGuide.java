// Stand-in for EasyGuideView (com.yuyh.library), a small stand-in written for this project:
// a dimmed overlay on the activity's decor view that leaves the highlighted views clear, shows
// the given indicator and hint views, and goes away on a tap or dismiss().
package com.yuyh.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class EasyGuide {
    private final Activity activity;
    private final List<View> highlightViews;
    private final List<Integer> highlightShapes;
    private final boolean dismissAnyWhere;
    private final boolean performViewClick;
    private final GuideLayout layout;

    private EasyGuide(Builder builder) {
        activity = builder.activity;
        highlightViews = builder.highlightViews;
        highlightShapes = builder.highlightShapes;
        dismissAnyWhere = builder.dismissAnyWhere;
        performViewClick = builder.performViewClick;
        layout = new GuideLayout(activity);
        for (int i = 0; i < builder.views.size(); i++) {
            int[] xy = builder.positions.get(i);
            layout.addView(builder.views.get(i), params(xy[0], xy[1]));
        }
    }

    public void show() {
        if (layout.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(layout,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }

    /** x == Integer.MAX_VALUE centres horizontally; a negative y is measured up from the bottom. */
    private static FrameLayout.LayoutParams params(int x, int y) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = (x == Integer.MAX_VALUE ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT)
                | (y < 0 ? Gravity.BOTTOM : Gravity.TOP);
        if (x != Integer.MAX_VALUE) {
            lp.leftMargin = x;
        }
        if (y < 0) {
            lp.bottomMargin = -y;
        } else {
            lp.topMargin = y;
        }
        return lp;
    }

    private void onTap(float x, float y) {
        for (View view : highlightViews) {
            if (areaOf(view).contains(x, y)) {
                if (performViewClick) {
                    view.performClick();
                }
                dismiss();
                return;
            }
        }
        if (dismissAnyWhere) {
            dismiss();
        }
    }

    /** The view's bounds in the overlay's coordinates. */
    private RectF areaOf(View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        layout.getLocationInWindow(origin);
        float left = at[0] - origin[0];
        float top = at[1] - origin[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private class GuideLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(0x99000000);
        }

        /** Dims everything but the highlighted views: shape 0 a circle round the view, any other a rectangle. */
        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (int i = 0; i < highlightViews.size(); i++) {
                RectF area = areaOf(highlightViews.get(i));
                if (highlightShapes.get(i) == 0) {
                    path.addCircle(area.centerX(), area.centerY(),
                            Math.max(area.width(), area.height()) / 2, Path.Direction.CW);
                } else {
                    path.addRect(area, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onTap(event.getX(), event.getY());
            }
            return true;
        }

        /** A click with no position counts as a tap outside the highlighted views. */
        @Override
        public boolean performClick() {
            super.performClick();
            onTap(-1, -1);
            return true;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<View> highlightViews = new ArrayList<>();
        private final List<Integer> highlightShapes = new ArrayList<>();
        private final List<View> views = new ArrayList<>();
        private final List<int[]> positions = new ArrayList<>();
        private boolean dismissAnyWhere = true;
        private boolean performViewClick;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addHightArea(View view, int shape) {
            highlightViews.add(view);
            highlightShapes.add(shape);
            return this;
        }

        public Builder addIndicator(int resId, int x, int y) {
            ImageView indicator = new ImageView(activity);
            indicator.setImageResource(resId);
            return addView(indicator, x, y);
        }

        public Builder addView(View view, int x, int y) {
            views.add(view);
            positions.add(new int[]{x, y});
            return this;
        }

        public Builder dismissAnyWhere(boolean dismissAnyWhere) {
            this.dismissAnyWhere = dismissAnyWhere;
            return this;
        }

        public Builder performViewClick(boolean performViewClick) {
            this.performViewClick = performViewClick;
            return this;
        }

        public EasyGuide build() {
            return new EasyGuide(this);
        }
    }
}
