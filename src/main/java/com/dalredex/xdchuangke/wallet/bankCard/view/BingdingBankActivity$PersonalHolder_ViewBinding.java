/*
 * Connects the five views of a personal bank-binding form to the fields of a personal holder, by
 * id lookup inside a given root view, and clears them on unbind. Unlike the enterprise form, this
 * form has no large-number field.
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

public class BingdingBankActivity$PersonalHolder_ViewBinding implements Unbinder {
  private BingdingBankActivity.PersonalHolder target;

  @UiThread
  public BingdingBankActivity$PersonalHolder_ViewBinding(BingdingBankActivity.PersonalHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or its view has a different class, so
    // the view passed in must contain all five ids.
    target.bingdingBankPersonalCardholder = Utils.findRequiredViewAsType(source, R.id.bingding_bank_personal_cardholder, "field 'bingdingBankPersonalCardholder'", TextView.class);
    target.bingdingBankPersonalBank = Utils.findRequiredViewAsType(source, R.id.bingding_bank_personal_bank, "field 'bingdingBankPersonalBank'", TextView.class);
    target.bingdingBankPersonalOpenbank = Utils.findRequiredViewAsType(source, R.id.bingding_bank_personal_openbank, "field 'bingdingBankPersonalOpenbank'", EditText.class);
    target.bingdingBankPersonalCode = Utils.findRequiredViewAsType(source, R.id.bingding_bank_personal_code, "field 'bingdingBankPersonalCode'", EditText.class);
    target.bingdingBankPersonalArea = Utils.findRequiredViewAsType(source, R.id.bingding_bank_personal_area, "field 'bingdingBankPersonalArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BingdingBankActivity.PersonalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.bingdingBankPersonalCardholder = null;
    target.bingdingBankPersonalBank = null;
    target.bingdingBankPersonalOpenbank = null;
    target.bingdingBankPersonalCode = null;
    target.bingdingBankPersonalArea = null;
  }
}
