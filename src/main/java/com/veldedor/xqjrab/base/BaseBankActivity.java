package com.veldedor.xqjrab.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.veldedor.xqjrab.R;

/**
 * 绑定银行卡(bankactivity)页面的基类
 */
public class BaseBankActivity extends BaseActivity {

    /**
     * 单按钮提示框(bankactivity_dialog)。调用者用dialog.findViewById(R.id.bankactivity_dialog_ok)找到按钮，自己设置点击事件。
     */
    public android.app.AlertDialog showCustomDialog(Context context, String title, String message, String buttonText, String buttonColor) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.bankactivity_dialog, null);
        builder.setView(view);
        android.app.AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView titleText = (TextView) view.findViewById(R.id.bankactivity_dialog_title);
        TextView messageText = (TextView) view.findViewById(R.id.bankactivity_dialog_message);
        TextView okText = (TextView) view.findViewById(R.id.bankactivity_dialog_ok);
        titleText.setText(title);
        messageText.setText(message);
        okText.setTextColor(Color.parseColor(buttonColor));
        okText.setText(buttonText);
        return dialog;
    }
}
