/*
 * Reacts to an overpay notice either by redirecting or by asking the user to pay. Status 1 sends
 * the top activity to ExamineVerifyStatusActivity with status 5 and the server message, then
 * closes the other activities. Any other status shows a non-cancelable alert whose buttons either
 * open PaymentProcessActivity with the arrears amount or exit the app.
 */
package com.dalredex.http;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.AppManager;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.PaymentProcessActivity;

public class OverpayUtil {
    /**
     * Held statically so that repeated overpay responses do not stack alerts while one is still
     * showing.
     */
    private static AlertDialog alertDialog;

    public static void showDialog(final BaseResponse.OverpayData arrear) {
        Activity lastActivity = AppManager.getInstance().getLastActivity();
        if (arrear.getStatus() == 1) {
            Bundle bundle = new Bundle();
            // Both branches cast the top activity to BaseActivity, so it must be one.
            BaseActivity baseActivity = (BaseActivity) lastActivity;
            bundle.putInt(ExamineVerifyStatusActivity.STATUS, 5);
            bundle.putString(ExamineVerifyStatusActivity.INFO, arrear.getMessage());
            baseActivity.toActivity(ExamineVerifyStatusActivity.class, bundle);
            AppManager.getInstance().finishOthersActivity(ExamineVerifyStatusActivity.class);
        } else {
            // A new alert is built only when none exists or the last one was closed; otherwise
            // this call does nothing.
            if (alertDialog == null || !alertDialog.isShowing()) {
                alertDialog = null;
                alertDialog = new android.support.v7.app.AlertDialog.Builder(lastActivity)
                        .setTitle("补缴费用")
                        .setMessage(arrear.getMessage())
                        .setCancelable(false)
                        .setPositiveButton("去补缴", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Bundle bundle = new Bundle();
                                // Passes OVERPAY under FROM and the arrear string as received
                                // under OVERPAYMONEY.
                                bundle.putInt((PaymentProcessActivity.FROM), PaymentProcessActivity.OVERPAY);
                                bundle.putString(PaymentProcessActivity.OVERPAYMONEY,arrear.getArrear());
                                BaseActivity baseActivity = (BaseActivity) lastActivity;
                                baseActivity.toActivity(PaymentProcessActivity.class, bundle);
                                // Closing every other activity leaves the payment screen as the
                                // only one open.
                                AppManager.getInstance().finishOthersActivity(PaymentProcessActivity.class);
                            }
                        })
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppManager.getInstance().AppExit();
                            }
                        }).create();
                alertDialog.show();
            }
        }
    }

}
