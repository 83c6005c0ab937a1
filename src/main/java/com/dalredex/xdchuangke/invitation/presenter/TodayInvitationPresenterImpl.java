/*
 * Fetches today's invitation data once when the screen is created and, if the response carries a
 * body, passes its content list and invite code to the view. The body is kept for share(), which
 * loads its picture as a bitmap and then hands a URL share with the body's title, description and
 * link to the shared UMMannage instance. Request failures and share outcomes are reported as
 * toasts.
 */
package com.dalredex.xdchuangke.invitation.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.share.ShareData;
import com.galvivia.common.share.ShareListener;
import com.galvivia.common.share.ShareType;
import com.galvivia.common.share.UMMannage;
import com.galvivia.common.utils.ImageUtils;
import com.vise.log.ViseLog;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.invitation.data.TodayInvitationData;
import com.dalredex.xdchuangke.invitation.model.TodayInvitationModelImpl;
import com.dalredex.xdchuangke.invitation.view.TodayInvitationActivity;

import java.util.ArrayList;

public class TodayInvitationPresenterImpl extends BaseActivityPresenter<TodayInvitationActivity, TodayInvitationModelImpl> implements ITodayInvitationPresenter {

    /**
     * Null until a response with a body has arrived, so share() does nothing until there is data
     * to share.
     */
    TodayInvitationData.DataBean dataBean ;

    public TodayInvitationPresenterImpl(Context context) {
        super(context);
        mModel = new TodayInvitationModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {

        // Started straight from onCreat with no view setup beforehand; the view is updated only if
        // the request succeeds.
        mModel.getTodayInvitationData(new HttpCallBack<TodayInvitationData>() {
            @Override
            public void onSuc(TodayInvitationData response) {
                // Logs the response message at error level through ViseLog before the body is
                // read.
                ViseLog.e(response.getMsg());
                dataBean = response.getResponse();
                // A success without a body leaves dataBean null, so setData is skipped and share
                // stays inactive.
                if (dataBean != null)
                  setData();
            }

            @Override
            public void onFail(TodayInvitationData message) {
                mView.showShortToast(message.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    private void setData() {

        // The content rows come from the body's data object, one level down, not from the body
        // itself.
        ArrayList<TodayInvitationData.ContentDatas> datas = dataBean.getData().getData();
        mView.initTodayInvitation(datas);
        mView.setCode(dataBean.getInvite_code());
    }

    @Override
    public void share() {
        // Null until a response with a body has arrived.
        if (dataBean != null) {

            // Nothing is shared until the picture has been turned into a bitmap and urlToBitmap
            // calls back.
            ImageUtils.urlToBitmap(mContext, dataBean.getPic(), new ImageUtils.BitmapCall() {
                @Override
                public void urlToBitmap(Bitmap resource) {
                    UMMannage instance = UMMannage.getInstance();
                    ShareData shareData = new ShareData();
                    shareData.setShareType(ShareType.url);
                    ShareData.UrlData urlData = new ShareData.UrlData();
                    urlData.setTitle(dataBean.getTitle());
                    urlData.setContent(dataBean.getDesc());
                    urlData.setUrl(dataBean.getShare_url());
                    urlData.setShareBitmap(resource);
                    shareData.setUrlData(urlData);
                    // Success and cancel show fixed toasts, an error shows the message the share
                    // library reports, and start is ignored.
                    instance.setShareData(shareData).setShareListener(new ShareListener() {
                        @Override
                        public void onStart() {

                        }


                        @Override
                        public void onResult() {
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
