/*
 * Gives each tab its title plus selected and unselected drawable resources.
 */
package com.galvivia.lib_tablayout.listener;

import android.support.annotation.DrawableRes;

/**
 * 描    述：TabLayout内容实体类
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
