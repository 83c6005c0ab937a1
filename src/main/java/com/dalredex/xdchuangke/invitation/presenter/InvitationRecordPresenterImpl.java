/*
 * Drives the invitation record screen. On creation it has the view set up its click handlers and
 * pager, then fetches the record once through the model. A successful response is kept in dataBean
 * and turned into two styled texts, the award amount and the invite code, which are pushed to the
 * view; failures only show a toast. share() reuses the stored response: it loads the picture as a
 * bitmap and hands a URL share with title, description and link to the shared UMMannage instance,
 * so sharing has effect only after the fetch has succeeded.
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
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.invitation.data.InvitationRecordData;
import com.dalredex.xdchuangke.invitation.model.InvitationRecordModelImpl;
import com.dalredex.xdchuangke.invitation.view.InvitationRecordActivity;

public class InvitationRecordPresenterImpl extends BaseActivityPresenter<InvitationRecordActivity, InvitationRecordModelImpl>
        implements IInvitationRecordPresenter {

    /**
     * Set only by a successful fetch and null otherwise; share() checks it before doing anything.
     */
    private InvitationRecordData.DataBean dataBean;

    public InvitationRecordPresenterImpl(Context context) {
        super(context);
        mModel = new InvitationRecordModelImpl(mContext);
    }

    /**
     * View setup runs first, before the fetch is started.
     */
    @Override
    public void onCreat(Bundle savedInstanceState) {

        mView.initClick();
        mView.initPager();
        getData();
    }


    private void getData() {
        mModel.getRecord(new HttpCallBack<InvitationRecordData>() {
            @Override
            public void onSuc(InvitationRecordData response) {
                // Both init calls read this stored bean rather than the response, so it must be
                // assigned before they run.
                dataBean = response.getResponse();
                initInviteAwards();
                initInviteCode();
            }

            @Override
            public void onFail(InvitationRecordData message) {
                mView.showShortToast(message.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    private void initInviteCode() {
        String invite_code = dataBean.getInvite_code();
        // Builds a two-part text from a fixed label and the code, passing one colour resource for
        // each part.
        CharSequence xXandYY = SpanUtils.getXXandYY("邀请码 ", invite_code, mContext.getResources().getColor(R.color.color_66), mContext.getResources().getColor(R.color.colorPrimary));
        mView.setInviteCode(xXandYY);
    }

    private void initInviteAwards() {
        float invite_awards = dataBean.getInvite_awards();
        CharSequence money = SpanUtils.getMoney1(invite_awards, mContext.getResources().getColor(R.color.color_66), mContext.getResources().getColor(R.color.colorPrimary));
        mView.setInviteAwards(money);
    }



    @Override
    public void share() {

        if (dataBean != null) {

            // The share waits for the picture; nothing is shared until urlToBitmap calls back with
            // the bitmap.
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
                    // Every share outcome except start is reported to the user as a toast; start
                    // does nothing.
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
