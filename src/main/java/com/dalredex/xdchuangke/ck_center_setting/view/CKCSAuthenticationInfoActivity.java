/*
 * Shows verification details either as person fields or as business fields, plus three photos.
 * showPerson and showBusiness make one of the two sections visible, hide the other and retitle the
 * photo header. Each set method writes one TextView, and setPic loads all three images from the
 * network.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center_setting.presenter.CKCSAuthenticationInfoPresenterImpl;

import java.util.Date;

public class CKCSAuthenticationInfoActivity extends BaseActivity<CKCSAuthenticationInfoPresenterImpl> implements ICKCSAuthenticationInfoView {


    /**
     * Person section: its rows and the container that showPerson and showBusiness toggle.
     */
    @BindView(R.id.ckcsauthentication_preson_name)
    TextView ckcsauthenticationPresonName;
    @BindView(R.id.ckcsauthentication_preson_sex)
    TextView ckcsauthenticationPresonSex;
    @BindView(R.id.ckcsauthentication_preson_card)
    TextView ckcsauthenticationPresonCard;
    @BindView(R.id.ckcsauthentication_preson)
    LinearLayout ckcsauthenticationPreson;
    /**
     * Business section, always toggled opposite to the person section.
     */
    @BindView(R.id.ckcsauthentication_businese_name)
    TextView ckcsauthenticationBusineseName;
    @BindView(R.id.ckcsauthentication_businese_yyzz)
    TextView ckcsauthenticationBusineseYyzz;
    @BindView(R.id.ckcsauthentication_businese_fare)
    TextView ckcsauthenticationBusineseFare;
    @BindView(R.id.ckcsauthentication_businese_fare_code)
    TextView ckcsauthenticationBusineseFareCode;
    @BindView(R.id.ckcsauthentication_businese)
    LinearLayout ckcsauthenticationBusinese;
    /**
     * Shared photo area; its title changes with the section shown.
     */
    @BindView(R.id.ckcsauthentication_info_img_title)
    TextView ckcsauthenticationInfoImgTitle;
    @BindView(R.id.ckcsauthentication_info_iv1)
    ImageView ckcsauthenticationInfoIv1;
    @BindView(R.id.ckcsauthentication_info_iv2)
    ImageView ckcsauthenticationInfoIv2;
    @BindView(R.id.ckcsauthentication_info_iv3)
    ImageView ckcsauthenticationInfoIv3;

    @Override
    public String getToolbarTitle() {
        return "认证信息";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckcsauthentication_info;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKCSAuthenticationInfoPresenterImpl(mContext);
    }


    @Override
    public void showPerson() {
        // Hiding the business container leaves only the person section visible after this call.
        ckcsauthenticationPreson.setVisibility(View.VISIBLE);
        ckcsauthenticationBusinese.setVisibility(View.GONE);
        ckcsauthenticationInfoImgTitle.setText("身份证照片");
    }

    @Override
    public void showBusiness() {
        // Mirror of showPerson: business section shown, person section hidden, photo title
        // switched.
        ckcsauthenticationPreson.setVisibility(View.GONE);
        ckcsauthenticationBusinese.setVisibility(View.VISIBLE);
        ckcsauthenticationInfoImgTitle.setText("企业信息照片");
    }

    /**
     * Each setter writes its string straight into one TextView; the matching section must be
     * visible for the text to be seen.
     */
    @Override
    public void setPersonName(String xingming) {

        ckcsauthenticationPresonName.setText(xingming);
    }

    @Override
    public void setPersonCode(String personCode) {
        ckcsauthenticationPresonCard.setText(personCode);
    }

    @Override
    public void setSex(String sex) {
        ckcsauthenticationPresonSex.setText(sex);
    }

    @Override
    public void setBusinessName(String companyName) {
        ckcsauthenticationBusineseName.setText(companyName);
    }

    /**
     * Business rows are filled the same way, one string per TextView.
     */
    @Override
    public void setBusinessCode(String business_license_id) {
        ckcsauthenticationBusineseYyzz.setText(business_license_id);
    }

    @Override
    public void setBusinessFr(String legal_person) {
        ckcsauthenticationBusineseFare.setText(legal_person);
    }

    @Override
    public void setBusinessFrCode(String personalNo) {
        ckcsauthenticationBusineseFareCode.setText(personalNo);
    }

    @Override
    public void setPic(String person_fileImg, String person_fileImg2, String person_fileImg3) {
        // Appending ?v= and the current millisecond time gives each call a new URL, so a URL-keyed
        // cache does not serve an older copy; for example a.jpg becomes a.jpg?v= followed by the
        // millis. Each of the three calls reads the clock separately.
        LoaderManager.getLoader().loadNet(ckcsauthenticationInfoIv1, person_fileImg+"?v="+new Date().getTime(), ILoader.Options.defaultOptions());
        LoaderManager.getLoader().loadNet(ckcsauthenticationInfoIv2, person_fileImg2+"?v="+new Date().getTime(), ILoader.Options.defaultOptions());
        LoaderManager.getLoader().loadNet(ckcsauthenticationInfoIv3, person_fileImg3+"?v="+new Date().getTime(), ILoader.Options.defaultOptions());
    }
}
