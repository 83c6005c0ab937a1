/*
 * Serves as the base presenter for a fragment. The fragment is the view and its host activity is
 * the Context. The presenter registers on the event bus at construction, and onDestroy releases
 * the model if set and unregisters.
 */
package com.galvivia.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.event.BusManager;

import java.io.Serializable;

public abstract class BaseFragmentPresenter<V extends BaseView, M extends BaseModel> implements Serializable {

    public Context mContext;
    public V mView;
    public M mModel;

    public BaseFragmentPresenter(Fragment context) {
        // getActivity is read once here, so the presenter must be built while the fragment is
        // attached, as from initPresenter in onCreateView; otherwise mContext stays null.
        this.mContext = context.getActivity();
        this.mView = (V)context;
        //注册Bus
        BusManager.getBus().register(this);
    }


    /**
     * 创建View
     */
    public abstract void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    public void setView(V v) {
        this.mView = v;
    }

    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        BusManager.getBus().unregister(this);
    }

    public void onResume() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){

    }

}
