/*
 * Contract a view offers its presenter: short and long toasts from text or resource ids,
 * navigation to a BaseActivity with optional extras or a request code, and closing.
 */
package com.galvivia.common.base;

import android.os.Bundle;

public interface BaseView {

    void showLongToast(String msg);

    void showShortToast(String msg);

    void showShortToast(int msg);

    void showLongToast(int msg);

    void toActivity(Class<? extends BaseActivity> cls);

    void toActivity(Class<? extends BaseActivity> cls, Bundle extras);

    void toActivityForResult(Class<? extends BaseActivity> cls, int requsetCode);

    void toActivityForResult(Class<? extends BaseActivity> cls, Bundle extras, int requsetCode);

    void finsActivity();
}
