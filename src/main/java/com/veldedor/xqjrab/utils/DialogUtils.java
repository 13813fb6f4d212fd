/*
 * Static helpers for two dialogs. One shows a non-cancelable loading spinner and returns it so the
 * caller can dismiss it. The other shows a masked phone number from a JSON list entry and, on
 * confirm, requests CALL_PHONE through RxPermissions before opening the dialer.
 */
package com.veldedor.xqjrab.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.Permission;
import com.veldedor.xqjrab.R;
import com.zyao89.view.zloading.Z_TYPE;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogUtils {
    public static ZLoadingDialog createLoadingDialog(final Context context) {

        ZLoadingDialog dialog = new ZLoadingDialog(context);
        // Shown immediately; tapping outside does not close it, so the caller must dismiss the
        // returned dialog.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)
                .setHintText("请稍等...")
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14.0F)
                .setHintTextColor(Color.GRAY)
                .show();
        return dialog;
    }

    public static void showCallDialog(final int position, final Context context, final ArrayList<JSONObject> list) {

        // The dialog is shown before its views are looked up, so the texts and listeners are set
        // on a visible dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Alert);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_skehuguanli, null);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        TextView tv1=(TextView)view.findViewById(R.id.dialog_skehu_phone);
        TextView tv2=(TextView)view.findViewById(R.id.dialog_skehu_ok);
        TextView tv3=(TextView)view.findViewById(R.id.dialog_skehu_quxiao);
        String remark=null;
        JSONObject jsonObject = list.get(position);
        try {
            String phone=jsonObject.getString("phone");
            StringBuffer phone2 = new StringBuffer(phone);
            // mask the middle digits of the phone number
            phone2.replace(3, 7, "****");
            remark=phone2+"";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the phone field was missing, remark is still null and the label gets no number.
        tv1.setText(remark);
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again at click time, so the list must still hold it at this
                // position; on a JSON error the dialog stays open.
                JSONObject jsonObject = list.get(position);
                String phone=null;
                try {
                    phone=jsonObject.getString("phone");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                final String finalPhone=phone;
                // The context is cast to Activity, so callers must pass an Activity or the click
                // throws ClassCastException.
                com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions((Activity) context);
                rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(new io.reactivex.functions.Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // ACTION_DIAL only opens the dialer with the number filled in, and the
                            // dialog is left open on this path.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+finalPhone));
                            context.startActivity(intent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
}
