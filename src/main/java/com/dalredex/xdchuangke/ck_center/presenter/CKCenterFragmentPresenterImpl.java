/*
 * Drives the user center fragment. On view creation it wires the click handlers and loads the user
 * info; on every resume it loads the info again. Each successful response fills the view with the
 * shop name, logo, extractable balance, card count, frozen balance and a URL, and saves several of
 * the same fields through the model. The guide can appear only on the creation load, and only
 * while the model's guide flag is set; it is then saved as false.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.data.UserInfoData;
import com.dalredex.xdchuangke.ck_center.model.CKCenterFragmentModelImpl;
import com.dalredex.xdchuangke.ck_center.view.CKCenterFragment;

public class CKCenterFragmentPresenterImpl extends BaseFragmentPresenter<CKCenterFragment, CKCenterFragmentModelImpl>
        implements ICKCenterFragmentPresenter {
    /**
     * The last user info from the server, replaced by each successful load and read only inside
     * the success callback.
     */
    private UserInfoData.DataBean dataBean;
    public CKCenterFragmentPresenterImpl(Fragment context) {
        super(context);
        // The model is built here so that it exists before onCreateView sends the first request.
        mModel=new CKCenterFragmentModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView.initClick();

        // Passing true marks the creation load, the only case in which the guide may show.
        getUserInfo(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes with false, so coming back to the screen updates the data but
        // never shows the guide.
        getUserInfo(false);
    }

    /**
     * isLoad goes to the model request and also decides, in the success callback, whether the
     * guide may appear.
     */
    private void getUserInfo(final boolean isLoad){
        mModel.getUserInfo(isLoad, new HttpCallBack<UserInfoData>() {
            @Override
            public void onSuc(UserInfoData response) {
                dataBean=response.getResponse();
                mView.setName(dataBean.getShop_name());
                mView.setHead(dataBean.getShop_logo());
                //设置可提取余额 字体大小颜色
                CharSequence money1 = SpanUtils.getMoney1(Float.parseFloat(dataBean.getKtye()), mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.colorPrimary));
                // money1 comes from parsing getKtye as a float. A missing or non-numeric value
                // throws before this call, so none of the later view updates or saves happen.
                mView.canGetYe(money1);
                //设置卡包中卡数量
                mView.setCardCount(dataBean.getCard_count());
                //冻结余额
                mView.setKtYe(dataBean.getFreeze_money());
                //创客招聘url
                mView.setCkzs(dataBean.getCkzs_url());
                //是否绑定微信vx号
                mModel.saveWXVD(dataBean.getWx_bangding());
                //头像
                mModel.saveHead(dataBean.getShop_logo());
                //昵称
                mModel.saveName(dataBean.getShop_name());
                mModel.saveIsShow(dataBean.getIs_show());
                boolean isGuide = mModel.getIsGuide();
                // Both conditions must hold: the stored guide flag and the creation load. After
                // the guide shows, false is saved through saveHomeGuide.
                if (isGuide&&isLoad){
                    mView.showGuide();
                    mModel.saveHomeGuide(false);
                }
            }

            @Override
            public void onFail(UserInfoData response) {
                // A server-side failure only shows the response message and leaves the data from
                // earlier loads on screen.
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                // On a network failure errCode is ignored and only errMsg is shown.
                mView.showShortToast(errMsg);
            }
        });
    }
}
