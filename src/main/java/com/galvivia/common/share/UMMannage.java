/*
 * Singleton that drives social sharing and WeChat login through the Umeng and WeChat SDKs. share
 * inflates a three-button dialog. The QQ, WeChat and WeChat Moments buttons each lead to
 * initShare, which builds a ShareAction from the stored ShareData and ShareListener. login sends a
 * WeChat auth request and stores the LoginListener. The result comes back as a LoginEvent on the
 * bus, and loginResult passes it to that listener. The share data, share listener and login
 * listener persist on the singleton between calls.
 */
package com.galvivia.common.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.galvivia.common.R;
import com.galvivia.common.base.BaseApp;
import com.galvivia.common.event.BusManager;
import com.galvivia.common.event.IEvent;
import com.galvivia.common.event.Subscribe;
import com.galvivia.common.permission.OnPermissionCallback;
import com.galvivia.common.permission.PermissionManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.DialogplusMannager;
import com.galvivia.common.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vise.log.ViseLog;

public class UMMannage {

    /**
     * Created eagerly at class load, so the constructor's SDK setup runs then and
     * BaseApp.getContent() must already be available.
     */
    private static UMMannage  instance = new UMMannage();

    private ShareListener shareListener;

    private ShareData shareData;

    private LinearLayout qq;

    private LinearLayout wexin;

    private LoginListener loginListener;

    private LinearLayout friend;
    public static IWXAPI mWxApi;


