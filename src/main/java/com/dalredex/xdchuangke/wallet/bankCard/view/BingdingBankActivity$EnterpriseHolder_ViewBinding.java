/*
 * Connects the six views of an enterprise bank-binding form to the fields of an enterprise holder,
 * by looking up each id inside a given root view. The constructor fills the fields from source,
 * and only after that can the activity's enterprise getters read them. unbind nulls the fields and
 * its own target reference, so it can run only once.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

public class BingdingBankActivity$EnterpriseHolder_ViewBinding implements Unbinder {
  private BingdingBankActivity.EnterpriseHolder target;

  @UiThread
  public BingdingBankActivity$EnterpriseHolder_ViewBinding(BingdingBankActivity.EnterpriseHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.bingdingBankEnterpriseName = Utils.findRequiredViewAsType(source, R.id.bingding_bank_enterprise_name, "field 'bingdingBankEnterpriseName'", TextView.class);
    target.bingdingBankEnterpriseBank = Utils.findRequiredViewAsType(source, R.id.bingding_bank_enterprise_bank, "field 'bingdingBankEnterpriseBank'", TextView.class);
    target.bingdingBankEnterpriseOpenbank = Utils.findRequiredViewAsType(source, R.id.bingding_bank_enterprise_openbank, "field 'bingdingBankEnterpriseOpenbank'", EditText.class);
    target.bingdingBankEnterpriseCode = Utils.findRequiredViewAsType(source, R.id.bingding_bank_enterprise_code, "field 'bingdingBankEnterpriseCode'", EditText.class);
    target.bingdingBankEnterpriseBignumber = Utils.findRequiredViewAsType(source, R.id.bingding_bank_enterprise_bignumber, "field 'bingdingBankEnterpriseBignumber'", EditText.class);
    target.bingdingBankEnterpriseArea = Utils.findRequiredViewAsType(source, R.id.bingding_bank_enterprise_area, "field 'bingdingBankEnterpriseArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BingdingBankActivity.EnterpriseHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bingdingBankEnterpriseName = null;
    target.bingdingBankEnterpriseBank = null;
    target.bingdingBankEnterpriseOpenbank = null;
    target.bingdingBankEnterpriseCode = null;
    target.bingdingBankEnterpriseBignumber = null;
    target.bingdingBankEnterpriseArea = null;
  }
}
