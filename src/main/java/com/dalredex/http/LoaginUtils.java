/*
 * Shows a blocking dialog over the top activity saying the account was signed in on another
 * client, and offers to quit or to log in again. Quitting resets the stored token, phone and login
 * flag, then exits the app. Logging in opens LoginActivity and closes the other activities.
 * Nothing happens when no activity is tracked.
 */
package com.dalredex.http;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.utils.AppManager;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultTwoButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.login.view.LoginActivity;

public class LoaginUtils {
    public static void otherLogin() {
        Activity lastActivity = AppManager.getInstance().getLastActivity();
        if (lastActivity != null) {
            final DefultDialog defultDialog = new DefultDialog(lastActivity, DefultDialog.DialogType.TXT);
            defultDialog.setTitle("帐号异常");
            // Not cancelable, so the user has to pick one of the two buttons.
            defultDialog.setCancelable(false);
            TextView textContent = defultDialog.getTextContent();
            // The cast assumes the dialog's text view sits in a FrameLayout; the text is centred
            // both as a child and within its own bounds.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textContent.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            textContent.setLayoutParams(layoutParams);
            textContent.setGravity(Gravity.CENTER);
            defultDialog.setTextContent(textContent);
            defultDialog.setContent("您的帐号在其他客户端登录,请重新登录!", 18);
            defultDialog.TwoButton("退出", lastActivity.getResources().getColor(R.color.color_33),
                    "登录", lastActivity.getResources().getColor(R.color.colorPrimary), new OnDefultTwoButtonClickListener() {
                        @Override
                        public void clickLeftButton(String leftButtonText) {
                            defultDialog.cancel();
                            // Stored values are overwritten with empty strings and false rather
                            // than removed.
                            SpCache spCache = new SpCache(lastActivity);
                            spCache.put("token", "");
                            spCache.put("phone", "");
                            spCache.put("islogin", false);
                            AppManager.getInstance().AppExit();
                        }

                        @Override
                        public void clickRightButton(String rightButtonText) {
                            defultDialog.cancel();
                            // Requires the top activity to be a BaseActivity, otherwise the cast
                            // throws ClassCastException.
                            BaseActivity lastActivity1 = (BaseActivity) lastActivity;
                            lastActivity1.toActivity(LoginActivity.class);
                            AppManager.getInstance().finishOthersActivity(LoginActivity.class);
                        }
                    });
            defultDialog.show();
        }
    }
}
