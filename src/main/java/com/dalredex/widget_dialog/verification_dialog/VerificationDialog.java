/*
 * Builds a verification-code dialog from the dialog_verification layout: it shows a phone number,
 * passes send clicks and entered codes to one OnVerificationClickListener, and locks the send
 * button during a per-second countdown. A code reaches clickFinish either when the input view
 * reports completion or when OK is pressed with a non-empty code; the first path dismisses before
 * calling back, the second after. countDown schedules a MyTimerTask on a Timer; each tick posts
 * the remaining seconds to the UI thread, and at zero the UI thread cancels the timer and restores
 * the button through noCount.
 */
package com.dalredex.widget_dialog.verification_dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvivia.common.cache.SpCache;
import com.vise.utils.handler.HandlerUtil;
import com.dalredex.xdchuangke.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * AlertDialog with a custom layout. Each countdown runs on its own Timer, which ends with it.
 */
public class VerificationDialog extends AlertDialog implements IVerificationDialog
        , DialogInterface.OnDismissListener {
    /**
     * Set through clickListener; every callback below is skipped while it is null.
     */
    OnVerificationClickListener onVerificationClickListener;
    private SecurityPasswordEditText input;
    String Code = "";
    private final SpCache spCache;
    View layout;
    /**
     * Created by countDown when null and set back to null by the zero-tick runnable on the UI
     * thread.
     */
    private Timer timer;
    private Context context;
    TextView viewPhone;
    private Button send;
    /**
     * Seconds still to show; the timer thread reads and decrements it, and the UI thread resets it
     * to totalcount.
     */
    private int count;
    private MyTimerTask myTimerTask;

    public VerificationDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        this.spCache = new SpCache(context);
        // Inflated with a null parent and handed to setView, so each findViewById below searches
        // this one view tree.
        layout = getLayoutInflater().inflate(R.layout.dialog_verification, null);
        setView(layout);
        viewPhone = (TextView) layout.findViewById(R.id.v_phone);
        send = (Button) layout.findViewById(R.id.btn_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(onVerificationClickListener!=null){
                  onVerificationClickListener.clickSend();
              }
            }
        });
        input = (SecurityPasswordEditText) layout.findViewById(R.id.verificationCodeInput);
        input.setSecurityEditCompileListener(new SecurityEditCompileListener() {
            @Override
            public void onNumCompleted(String number) {
                dismiss();
                if (onVerificationClickListener != null) {
                    onVerificationClickListener.clickFinish(number);
                }
            }
        });
        layout.findViewById(R.id.dialog_defult_btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty code is ignored: the dialog stays open and no callback fires.
                if (!input.getCode().equals("")) {
                    if (onVerificationClickListener != null) {
                        onVerificationClickListener.clickFinish(input.getCode());
                    }
                    dismiss();
                }
            }
        });
        layout.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // onDismiss has an empty body, so dismissal leaves count and timer as they are.
        setOnDismissListener(this);
    }

    @Override
    public void setPhone(String phone) {
        viewPhone.setText(phone);
    }

    public void clickListener(OnVerificationClickListener onVerificationClickListener) {
        this.onVerificationClickListener = onVerificationClickListener;
    }

    private int totalcount;
    /**
     * Example, countDown(3): the task runs at once, then every 1000 ms, showing 3, 2, 1 and 0
     * seconds; the tick showing 0 posts the reset, so the button stays locked for about three
     * seconds. Call it only while no countdown runs: an existing timer would get a second task,
     * and both would decrement count.
     */
    @Override
    public void countDown(int count) {
        this.count=count;
        this.totalcount=count;
        if (timer == null) {
            timer = new Timer();
        }
        // A TimerTask can be scheduled only once, so each call needs a new instance.
        myTimerTask=new MyTimerTask();
        timer.schedule(myTimerTask,0,1000);
        // Locks the button on the caller's thread right after scheduling, before the first posted
        // label arrives.
        isCount();
    }

    /**
     * Greys out and disables the send button; noCount undoes each of these three changes.
     */
    private void isCount() {
        if(send!=null){
            send.setEnabled(false);
            send.setTextColor(context.getResources().getColor(com.galvivia.common.R.color.color_66));
            send.setBackgroundResource(R.drawable.gray_button_bg);
        }
    }

  @Override
  public void onDismiss(DialogInterface dialog) {
  }

  /**
   * Runs on the Timer thread, reading and decrementing count there, while label and reset changes
   * run on the UI thread.
   */
  private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if(send!=null){
               // TimerTask runs on the Timer's background thread, so view changes are posted to
               // the UI thread, with the value of this tick.
               final int current = count;
               HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        send.setText(current+"秒");
                    }
                });
                // The check uses the value before this tick's decrement, so 0 is still shown once
                // before the reset.
                if(count==0){
                    HandlerUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cancels the Timer with this task, so its thread ends; the next
                            // countDown makes a new one.
                            timer.cancel();
                            timer = null;
                            noCount();
                            count=totalcount;
                        }
                    });
                }
                // On the zero tick this makes count -1 until the posted reset sets it back to
                // totalcount.
                count--;
            }
        }
    }
    /**
     * Called only from the zero-tick runnable on the UI thread; it restores the enabled look and
     * the send label.
     */
    private void noCount() {
        send.setEnabled(true);
        send.setTextColor(context.getResources().getColor(R.color.white));
        send.setBackgroundResource(R.drawable.blue_button_bg);
        send.setText("发送验证码");
    }
}
