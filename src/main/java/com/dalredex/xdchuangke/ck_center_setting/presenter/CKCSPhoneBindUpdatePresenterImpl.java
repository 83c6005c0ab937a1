/*
 * Runs the new-phone entry screen in two stages. The view's button is given a rule: checkPhone()
 * validates the typed number locally and returns a message plus an enabled flag. A click calls
 * upDataNext, which asks the server through checkPhone(String). On server success the verification
 * screen opens with the number in the bundle, failures show a toast, and the button is destroyed
 * in onDestroy.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.FormatUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.ck_center_setting.model.CKCSPhoneBindUpdateModelImpl;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCSPhoneBindUpdateActivity;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCSPhoneBindUpdateVerificationActivity;

public class CKCSPhoneBindUpdatePresenterImpl extends BaseActivityPresenter<CKCSPhoneBindUpdateActivity, CKCSPhoneBindUpdateModelImpl> implements ICKCSPhoneBindUpdatePresenter {

    public CKCSPhoneBindUpdatePresenterImpl(Context context) {
        super(context);
        mModel = new CKCSPhoneBindUpdateModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        initBotton();
    }

    private void initBotton() {
        // Both callbacks read the phone from the view when they run, so they always see the
        // current text.
        mView.getButton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {

                return checkPhone();
            }

            @Override
            public void click() {
                upDataNext();
            }


        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mView.getButton().destroy();
    }

    @Override
    public void upDataNext() {
        String phone = mView.getPhone();
        checkPhone(phone);

    }

    /**
     * The checks run in order, and the first failing one supplies the message: empty, then mobile
     * format, then equal to the stored number. Example: if a valid number is typed that matches
     * the cached one, the first two checks pass and the third returns false with its message. An
     * empty cached number never matches, because empty input is already rejected by the first
     * check.
     */
    private DiscolorationBotton.DiscolorationData checkPhone() {
        String phone = mView.getPhone();
        String oldPhone = mModel.getOldPhone();
        if(TextUtils.isEmpty(phone))return new DiscolorationBotton.DiscolorationData("请输入新的手机号", false);
        else if(!FormatUtil.isMobileNO(phone))return new DiscolorationBotton.DiscolorationData("请输入正确的手机号", false);
        else if(oldPhone.equals(phone))return new DiscolorationBotton.DiscolorationData("输入的手机号不能与旧的手机号相同", false);
        return new DiscolorationBotton.DiscolorationData("", true);

    }

    /**
     * The number is captured by the anonymous callback and forwarded under the verification
     * screen's NEWPHONE key.
     */
    private void checkPhone(String phone) {
        mModel.checkPhone(phone, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                Bundle bundle = new Bundle();
                bundle.putString(CKCSPhoneBindUpdateVerificationActivity.NEWPHONE, phone);
                mView.toActivity(CKCSPhoneBindUpdateVerificationActivity.class, bundle);
            }

            @Override
            public void onFail(BaseResponse response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);

            }
        });
    }
}
