/*
 * Draws solid divider lines between RecyclerView items. getItemOffsets reserves a strip of
 * mDividerHeight pixels after every item, below it or to its right depending on mOrientation.
 * onDraw then paints a rectangle into that strip for each child on screen, so both methods must
 * agree on orientation and height.
 */
package com.galvivia.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView分割线. orientation is the direction of the line: HORIZONTAL draws a line under each
 * row (vertical lists), VERTICAL draws one to the right of each item (horizontal lists).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mOrientation;
    private final int mDividerHeight;

    /**
     * 默认分割线：1dp，浅灰色
     */
    public RecycleViewDivider(Context context, int orientation) {
        // One dp in pixels, rounded and never below 1: density 1.5 gives 2 px, and density 0.75
        // rounds to 1.
        this(context, orientation, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)), 0xFFE0E0E0);
    }

    /**
     * @param dividerHeight 分割线高度(px)
     * @param dividerColor  分割线颜色
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Every item, the last one included, gets the strip.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn only for items on screen. onDraw
        // runs before the children are drawn, so a line lies underneath any item that overlaps it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts just past the child's bottom margin and spans the list's width
                // inside its horizontal padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                // Mirror of the row case: the line sits right of the right margin and spans the
                // height inside the vertical padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
