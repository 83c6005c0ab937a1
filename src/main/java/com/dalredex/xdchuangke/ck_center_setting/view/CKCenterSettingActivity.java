/*
 * Settings screen. It shows the text given to setUserPhone and setWx in two labels, opens a
 * separate screen for each of four rows, and puts logout behind a confirmation dialog. The
 * presenter is built in initPresenter with the activity context. The presenter is called only when
 * the user confirms logout: the dialog's right button cancels the dialog and then calls
 * mPresenter.exitApp. The left button only cancels the dialog.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultTwoButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center_setting.presenter.CKCenterSettingPresenterImpl;

public class CKCenterSettingActivity extends BaseActivity<CKCenterSettingPresenterImpl> implements ICKCenterSettingView {


    @BindView(R.id.setting_phone_number)
    TextView settingPhoneNumber;
    @BindView(R.id.setting_phone)
    LinearLayout settingPhone;
    @BindView(R.id.setting_wx)
    TextView settingWx;
    @BindView(R.id.setting_ckcsauthentication_info)
    LinearLayout settingCkcsauthenticationInfo;
    @BindView(R.id.setting_idea)
    LinearLayout settingIdea;
    @BindView(R.id.setting_about_ck)
    LinearLayout settingAboutCk;
    @BindView(R.id.exit_app)
    Button exitApp;

    @Override
    public String getToolbarTitle() {
        return "设置";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckcenter_setting;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKCenterSettingPresenterImpl(mContext);

    }

    @Override
    public void setUserPhone(String userPhone) {
        settingPhoneNumber.setText(userPhone);

    }

    @Override
    public void setWx(String wxbd) {
        settingWx.setText(wxbd);
    }


    /**
     * One handler serves all five ids. Four of them navigate by class with toActivity, and
     * exit_app opens the confirmation dialog instead of acting at once.
     */
    @OnClick({R.id.setting_phone, R.id.setting_ckcsauthentication_info, R.id.setting_idea, R.id.setting_about_ck, R.id.exit_app})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_phone:
                toActivity(CKCSPhoneBindActivity.class);
                break;
            case R.id.setting_ckcsauthentication_info:
                toActivity(CKCSAuthenticationInfoActivity.class);
                break;
            case R.id.setting_idea:
                toActivity(CKCSOpinionCollectionActivity.class);

                break;
            case R.id.setting_about_ck:
                toActivity(CKCSAboutCkActivity.class);

                break;
            case R.id.exit_app:
                showExitDialog();
                break;
        }
    }


    private void showExitDialog() {
        // The dialog is final so the anonymous button listener below can cancel it.
        final DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.TXT);
        defultDialog.setTitle("退出登录");
        TextView textContent = defultDialog.getTextContent();
        // The cast requires the content view's parent to use FrameLayout params; any other layout
        // params type would throw ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textContent.getLayoutParams();
        // Layout gravity centres the text view within its parent, while setGravity below centres
        // the lines inside the view; both are needed for centred text.
        layoutParams.gravity = Gravity.CENTER;
        textContent.setLayoutParams(layoutParams);
        textContent.setGravity(Gravity.CENTER);
        defultDialog.setTextContent(textContent);
        defultDialog.setContent("确定退出吗?",18);
        defultDialog.TwoButton("取消", mContext.getResources().getColor(R.color.color_33), "确定", mContext.getResources().getColor(R.color.colorPrimary), new OnDefultTwoButtonClickListener() {
            @Override
            public void clickLeftButton(String result) {
                defultDialog.cancel();
            }

            @Override
            public void clickRightButton(String result) {
                // The dialog is cancelled before exitApp runs, so it is already closed whatever
                // exitApp does next.
                defultDialog.cancel();
                mPresenter.exitApp();
            }
        });
        defultDialog.show();
    }
}
