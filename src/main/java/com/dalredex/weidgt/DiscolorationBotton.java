/*
 * Button that checks a caller-supplied rule every 100 ms on a Timer thread and repaints itself
 * blue when the rule allows the action, gray when it does not. A click asks the same rule again:
 * if allowed it forwards to the rule's click(), otherwise it shows the rule's message as a short
 * toast. Polling starts in the constructor and runs until destroy() is called. While no rule is
 * set, both polling and clicks do nothing.
 */
package com.dalredex.weidgt;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.galvivia.common.utils.ToastUtil;
import com.vise.utils.handler.HandlerUtil;
import com.dalredex.xdchuangke.R;

import java.util.Timer;
import java.util.TimerTask;

public class DiscolorationBotton extends AppCompatButton implements View.OnClickListener {
    /**
     * Cancels the task and the timer and clears both; because both are nulled together, any later
     * call finds them null and does nothing.
     */
    public void destroy() {
        if (registButtonColor != null && timer != null) {
            registButtonColor.cancel();
            registButtonColor = null;
            timer.cancel();
            timer = null;
        }
    }

    public DiscolorationCallBack getDiscolorationRule() {
        return discolorationRule;
    }

    public void setDiscolorationRule(DiscolorationCallBack discolorationRule) {
        this.discolorationRule = discolorationRule;
    }

    /**
     * Implemented by the owner; isDiscoloration() runs on the timer thread and on each click, and
     * must return a non-null result.
     */
    public interface DiscolorationCallBack {
        DiscolorationData isDiscoloration();

        void click();
    }

    private Context context;

    public DiscolorationBotton(Context context) {
        this(context, null);
    }

    public DiscolorationBotton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscolorationBotton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private DiscolorationCallBack discolorationRule;

    private RegistButtonColor registButtonColor;

    private Timer timer;

    private void initView(Context context) {
        this.context = context;
        timer = new Timer();
        registButtonColor = new RegistButtonColor();
        setOnClickListener(this);
        // Starts gray, so the button looks disabled until the first poll paints it.
        setButonGray();
        // re-evaluate the button colour every 100 ms
        timer.schedule(registButtonColor, 0, 100);
    }


    public void setButonBlue() {
        setBackgroundResource(R.drawable.blue_button_bg);
        setTextColor(getResources().getColor(R.color.white));
    }

    public void setButonGray() {
        setBackgroundResource(R.drawable.gray_button_bg);
        setTextColor(getResources().getColor(com.galvivia.common.R.color.color_66));
    }

    @Override
    public void onClick(View v) {
        if (discolorationRule != null) {
            final DiscolorationData discoloration = discolorationRule.isDiscoloration();
            // Reads the nested class's private field directly, which the outer class is allowed to
            // do.
            if (discoloration.isDiscoloration) {
                discolorationRule.click();
            } else {
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(context, discoloration.msg, Toast.LENGTH_SHORT);
                    }
                });
            }
        }
    }

    private class RegistButtonColor extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer's own thread, so each colour change is posted to the UI
            // thread instead of being applied here.
            if (discolorationRule != null) {
                final DiscolorationData discoloration = discolorationRule.isDiscoloration();
                if (discoloration.isDiscoloration) {
                    HandlerUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setButonBlue();
                        }
                    });
                } else {
                    HandlerUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setButonGray();
                        }
                    });
                }
            }
        }
    }

    /**
     * Result of one rule check: the flag selects blue and forwarding versus gray and a toast, and
     * msg is the toast text, used only when the flag is false.
     */
    public static class DiscolorationData {
        private String msg;

        private boolean isDiscoloration;

        public DiscolorationData(String msg, boolean isDiscoloration) {
            this.msg = msg;
            this.isDiscoloration = isDiscoloration;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public boolean isDiscoloration() {
            return isDiscoloration;
        }

        public void setDiscoloration(boolean discoloration) {
            isDiscoloration = discoloration;
        }
    }
}
