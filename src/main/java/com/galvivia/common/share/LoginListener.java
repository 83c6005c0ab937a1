/*
 * Login outcome callbacks that UMMannage.loginResult picks by event type: result, error, denied or
 * cancle.
 */
package com.galvivia.common.share;

public abstract class LoginListener {

    public abstract void onResult(String result);

    public abstract void onError(String msg);

    public abstract void denied();

    public abstract void cancle();
}
