package com.veldedor.xqjrab.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldedor.xqjrab.R;
import com.veldedor.xqjrab.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 页面基类。onCreate不设布局也不调用各个钩子，子类自己setContentView后再调用。
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * 最近一次showCustomDialog填充的布局
     */
    private View dialogView;

    /**
     * 沉浸式状态栏：只改窗口标志，所以可以在super.onCreate之前调用
     */
    public void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 居中的Toast，yOffset为纵向偏移(px)，负数向上
     */
    public void showToast(String msg, Context context, int yOffset) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, yOffset);
        toast.show();
    }

    /**
     * dp转px，四舍五入
     */
    public int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 按所有列表项的高度设置ListView的高度（嵌在ScrollView里时用）
     */
    public void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * 通用提示框(dialog_all)：leftBtn为null时只显示右边按钮。按钮的点击事件由调用者通过getDialogView()设置。
     */
    public android.app.AlertDialog showCustomDialog(Context context, String title, String message, String leftBtn, String rightBtn, String leftColor, String rightColor) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Alert);
        dialogView = getLayoutInflater().inflate(R.layout.dialog_all, null);
        builder.setView(dialogView);
        android.app.AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView titleText = (TextView) dialogView.findViewById(R.id.dialog_all_title);
        TextView messageText = (TextView) dialogView.findViewById(R.id.dialog_all_context);
        LinearLayout button1 = (LinearLayout) dialogView.findViewById(R.id.dialog_all_button1);
        TextView button1Text = (TextView) dialogView.findViewById(R.id.dialog_all_button1_tv);
        TextView button2Text = (TextView) dialogView.findViewById(R.id.dialog_all_button2_tv);
        if (leftBtn == null) {
            button1.setVisibility(View.GONE);
        } else {
            button1Text.setTextColor(Color.parseColor(leftColor));
            button1Text.setText(leftBtn);
        }
        titleText.setText(title);
        messageText.setText(message);
        button2Text.setTextColor(Color.parseColor(rightColor));
        button2Text.setText(rightBtn);
        return dialog;
    }

    /**
     * showCustomDialog填充的布局，用来找dialog_all_button1/2
     */
    public View getDialogView() {
        return dialogView;
    }

    /**
     * 拨打电话确认框：显示打码后的item的phone，确认后申请CALL_PHONE权限再打开拨号界面
     */
    public void showCallDialog(Context context, JSONObject item) {
        ArrayList<JSONObject> list = new ArrayList<>();
        list.add(item);
        DialogUtils.showCallDialog(0, context, list);
    }
}
