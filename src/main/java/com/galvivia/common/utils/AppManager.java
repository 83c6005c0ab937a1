/*
 * Keeps activities in the order they were added, in one lazily created shared instance, so callers
 * can get the most recent one or finish activities by instance, by class, all but one class, or
 * all of them. Every finishing path ends in finishActivity(Activity), which removes the entry from
 * the list before calling finish().
 */
package com.galvivia.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities (BaseActivity adds itself in onCreate); the last one is the
 * foreground screen.
 */
public class AppManager {
    private static AppManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 最后加入的Activity, 没有时为null
     */
    public Activity getLastActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity removes from activityStack, and changing the
        // live list during the loop would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Compares exact runtime classes, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束除指定类以外的所有Activity
     */
    public void finishOthersActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 退出应用: 结束所有Activity
     */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }
}
