/*
 * Builds one weighted TextView per title and links it to a ViewPager both ways: a tap calls
 * setCurrentItem, and the pager's onPageSelected calls updateTabs. updateTabs recolours the
 * titles, stores currentTab and invalidates the layout, so that onDraw paints the underline
 * beneath that tab.
 */
package com.galvivia.lib_tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的标题栏：one equal-width title per page. Tapping a title switches the page, and the
 * page shown marks its title (dark text and an underline).
 */
public class SlidingTabLayout extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_UNSELECTED = 0xFF999999;

    private final Paint indicatorPaint = new Paint();
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default; this turns drawing on so the underline gets
        // painted.
        setWillNotDraw(false);
        indicatorPaint.setColor(0xFF2B7BE4);
    }

    /**
     * 关联ViewPager，titles must be in page order (one per page).
     */
    public void setViewPager(final ViewPager vp, CharSequence[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setText(titles[i]);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp.setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // Marks the pager's current page right away, since onPageSelected fires only on later page
        // changes.
        updateTabs(vp.getCurrentItem());
    }

    /**
     * 得到第position个Tab的标题
     */
    public TextView getTitleView(int position) {
        // Returns null for a position outside 0 to tab count - 1.
        return (TextView) getChildAt(position);
    }

    private void updateTabs(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_UNSELECTED);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null when currentTab has no child, for example before setViewPager adds tabs; then no
        // underline is drawn.
        View tab = getChildAt(currentTab);
        if (tab != null) {
            // 2dp underline under the middle half of the selected title.
            float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            float quarter = tab.getWidth() / 4f;
            // Example: a 400 px tab at left 0 gives quarter = 100, so the bar spans x 100 to 300
            // along the bottom 2dp of this layout.
            canvas.drawRect(tab.getLeft() + quarter, getHeight() - height, tab.getRight() - quarter, getHeight(), indicatorPaint);
        }
    }
}
