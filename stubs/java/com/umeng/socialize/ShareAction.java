// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which no registry serves, with no
// share service of its own: a WeChat share (friend or moments) goes to the WeChat app through the
// WeChat SDK, and WeChat's answer, which reaches WXCallbackActivity, is reported to the listener
// (sent, cancelled or failed). QQ has no SDK here: its share is reported as not possible.
package com.umeng.socialize;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    /** The share WeChat is working on, until it answers. */
    private static UMShareListener pending;
    private static SHARE_MEDIA pendingPlatform;

    private final Activity activity;
    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private WXMediaMessage message;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.message = web.toWeChat();
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.message = image.toWeChat();
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        if (platform == SHARE_MEDIA.QQ) {
            answer(callback, platform, BaseResp.ErrCode.ERR_UNSUPPORT, "暂不支持QQ分享");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, PlatformConfig.getWeixinAppId(), true);
        pending = callback;
        pendingPlatform = platform;
        if (!api.sendReq(req)) {
            pending = null;
            answer(callback, platform, BaseResp.ErrCode.ERR_SENT_FAILED, "分享失败");
        }
    }

    /** WeChat's answer to the pending share. */
    public static void onWeChatResp(BaseResp resp) {
        UMShareListener listener = pending;
        pending = null;
        answer(listener, pendingPlatform, resp.errCode, resp.errStr);
    }

    private static void answer(UMShareListener listener, SHARE_MEDIA platform, int errCode, String errStr) {
        if (listener == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onResult(platform);
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel(platform);
        } else {
            listener.onError(platform, new Exception(errStr == null ? "分享失败" : errStr));
        }
    }
}
