/*
 * Screen that renders HTML in a WebView and a version string in a TextView; both are filled
 * through setContent and setVersonName.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center_setting.presenter.CKCSAboutCkPresenterImpl;

public class CKCSAboutCkActivity extends BaseActivity<CKCSAboutCkPresenterImpl> implements ICKCSAboutCkView {

    @BindView(R.id.about_us_content)
    WebView aboutUsContent;
    @BindView(R.id.about_us_verson)
    TextView aboutUsVerson;

    @Override
    public String getToolbarTitle() {
        return "关于创客";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckcsabout_ck;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKCSAboutCkPresenterImpl(mContext);
    }

    @Override
    public void setContent(String content) {
        // The MIME type carries the charset and the null encoding means the data is not base64, so
        // non-ASCII HTML decodes as UTF-8.
        aboutUsContent.getSettings().setDefaultTextEncodingName("UTF-8");
        aboutUsContent.loadData(content, "text/html; charset=UTF-8", null);//这种写法可以正确解码
    }

    @Override
    public void setVersonName(String verson) {
        // Shown as given, with no formatting added.
        aboutUsVerson.setText(verson);
    }
}
