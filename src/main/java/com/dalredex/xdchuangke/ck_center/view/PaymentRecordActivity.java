/*
 * A list screen without pull-to-refresh that shows payment records through PaymentRecidAdapter.
 * initToolBar adds a text action to the toolbar's right container, and tapping that container
 * calls mPresenter.next(). Through IPaymentRecordView, the presenter can call higtRecord to hide
 * that text. The text view is kept in a field shared by initToolBar and higtRecord.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivia.common.base.BaseListNoRefreshActivity;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.StatusBarCompat;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.presenter.PaymentRecordPresenterImpl;
import com.dalredex.xdchuangke.ck_center.ui.PaymentRecidAdapter;

import java.util.ArrayList;

public class PaymentRecordActivity extends BaseListNoRefreshActivity<PaymentRecordPresenterImpl, PaymentRecidAdapter> implements IPaymentRecordView {

    /**
     * Created in initToolBar and null before that. It is kept as a field so higtRecord can hide it
     * later.
     */
    private TextView textView;

    @Override
    public PaymentRecidAdapter getAdapter() {
        return new PaymentRecidAdapter(mContext);
    }

    @Override
    public String getToolbarTitle() {
        return "缴费记录";
    }

    @Override
    public void onItemClick(ArrayList mDataList, int position) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new PaymentRecordPresenterImpl(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration getRecycleItem() {
        return null;
    }

    /**
     * This override has five parameters, unlike the one-parameter initToolBar in
     * CertificateActivity, and calls super first so the base toolbar exists before the extra view
     * is added.
     */
    @Override
    public void initToolBar(FrameLayout activity_tollbar, FrameLayout base_activity_tollbar, ImageView base_activity_leftimage, TextView base_activity_title, FrameLayout right) {
        super.initToolBar(activity_tollbar, base_activity_tollbar, base_activity_leftimage, base_activity_title, right);
        textView = new TextView(this);
        textView.setText("补缴");
        textView.setTextColor(getResources().getColor(R.color.color_66));
        // The font size is resolved to pixels first, so COMPLEX_UNIT_PX applies it without further
        // scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.font_size_14));
        right.addView(textView);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.black));
        // The click is registered on the right container rather than the text view, so any tap in
        // that area calls next().
        RxClick.SingleClick(right, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.next();
            }
        });
    }

    @Override
    public void higtRecord() {
        // The null check covers a call that arrives before initToolBar has created the text view.
        if(textView !=null){
            // GONE removes the text from layout, not just from sight. The listener on the
            // container itself is left in place.
            textView.setVisibility(View.GONE);
        }
    }
}
