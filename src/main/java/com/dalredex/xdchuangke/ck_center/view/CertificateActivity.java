/*
 * A BrowserActivity that can add a text action to the right side of its toolbar. When the cached
 * flag allows, tapping that area opens PaymentRecordActivity.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvivia.common.cache.SpCache;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.StatusBarCompat;
import com.galvivia.common.web.BrowserActivity;
import com.dalredex.xdchuangke.R;

/**
 * 证书
 */

public class CertificateActivity extends BrowserActivity {
    @Override
    public void initToolBar(FrameLayout right) {
        super.initToolBar(right);
        // The default 1L makes an absent key count as shown. Any other stored value, such as 0,
        // leaves the toolbar exactly as super built it.
        long is_show_jiaofei = new SpCache(this).get("is_show_jiaofei", 1L);
        if(is_show_jiaofei == 1){
            TextView textView = new TextView(this);
            textView.setText("缴费记录");
            textView.setTextColor(getResources().getColor(R.color.color_66));
            // The dimension is resolved to whole pixels, so COMPLEX_UNIT_PX keeps it from being
            // scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.font_size_14));
            right.addView(textView);
            // The status bar colour changes only on this branch, not when the action is hidden.
            StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.black));
            // The listener is set on the whole right container, not only on the added TextView.
            RxClick.SingleClick(right, new SingleClickImpl() {
                @Override
                public void onSingleClick() {
                    startActivity(new Intent(CertificateActivity.this,PaymentRecordActivity.class));
                }
            });
        }
    }
}
