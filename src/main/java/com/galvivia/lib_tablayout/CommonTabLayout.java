/*
 * Builds a horizontal bar of TextView tabs from CustomTabEntity items. setTabData rebuilds the
 * children and selects tab 0. Clicking a tab either reports a reselect, or calls updateTabs and
 * then onTabSelect. updateTabs repaints every tab's top icon and text colour from the stored
 * entity list, so that list must be the same size as the child views.
 */
package com.galvivia.lib_tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivia.lib_tablayout.listener.CustomTabEntity;
import com.galvivia.lib_tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 底部Tab栏：one equal-width tab per entity, icon above title. The selected tab shows its
 * selected icon and dark text; the others show the unselected icon and grey text.
 */
public class CommonTabLayout extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_UNSELECTED = 0xFF999999;

    /**
     * Kept in step with the child views; updateTabs reads it by child position.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab; the click handlers compare against it to tell a reselect from a
     * switch.
     */
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 设置Tab数据，the first tab starts selected.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        // The list is stored by reference, so later changes to it affect what updateTabs reads.
        tabEntities = tabEntitys;
        removeAllViews();
        for (int i = 0; i < tabEntitys.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tab.setCompoundDrawablePadding(dp(2));
            tab.setText(tabEntitys.get(i).getTabTitle());
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        // The tabs are repainted before the listener runs, so a listener that
                        // reads the UI sees the new selection.
                        updateTabs(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            // Width 0 with weight 1 splits the bar's width equally: with 4 tabs, each gets a
            // quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // With an empty list there are no children, so this only resets currentTab to 0.
        updateTabs(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            CustomTabEntity entity = tabEntities.get(i);
            Drawable icon = getResources().getDrawable(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            // Compound drawables need bounds to be drawn; here each icon is 24dp square.
            icon.setBounds(0, 0, dp(24), dp(24));
            tab.setCompoundDrawables(null, icon, null, null);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
