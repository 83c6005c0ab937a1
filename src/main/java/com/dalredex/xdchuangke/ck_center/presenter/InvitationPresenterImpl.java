/*
 * Loads the invitation data on screen creation, shows the invitation code and enables sharing in
 * the view. share() acts only after that load has succeeded. It first turns the share picture URL
 * into a Bitmap, then builds a URL-type share with title, description, link and that bitmap. It
 * hands the share to UMMannage and reports the outcome in toasts.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.share.ShareData;
import com.galvivia.common.share.ShareListener;
import com.galvivia.common.share.ShareType;
import com.galvivia.common.share.UMMannage;
import com.galvivia.common.utils.ImageUtils;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.ck_center.data.InvitationData;
import com.dalredex.xdchuangke.ck_center.model.InvitationModelImpl;
import com.dalredex.xdchuangke.ck_center.view.InvitationActivity;

public class InvitationPresenterImpl extends BaseActivityPresenter<InvitationActivity, InvitationModelImpl>
        implements IInvitationPresenter {

    /**
     * Null until the first successful load. share() does nothing while it is null or carries no
     * share block.
     */
    private InvitationData.DataBean dataBean;

    public InvitationPresenterImpl(Context context) {
        super(context);
        // The model is built here so that getData in onCreat can use it.
        mModel = new InvitationModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        getData();

    }

    private void getData() {
        mModel.getInvitationData(new HttpCallBack<InvitationData>() {
            @Override
            public void onSuc(InvitationData response) {
                // The data is stored before setShare, so any share started after this point finds
                // it.
                dataBean = response.getResponse();
                mView.setInvitationCode(dataBean.getInvite());
                mView.setShare();
            }

            @Override
            public void onFail(InvitationData response) {
                // A failure keeps any earlier dataBean and only shows a toast.
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void share() {
        if (dataBean != null){
            // share is final so that the Bitmap callback can still read it after the asynchronous
            // image load.
            final InvitationData.DataBean.ShareBean share = dataBean.getShare();
            if (share!=null){

                // Sharing starts only inside this callback, so no share begins until the bitmap
                // arrives.
                ImageUtils.urlToBitmap(mContext, share.getPic(), new ImageUtils.BitmapCall() {
                    @Override
                    public void urlToBitmap(Bitmap resource) {
                        // The share is configured through chained setters and then started by
                        // share(mContext). The listener turns each outcome into a toast.
                        UMMannage mManage= UMMannage.getInstance();
                        ShareData shareData = new ShareData();
                        shareData.setShareType(ShareType.url);
                        ShareData.UrlData urlData = new ShareData.UrlData();
                        urlData.setTitle(share.getTitle());
                        urlData.setContent(share.getDesc());
                        urlData.setUrl(share.getUrl());
                        urlData.setShareBitmap(resource);
                        shareData.setUrlData(urlData);
                        mManage.setShareData(shareData).setShareListener(new ShareListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onResult() {
                                // onResult is reported to the user as success.
                                mView.showShortToast("分享成功");
                            }

                            @Override
                            public void onError(String message) {
                                mView.showShortToast(message);
                            }

                            @Override
                            public void onCancel() {
                                mView.showShortToast("分享取消");
                            }
                        }).share(mContext);
                    }
                });

            }

        }

    }
}
