/*
 * Plays a waiting spinner on the binding-wait screen: a java.util.Timer repeatedly asks the view
 * to start the same rotation, and the timer is stopped when the screen is destroyed.
 */
package com.dalredex.xdchuangke.wallet.bankCard.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.wallet.bankCard.model.BingdingBankWaitModelImpl;
import com.dalredex.xdchuangke.wallet.bankCard.view.BingdingBankWaitActivity;

import java.util.Timer;
import java.util.TimerTask;

public class BingdingBankWaitPresenterImpl extends BaseActivityPresenter<BingdingBankWaitActivity,BingdingBankWaitModelImpl> implements IBingdingBankWaitPresenter{

    private TimerTask timerTask;
    Timer timer = new Timer();

    public BingdingBankWaitPresenterImpl(Context context) {
        super(context);

    }

    @Override
    public void onCreat(Bundle savedInstanceState) {

        starWaitingAnimal();
    }

    private void starWaitingAnimal() {
        // A full turn about the view's own centre, at 0.5 of its width and height, lasting 1000
        // ms.
        final RotateAnimation rotate =  new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mView.starWaitingAnimal(rotate);
            }
        };

        if (timerTask != null) {

            // The first run comes after 1000 ms, then one every 2000 ms, so each 2-second period
            // holds a 1-second turn followed by a 1-second pause.
            timer.schedule(timerTask, 1000, 2000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cancelled Timer cannot schedule again, so this presenter cannot restart the spinner
        // after onDestroy.
        timer.cancel();
        timerTask.cancel();
    }

}
