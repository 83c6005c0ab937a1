// Stand-in for NewbieGuide 2.x (com.github.huburt-Hu:NewbieGuide), which no registry serves: shows a
// guide over the activity's decor view (so overlay coordinates are screen coordinates). Each page
// dims the screen, leaves its highlights uncovered and shows its layout; a click moves to the next
// page and the last one removes the overlay. Without alwaysShow a label is shown only once (kept in
// SharedPreferences).
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.Collections;
import java.util.List;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private FrameLayout decor;
    private GuideLayout layout;
    private int index;

    private final View.OnClickListener next = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (index + 1 < builder.pages.size()) {
                showPage(index + 1);
            } else {
                remove();
            }
        }
    };

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.pages.isEmpty() || (!builder.alwaysShow && prefs.getBoolean(builder.label, false))) {
            return;
        }
        prefs.edit().putBoolean(builder.label, true).apply();
        decor = (FrameLayout) builder.activity.getWindow().getDecorView();
        // After the pending layout pass, so highlighted views have their screen positions.
        decor.post(new Runnable() {
            @Override
            public void run() {
                layout = new GuideLayout(builder.activity);
                layout.setOnClickListener(next);
                decor.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                showPage(0);
            }
        });
    }

    private void showPage(int position) {
        index = position;
        GuidePage page = builder.pages.get(position);
        layout.removeAllViews();
        layout.highLights = page.getHighLights();
        layout.invalidate();
        if (page.getLayoutRes() == 0) {
            return;
        }
        View view = LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), layout, false);
        layout.addView(view);
        for (int id : page.getClickToNextIds()) {
            View target = view.findViewById(id);
            if (target != null) {
                target.setOnClickListener(next);
            }
        }
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(view);
        }
    }

    /** Takes the guide off the screen. */
    private void remove() {
        if (layout != null) {
            decor.removeView(layout);
            layout = null;
        }
    }

    /** Full-screen dim layer with holes over the highlighted views; the page layout is its child. */
    private static class GuideLayout extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] origin = new int[2];
        private final int[] location = new int[2];
        List<HighLight> highLights = Collections.emptyList();

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB3000000);
            getLocationOnScreen(origin);
            for (HighLight highLight : highLights) {
                View view = highLight.getView();
                if (view == null) {
                    continue;
                }
                view.getLocationOnScreen(location);
                float left = location[0] - origin[0];
                float top = location[1] - origin[1];
                if (highLight.getShape() == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(left + view.getWidth() / 2f, top + view.getHeight() / 2f,
                            Math.max(view.getWidth(), view.getHeight()) / 2f, clear);
                } else {
                    canvas.drawRect(left, top, left + view.getWidth(), top + view.getHeight(), clear);
                }
            }
            canvas.restoreToCount(save);
        }
    }
}
