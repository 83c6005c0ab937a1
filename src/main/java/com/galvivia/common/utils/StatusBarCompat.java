/*
 * Colours the status bar or makes it transparent across API levels. On 5.0+ it sets window flags
 * and the bar colour directly. On 4.4 the bar can only be made translucent, so setStatusBarColor
 * adds a tagged plain view at the top of the decor view to act as the coloured backdrop. Below 4.4
 * both methods do nothing.
 */
package com.galvivia.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarCompat {
    private static final String FAKE_BAR_TAG = "StatusBarCompat";

    /**
     * 设置状态栏颜色. 5.0+ colours the bar itself; 4.4 makes it translucent and puts a view of
     * that colour under it, with the content moved below.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared, so both flag calls must come first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decor = (ViewGroup) window.getDecorView();
            // The tag lets repeated calls find and recolour the existing view instead of stacking
            // another one.
            View bar = decor.findViewWithTag(FAKE_BAR_TAG);
            if (bar == null) {
                int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                // Uses the platform status_bar_height dimension; if it isn't found the view is 0
                // px high and never shows.
                int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
                bar = new View(activity);
                bar.setTag(FAKE_BAR_TAG);
                decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (content != null) {
                    // Fitting system windows pads the first content child by the status bar inset,
                    // so the content starts below the translucent bar.
                    content.setFitsSystemWindows(true);
                }
            }
            bar.setBackgroundColor(color);
        }
    }

    /**
     * 设置状态栏透明, 内容延伸到状态栏下面
     */
    public static void translucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lets content draw behind the status bar, and LAYOUT_STABLE keeps
            // the insets steady when the system bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
