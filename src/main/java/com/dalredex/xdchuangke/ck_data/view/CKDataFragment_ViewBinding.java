/*
 * Butter Knife binding for CKDataFragment that fills the fragment's view fields from an inflated
 * layout and later clears them. The constructor looks up each view under `source` by resource id
 * and casts it to the field's declared type. `unbind` nulls those same fields and can run only
 * once per binding instance. The layout must contain every listed id with a matching view type, or
 * construction fails before the fragment can use any field.
 */
package com.dalredex.xdchuangke.ck_data.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.galvivia.common.status.ViewStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalredex.xdchuangke.R;

public class CKDataFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between construction and `unbind`; a null here marks the bindings as
     * already cleared.
     */
    private CKDataFragment target;

    @UiThread
    public CKDataFragment_ViewBinding(CKDataFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view cannot be cast; the quoted
        // field name appears only in that error message.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
        target.invateCount = Utils.findRequiredViewAsType(source, R.id.invate_count, "field 'invateCount'", TextView.class);
        target.btnYaoqingList = Utils.findRequiredViewAsType(source, R.id.btnYaoqingList, "field 'btnYaoqingList'", TextView.class);
        target.btnTodayList = Utils.findRequiredViewAsType(source, R.id.btnTodayList, "field 'btnTodayList'", LinearLayout.class);
        target.btnChengjiaoList = Utils.findRequiredViewAsType(source, R.id.btnChengjiaoList, "field 'btnChengjiaoList'", LinearLayout.class);
        target.btnMonthYugu = Utils.findRequiredViewAsType(source, R.id.btnMonthYugu, "field 'btnMonthYugu'", LinearLayout.class);
        target.btnHistoryShouyi = Utils.findRequiredViewAsType(source, R.id.btnHistoryShouyi, "field 'btnHistoryShouyi'", LinearLayout.class);
        target.dealCount = Utils.findRequiredViewAsType(source, R.id.deal_count, "field 'dealCount'", TextView.class);
        target.estimatedEarnings = Utils.findRequiredViewAsType(source, R.id.estimated_earnings, "field 'estimatedEarnings'", TextView.class);
        target.inviteAwards = Utils.findRequiredViewAsType(source, R.id.invite_awards, "field 'inviteAwards'", TextView.class);
        target.ckFee = Utils.findRequiredViewAsType(source, R.id.ck_fee, "field 'ckFee'", TextView.class);
        // The field really is named `Extract` with a capital E, so the fragment must declare it
        // under that exact name.
        target.Extract = Utils.findRequiredViewAsType(source, R.id.extract, "field 'Extract'", TextView.class);
        target.sameMonthEstimatedEarnings = Utils.findRequiredViewAsType(source, R.id.same_month_estimated_earnings, "field 'sameMonthEstimatedEarnings'", TextView.class);
        target.historicalIncome = Utils.findRequiredViewAsType(source, R.id.historical_income, "field 'historicalIncome'", TextView.class);
        // This ViewStub is the com.galvivia.common.status class, not android.view.ViewStub, so the
        // layout must declare that type.
        target.baseRecylviewRefreshViewstub = Utils.findRequiredViewAsType(source, R.id.base_recylview_refresh_viewstub, "field 'baseRecylviewRefreshViewstub'", ViewStub.class);
        // The refresh layout and the scroll content are separate views; the fragment receives both
        // references.
        target.baseRecylviewRefresh = Utils.findRequiredViewAsType(source, R.id.base_recylview_refresh, "field 'baseRecylviewRefresh'", SmartRefreshLayout.class);
        target.baseRecylviewRefreshContent = Utils.findRequiredViewAsType(source, R.id.base_recylview_refresh_content, "field 'baseRecylviewRefreshContent'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so the instance field can be cleared before the
        // fragment's fields are reset.
        CKDataFragment target = this.target;
        // A second call to unbind fails here instead of silently touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the fragment's references to the old view hierarchy, so
        // it can be collected after the view is destroyed.
        target.lineChart = null;
        target.invateCount = null;
        target.btnYaoqingList = null;
        target.btnTodayList = null;
        target.btnChengjiaoList = null;
        target.btnMonthYugu = null;
        target.btnHistoryShouyi = null;
        target.dealCount = null;
        target.estimatedEarnings = null;
        target.inviteAwards = null;
        target.ckFee = null;
        target.Extract = null;
        target.sameMonthEstimatedEarnings = null;
        target.historicalIncome = null;
        target.baseRecylviewRefreshViewstub = null;
        target.baseRecylviewRefresh = null;
        target.baseRecylviewRefreshContent = null;
    }
}
