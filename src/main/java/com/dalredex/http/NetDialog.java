/*
 * Keeps one process-wide loading dialog, with an animated spinner and a message, in static fields,
 * so any caller can open it and any later caller can close it. show replaces whatever dialog is
 * showing, builds a fresh view and animation from the given context and starts them. cancle
 * dismisses the dialog and drops the view and animation references.
 */
package com.dalredex.http;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivia.common.R;

public class NetDialog {

    private static Dialog progressDialog;
    private   static View inflate;
    private static AnimationDrawable drawable;


    public static void show(Context context) {
        // Default message used by the GET and POST helpers.
        show(context,"加载中");
    }

    public static void show(Context context,String  msg) {
        if(progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
        // A null context leaves nothing open, since any earlier dialog was already dismissed
        // above.
        if (context != null) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
            inflate = View.inflate(context, R.layout.common_loading_dialog, null);
            ImageView iv_progress = inflate.findViewById(R.id.id_progress);
            drawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.progress_drawable_white);
            iv_progress.setBackground(drawable);
            drawable.start();
            progressDialog.setContentView(inflate);
            progressDialog.setCancelable(true);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView loadingMsg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
            loadingMsg.setText(msg);
            if (progressDialog.isShowing()){
                progressDialog.cancel();
            }
            progressDialog.show();
        }
    }

    public static void cancle() {
        // Acts only while the dialog is showing, so calling it twice or before show does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            if (inflate!=null) {
                inflate=null;
            }
            if (drawable!=null&&drawable.isRunning()){
                drawable.stop();
                drawable = null;
            }
        }
    }

}
