/*
 * Receives WeChat SDK responses and turns each login result into a UMMannage.LoginEvent posted on
 * the shared bus. Share results are passed to the Umeng callback superclass instead. The event
 * type numbers are 1 for success with the auth code, 2 for a general error with its message, 3 for
 * denied and 4 for cancelled. Once a response is handled, the activity closes itself.
 */
package com.dalredex.xdchuangke.wxapi;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;

import com.galvivia.common.event.BusManager;
import com.galvivia.common.share.UMMannage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信拉取返回页
 */
public class WXEntryActivity extends WXCallbackActivity {
    /**
     * Compared with resp.getType() to tell a login response from a share response; any other type
     * is ignored.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;//登录
    private static final int RETURN_MSG_TYPE_SHARE = 2;//分享

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Paired with the unregister in onDestroy, so the activity stays on the bus only while it
        // exists.
        BusManager.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getBus().unregister(this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // The outer switch picks the outcome from errCode and the inner one picks login or share.
        // An errCode outside these four cases posts nothing and goes straight to finish.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://认证被否决
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN://登录
                        UMMannage.LoginEvent event_denied = new UMMannage.LoginEvent();
                        event_denied.setType(3);
                        BusManager.getBus().post(event_denied);
                        break;
                    case RETURN_MSG_TYPE_SHARE://分享
                        super.onResp(resp);
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_OK://正确返回
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN://登录
                        // The cast relies on login-type responses being SendAuth.Resp, which
                        // carries the code a listener exchanges for the user's login.
                        SendAuth.Resp wxResp = (SendAuth.Resp) resp;
                        String code = wxResp.code;
                        UMMannage.LoginEvent event = new UMMannage.LoginEvent();
                        event.setCode(code);
                        event.setType(1);
                        BusManager.getBus().post(event);
                        break;
                    case RETURN_MSG_TYPE_SHARE://分享
                        super.onResp(resp);
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN://登录
                        UMMannage.LoginEvent event_cancel = new UMMannage.LoginEvent();
                        event_cancel.setType(4);
                        BusManager.getBus().post(event_cancel);
                        break;
                    case RETURN_MSG_TYPE_SHARE://分享
                        super.onResp(resp);
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_COMM://一般错误
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN://登录
                        // The message comes from the same cast, so it is only read for login
                        // responses.
                        String result = ((SendAuth.Resp) resp).errStr;
                        UMMannage.LoginEvent event_error = new UMMannage.LoginEvent();
                        event_error.setType(2);
                        event_error.setError(result);
                        BusManager.getBus().post(event_error);
                        break;
                    case RETURN_MSG_TYPE_SHARE://分享
                        super.onResp(resp);
                        break;
                }
                break;
        }
        // Runs after every response, matched or not, so this page never stays open.
        finish();
    }
}
