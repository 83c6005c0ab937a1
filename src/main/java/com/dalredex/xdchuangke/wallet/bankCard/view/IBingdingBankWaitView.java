/*
 * Declares one call that lets a view start a given Animation.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import android.view.animation.Animation;

public interface IBingdingBankWaitView {
    void starWaitingAnimal(Animation animation);
}
