/*
 * Shows one account-review or payment-review outcome as an icon, a title, a detail line and a
 * single action button. Each view method fills all four the same way and replaces the button's
 * click handler, so the most recent call wins. Info text from the caller is shown when non-empty;
 * otherwise a string resource is used. The actions either return to login, reopen registration,
 * open the payment flow, or return to the main tab, and most of them finish this screen or the
 * others.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.utils.AppManager;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.dalredex.xdchuangke.login.view.LoginActivity;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterOneActivity;
import com.dalredex.xdchuangke.register.examine_verify.presenter.ExamineVerifyStatusPresenterImpl;

public class ExamineVerifyStatusActivity extends BaseActivity<ExamineVerifyStatusPresenterImpl> implements IExamineVerifyStatusView {

    /**
     * Extra keys under which a status code and an info message can be passed to this screen.
     */
    public static String STATUS = "status";
    public static String INFO = "info";
    //审核中
    public  static  final  int AUDIT=1;
    //审核失败
    public  static  final  int ERROR=2;
    //审核成功
    public  static  final  int SUCCES=3;
    //缴费审核中
    public  static  final  int PAYMENT_AUDIT=5;
    //缴费审核失败
    public  static  final  int PAYMENT_ERROR=6;
    /**
     * Used alongside PAYMENT_AUDIT; its matching view method, setPaymetError2, shows the
     * payment-in-review state but returns to the main tab.
     */
    public  static  final  int PAYMENT_AUDIT2=7;
    @BindView(R.id.status_logo)
    ImageView statusLogo;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.status_info)
    TextView statusInfo;
    @BindView(R.id.status_iknow)
    Button statusIknow;

    @Override
    public String getToolbarTitle() {
        return "账号状态";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine_verify_status;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ExamineVerifyStatusPresenterImpl(mContext);
    }



    @Override
    public void initToolBar(FrameLayout baseActivityBack, FrameLayout activityTollbar,
                            ImageView baseActivityLeftimage, TextView baseActivityTitle,
                            FrameLayout right) {
        super.initToolBar(baseActivityBack, activityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        // Hides the toolbar back control after the base setup has shown it, leaving the status
        // button as the on-screen way forward.
        baseActivityBack.setVisibility(View.GONE);
    }

    //审核中
    @Override
    public void setAudit(String info) {
        statusLogo.setImageResource(R.mipmap.audit);
        statusText.setText("正在审核中");
        statusIknow.setText("知道了");
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the
        // status_audit resource.
        statusInfo.setText(TextUtils.isEmpty(info)?getString(R.string.status_audit):info);
        statusIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login first, then finishes every other activity, so the login screen ends
                // up alone on the stack.
                toActivity(LoginActivity.class);
                AppManager.getInstance().finishOthersActivity(LoginActivity.class);
            }
        });
    }

    //审核失败
    @Override
    public void setError(String info) {
        statusLogo.setImageResource(R.mipmap.fail);
        statusText.setText("审核未成功");
        statusIknow.setText("重新修改");
        // An empty or null info falls back to status_error, the one failure-specific message
        // resource.
        statusInfo.setText(TextUtils.isEmpty(info)?getString(R.string.status_error):info);
        statusIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                // Opens the first registration step with type 2 under the "type" key, then closes
                // this status screen.
                bundle.putInt("type",2);
                toActivity(CKRegisterOneActivity.class,bundle);
                finsActivity();
            }
        });
    }

    //审核成功
    @Override
    public void setSucces(String info) {
        statusLogo.setImageResource(R.mipmap.success);
        statusText.setText("审核成功");
        // Success leads into payment: the button starts the payment flow marked FIRST.
        statusIknow.setText("前去缴费");
        statusInfo.setText(TextUtils.isEmpty(info)?getString(R.string.status_success):info);
        statusIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                // FROM=FIRST tells PaymentProcessActivity this is the payment after the first
                // successful review rather than the OVERPAY case.
                bundle.putInt(PaymentProcessActivity.FROM,PaymentProcessActivity.FIRST);
                toActivity(PaymentProcessActivity.class,bundle);
                finsActivity();
            }
        });

    }

    //缴费审核中
    @Override
    public void setPaymet(String info) {
        statusLogo.setImageResource(R.mipmap.audit);
        statusText.setText("缴费审核中");
        statusIknow.setText("知道了");
        // Falls back to the same status_success text as setSucces when no info is given.
        statusInfo.setText(TextUtils.isEmpty(info)?getString(R.string.status_success):info);
        statusIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit as the review-in-progress state: login becomes the only remaining
                // activity.
                toActivity(LoginActivity.class);
                AppManager.getInstance().finishOthersActivity(LoginActivity.class);
            }
        });

    }

    //缴费审核失败
    @Override
    public void setPaymetError(String info) {
        statusLogo.setImageResource(R.mipmap.fail);
        statusText.setText("缴费失败");
        statusIknow.setText("重新上传");
        // Again uses status_success as the fallback text, not a payment-failure message.
        statusInfo.setText(TextUtils.isEmpty(info)?getString(R.string.status_success):info);
        statusIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                // Retrying also opens the payment flow with FROM=FIRST, then closes this screen.
                bundle.putInt(PaymentProcessActivity.FROM,PaymentProcessActivity.FIRST);
                toActivity(PaymentProcessActivity.class,bundle);
                finsActivity();
            }
        });

    }

    //缴费审核中，返回主页
    @Override
    public void setPaymetError2(String info) {
        // Looks the same as setPaymet; only the button action differs.
        statusLogo.setImageResource(R.mipmap.audit);
        statusText.setText("缴费审核中");
        statusIknow.setText("知道了");
        statusInfo.setText(TextUtils.isEmpty(info)?getString(R.string.status_success):info);
        statusIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No new screen is started; finishing every activity except MainTabActivity,
                // including this one, leaves the main tab on top.
                AppManager.getInstance().finishOthersActivity(MainTabActivity.class);
            }
        });

    }
}
