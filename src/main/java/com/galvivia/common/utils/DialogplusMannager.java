/*
 * Process-wide holder for one DialogPlus dialog at a time. Callers fill the pending Build from
 * getBuild, or replace it with setBuild. HolderDilog then wraps a ready view in a dialog with
 * those options, hides the keyboard, shows the dialog and resets Build to defaults, so options
 * apply to one dialog only. cancel later dismisses the newest dialog if it was built cancelable.
 */
package com.galvivia.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.galvivia.common.base.BaseActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.Holder;

public class DialogplusMannager {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DialogplusMannager singleton = null;
    private DialogPlus dialogPlus;
    /**
     * Cancelable flag of the last shown dialog, kept after build is reset.
     */
    private boolean dialogCancle = true;
    private Build build = new Build();

    public boolean isShowing() {
        if (dialogPlus != null && dialogPlus.isShowing()) {
            return dialogPlus.isShowing();
        }
        return false;
    }

    private DialogplusMannager() {

    }

    public static DialogplusMannager getInstance() {
        if (singleton == null) {
            synchronized (DialogplusMannager.class) {
                if (singleton == null) {
                    singleton = new DialogplusMannager();
                }
            }
        }
        return singleton;
    }

    /**
     * A height of 0 means no explicit height. For example, the default Build gives
     * setExpanded(false), while height 600 with expanded true gives setExpanded(true, 600). Each
     * call replaces dialogPlus, so cancel and isShowing only see the newest dialog.
     */
    public DialogPlus HolderDilog(Context context, View view) {
        BaseHolder baseHolder = new BaseHolder(view);
        DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(context)
                .setContentHolder(baseHolder)
                .setCancelable(build.isCancle()).setGravity(build.getGravity());
        if (build.getHeight() == 0) {
            dialogPlusBuilder.setExpanded(build.isExpanded());
        } else {
            dialogPlusBuilder.setExpanded(build.isExpanded(), build.getHeight());
        }
        dialogPlus = dialogPlusBuilder.create();
        // Runs before show. It casts the last activity from AppManager to BaseActivity, so that
        // activity must be one.
        closeInput();
        dialogPlus.show();
        // cancel() checks the cancle option the shown dialog was built with, not this reset Build.
        dialogCancle = build.isCancle();
        build = new Build();
        return dialogPlus;
    }

    public Build getBuild() {
        return build;
    }

    public void setBuild(Build build) {
        this.build = build;
    }

    private void closeInput() {
        BaseActivity lastActivity = (BaseActivity) AppManager.getInstance().getLastActivity();
        boolean keyBoardShow = lastActivity.isKeyBoardShow();
        if (keyBoardShow) {
            InputMethodManager imm = (InputMethodManager) lastActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(lastActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * A dialog built with cancle false is never dismissed here; the caller must dismiss the
     * DialogPlus that HolderDilog returned.
     */
    public void cancel() {
        if (dialogPlus != null && dialogPlus.isShowing() && dialogCancle) {
            dialogPlus.dismiss();
            dialogPlus = null;
        }
    }

    /**
     * Options for one dialog; the defaults are bottom gravity, no fixed height, not expanded and
     * cancelable.
     */
    public static class Build {
        private int gravity = Gravity.BOTTOM;
        private int height = 0;
        private boolean expanded = false;
        private boolean cancle = true;
        private View head=null;

        public boolean isCancle() {
            return cancle;
        }

        public void setCancle(boolean cancle) {
            this.cancle = cancle;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public View getHead() {
            return head;
        }

        public void setHead(View head) {
            this.head = head;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public int getGravity() {
            return gravity;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /***创建holder*/
    public static class BaseHolder implements Holder {
        /**
         * Wraps a view that is already built: both view getters return it without inflating, and
         * the header, footer and background calls do nothing.
         */
        private View view;
        private View.OnKeyListener keyListener;

        public BaseHolder(View view) {
            this.view = view;
        }


        @Override
        public View getView(LayoutInflater inflater, ViewGroup parent) {
            return view;
        }

        @Override
        public void setOnKeyListener(View.OnKeyListener keyListener) {
            this.keyListener = keyListener;
        }

        @Override
        public View getInflatedView() {
            return view;
        }

        @Override
        public void addHeader(View view) {

        }

        @Override
        public void addFooter(View view) {

        }

        @Override
        public void setBackgroundResource(int colorResource) {

        }

        @Override
        public View getHeader() {
            return null;
        }

        @Override
        public View getFooter() {
            return null;
        }
    }


    public interface DissmisLisner {
        void onDissmisLisner();
    }

    public interface ListDialogItem {
        void onItemClick(DialogPlus dialog, int position);
    }

}
