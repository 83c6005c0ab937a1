/*
 * Serves as the base presenter for an activity. The activity is both its Context and its view, and
 * the presenter registers on the event bus as soon as it is constructed. It then receives the
 * lifecycle calls BaseActivity forwards. onDestroy releases the model when one is set and
 * unregisters from the bus.
 */
package com.galvivia.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.galvivia.common.event.BusManager;

import java.io.Serializable;

/**
 * @Describe  presenter
 */
public abstract class BaseActivityPresenter<V extends BaseView, M extends BaseModel> implements Serializable {
    public V mView;
    public M mModel;
    public Context mContext;

    public BaseActivityPresenter(Context context) {
        this.mContext = context;
        // The context is cast unchecked to V, so the caller must pass the activity that implements
        // the view interface.
        this.mView = (V)context;
        //注册Bus
        BusManager.getBus().register(this);
    }


    public void setView(V v) {
        this.mView = v;
    }

    public abstract void onCreat(Bundle savedInstanceState);

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        BusManager.getBus().unregister(this);
    }

    public void onCreat(Bundle outState, PersistableBundle outPersistentState) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){

    }

}