    /**
     * Registering on the bus is what routes LoginEvent posts to loginResult.
     */
    private UMMannage() {
        BusManager.getBus().register(this);
        UMConfigure.init(BaseApp.getContent(), "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMShareAPI.get(BaseApp.getContent());

        // The WeChat API is created and its app id registered before login or the install checks
        // use mWxApi.
        mWxApi = WXAPIFactory.createWXAPI(BaseApp.getContent(), "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

    }

    public static UMMannage getInstance() {
        return instance;
    }

    public ShareListener getShareListener() {
        return shareListener;
    }

    /**
     * Returns the singleton so setters can be chained before share.
     */
    public UMMannage setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
        return instance;
    }

    public ShareData getShareData() {
        return shareData;
    }

    public UMMannage setShareData(ShareData shareData) {
        this.shareData = shareData;
        return instance;
    }


    private View inflate;

    /**
     * The context must be an Activity, because the click handlers cast it to Activity. setClick
     * must run before the button fields are cleared, since it reads them.
     */
    public void share(final Context context) {
        inflate = View.inflate(context, R.layout.common_share_dialog, null);
        qq = inflate.findViewById(R.id.share_qq);
        wexin = inflate.findViewById(R.id.share_weichart);
        friend = inflate.findViewById(R.id.share_friend);
        setClick(context);
        DialogplusMannager.getInstance().HolderDilog(context, inflate);
        // Clearing the fields after the dialog is shown keeps the singleton from holding the
        // inflated layout between calls.
        inflate = null;
        qq = null;
        wexin = null;
        friend = null;

    }

    private void setClick(final Context context) {
        RxClick.SingleClick(qq, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // QQ sharing first requests WRITE_EXTERNAL_STORAGE. The share starts on allow or
                // onUnwanted, and a refusal or no-ask does nothing.
                PermissionManager.instance().with(((Activity) context)).request(new OnPermissionCallback() {
                    @Override
                    public void onRequestAllow(String permissionName) {
                        initShare(((Activity) context), SHARE_MEDIA.QQ);
                    }

                    @Override
                    public void onRequestRefuse(String permissionName) {
                    }

                    @Override
                    public void onRequestNoAsk(String permissionName) {
                    }

                    @Override
                    public void onUnwanted() {
                        initShare(((Activity) context), SHARE_MEDIA.QQ);
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        });
        RxClick.SingleClick(wexin, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // Both WeChat targets check the app is installed, showing a toast instead of
                // sharing when it is missing.
                if (!mWxApi.isWXAppInstalled()) {
                    ToastUtil.show(context, "您还未安装微信客户端", 0);
                } else {
                    initShare(((Activity) context), SHARE_MEDIA.WEIXIN);
                }
            }
        });
        RxClick.SingleClick(friend, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                if (!mWxApi.isWXAppInstalled()) {
                    ToastUtil.show(context, "您还未安装微信客户端", 0);
                } else {
                    initShare(((Activity) context), SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            }
        });
    }

    /**
     * The dialog is dismissed first, so it closes even when shareData is null and nothing is
     * shared.
     */
    private void initShare(Activity context, SHARE_MEDIA type) {
        DialogplusMannager.getInstance().cancel();
        ShareAction shareAction = new ShareAction(context);
        // The callback is attached only when a ShareListener was set; otherwise the share gives no
        // result notification.
        if (null != shareListener) {
            shareAction.setCallback(shareListener);
        }
        shareAction.setPlatform(type);
        if (null == shareData) {
            ViseLog.e("请设置正确的分享参数,当前为null");
            return;
        } else {
            // Example: shareType url with a non-empty title and a null bitmap gives a UMWeb with
            // title and description but no thumbnail.
            switch (shareData.getShareType()) {
                case url:
                    ShareData.UrlData dataModel = shareData.getUrlData();
                    UMWeb umWeb = new UMWeb(dataModel.getUrl());
                    if (!TextUtils.isEmpty(dataModel.getTitle())) {
                        umWeb.setTitle(dataModel.getTitle());
                    }
                    if (null != dataModel.getShareBitmap()) {
                        UMImage image = new UMImage(context, dataModel.getShareBitmap());
                        umWeb.setThumb(image);
                    }
                    // The description is set even when content is null, unlike the title and
                    // thumbnail.
                    umWeb.setDescription(dataModel.getContent());
                    shareAction.withMedia(umWeb);
                    break;
                case image:
                    ShareData.ImageShareData imageShareData = shareData.getImageShareData();
                    // imageShareData must be set for image shares; it is read without a null
                    // check.
                    Bitmap shareBitmap = imageShareData.getShareBitmap();
                    UMImage image = new UMImage(context, shareBitmap);
                    shareAction.withMedia(image);
                    break;
            }
            shareAction.share();
        }
    }


    /**
     * The listener is stored only when WeChat is installed, so a missing app leaves any earlier
     * listener in place.
     */
    public void login(Context mContext, LoginListener loginListener) {
        if (null == mWxApi) {
            return;
        }
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtil.show(mContext, "您还未安装微信客户端", 0);
        } else {
            this.loginListener = loginListener;
            SendAuth.Req req = new SendAuth.Req();
            // Requests user-info scope. The state string is sent with the request and returned by
            // WeChat with the response.
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            mWxApi.sendReq(req);
        }
    }

    /**
     * Default threadMode applies, so delivery is requested on MAIN_THREAD.
     */
    @Subscribe
    public void loginResult(LoginEvent event) {
        if (null == loginListener) {
            return;
        }
        int type = event.getType();
        String code = event.getCode();
        // Type codes: 1 passes the auth code to onResult, 2 the error string to onError, 3 calls
        // denied, 4 calls cancle. Any other value, or a null listener, is ignored.
        if (type == 1) {
            loginListener.onResult(code);
        } else if (type == 2) {
            String str = event.getStr();
            loginListener.onError(str);

        } else if (type == 3) {
            loginListener.denied();


        } else if (type == 4) {
            loginListener.cancle();
        }
    }



    /**
     * Bus event carrying a login outcome. type selects the branch in loginResult, code holds the
     * auth code, and str the error text set by setError.
     */
    public static class LoginEvent implements IEvent {
        private String str;

        public String getStr() {
            return str;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        private String code;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private int type;

        public void setError(String str) {
            this.str = str;
        }
    }
}
