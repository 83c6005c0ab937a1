/*
 * Compares dotted version strings, and shows an update dialog whose button starts the ApkService
 * download.
 */
package com.dalredex.xdchuangke.verson;

import android.app.Activity;

import com.galvivia.common.utils.AppManager;
import com.dalredex.app.CkAPP;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultOneButtonClickListener;
import com.dalredex.xdchuangke.R;

public class VersonUtil {
    /**
     * Returns GREATER if jsversion is newer than versionName, LESS if it is older, and otherwise
     * EQUAL, comparing numeric parts from left to right. ("1.2", "1.2.1") gives GREATER because
     * the extra 1 is above 0. ("1.3", "1.2.9") gives LESS. Extra parts that only versionName has
     * are ignored. A non-numeric part throws NumberFormatException, and null comes back when
     * jsversion splits into no parts, as with ".".
     */
    public static VersonStatus comparVerson(String versionName, String jsversion) {
        String[] split = jsversion.split("\\.");
        String[] split1 = versionName.split("\\.");
        VersonStatus status = null;
        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            if (split1.length > i) {
                String s1 = split1[i];
                int first = Integer.parseInt(s);
                int second = Integer.parseInt(s1);
                if (first > second) {
                    status = VersonStatus.GREATER;
                    return status;
                } else if (first < second) {
                    status = VersonStatus.LESS;
                    return status;
                } else {
                    status = VersonStatus.EQUAL;
                }
            } else if (Integer.parseInt(s) > 0) {
                status = VersonStatus.GREATER;
                return status;
            }

        }
        return status;
    }


    public enum VersonStatus {
        GREATER, LESS, EQUAL
    }

    /**
     * Shown only when an activity is on top. An update value of 1 makes the dialog non-cancelable
     * and, passed on as the type, selects ApkService's forced dialog download.
     */
    public static void showVeronInfo(final VersonData.DataBean verson) {
        Activity lastActivity = AppManager.getInstance().getLastActivity();
        if (lastActivity != null) {
            DefultDialog defultDialog = new DefultDialog(lastActivity, DefultDialog.DialogType.TXT);
            defultDialog.setTitle("检查到新版本" + verson.getJsversion());
            defultDialog.setCancelable(verson.getUpdate() == 1 ? false : true);
            defultDialog.setContent(verson.getMessage());
            defultDialog.OneButton("立即更新",lastActivity.getResources().getColor(R.color.colorPrimary), new OnDefultOneButtonClickListener() {
                @Override
                public void clickFinish(Object o) {
                    ApkService.starLoad(CkAPP.getContent(), verson.getDownload_url(), verson.getUpdate());
                }
            });

            defultDialog.show();
        }
    }
}
