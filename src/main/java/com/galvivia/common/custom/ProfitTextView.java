/*
 * Text view that keeps the part of its text from the first "*" to the end visible when the text is
 * cut to maxLines. When there are more than three laid-out lines and more than maxLines, it trims
 * the text before that tail and inserts "..." ahead of it. Otherwise, or when nothing would remain
 * before the tail, it draws normally.
 */
package com.galvivia.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

public class ProfitTextView extends AppCompatTextView {

    public ProfitTextView(Context context) {
        this(context, null);
    }

    public ProfitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        int maxLines = this.getMaxLines();
        if (!text.contains("*")) {
            super.onDraw(canvas);
        } else {
            int start = text.indexOf("*");
            int end = text.length();
            String profit = text.substring(start, end);
            // Trimming runs only when maxLines is set and the laid-out text has more than three
            // lines and more lines than maxLines.
            if (this.getLineCount() > 3 && maxLines > 0 && maxLines < this.getLineCount()) {
                Layout layout = this.getLayout();
                int start_index = layout.getLineEnd(maxLines - 1);
                int length = text.length() - start;
                // End of the last visible line minus the length of the starred tail. Example:
                // getLineEnd(3) 80, text length 100, "*" at 90 gives 80 - 10 = 70, so 70
                // characters are kept, then "..." and the tail.
                int lastPortionIndex = start_index - length;
                if (lastPortionIndex > 0) {
                    String content = text.substring(0, lastPortionIndex) + "..." + profit;
                    // Nothing is drawn in this pass; setText requests a new layout and redraw,
                    // which runs onDraw again with the shorter text.
                    setText(content);
                } else {
                    super.onDraw(canvas);
                }
            } else {
                super.onDraw(canvas);
            }
        }
    }
}
