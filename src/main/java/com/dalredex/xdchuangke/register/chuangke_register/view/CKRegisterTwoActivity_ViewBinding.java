/*
 * Binds CKRegisterTwoActivity's shop fields, its two settlement RadioButtons and the registNext
 * button by id under a source view. Only regist_shop_area gets a click listener. That listener is
 * debounced, forwards the clicked view to onViewClicked(View), and the view is kept in a private
 * field for unbind(). unbind() nulls all six target fields, detaches that one listener and throws
 * if the bindings were already cleared.
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class CKRegisterTwoActivity_ViewBinding implements Unbinder {
  private CKRegisterTwoActivity target;

  /**
   * Keeps the regist_shop_area view so unbind() can remove the listener set on it.
   */
  private View view2131689750;

  @UiThread
  public CKRegisterTwoActivity_ViewBinding(CKRegisterTwoActivity target) {
    // Binding from the decor view requires the activity's layout to be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKRegisterTwoActivity_ViewBinding(final CKRegisterTwoActivity target, View source) {
    this.target = target;

    View view;
    // registShopName is bound with no listener, so only its field is nulled on unbind().
    target.registShopName = Utils.findRequiredViewAsType(source, R.id.regist_shop_name, "field 'registShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_shop_area, "field 'registShopArea' and method 'onViewClicked'");
    target.registShopArea = Utils.castView(view, R.id.regist_shop_area, "field 'registShopArea'", TextView.class);
    view2131689750 = view;
    // Passes the view on so the activity's switch can match regist_shop_area by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registShopAddress = Utils.findRequiredViewAsType(source, R.id.regist_shop_address, "field 'registShopAddress'", EditText.class);
    // The two radio buttons are bound separately, and no listener is set on them here.
    target.registSettlementMethod28 = Utils.findRequiredViewAsType(source, R.id.regist_settlement_method28, "field 'registSettlementMethod28'", RadioButton.class);
    target.registSettlementMethod47 = Utils.findRequiredViewAsType(source, R.id.regist_settlement_method47, "field 'registSettlementMethod47'", RadioButton.class);
    target.registNext = Utils.findRequiredViewAsType(source, R.id.regist_next, "field 'registNext'", DiscolorationBotton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CKRegisterTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind() call fail at the null check above.
    this.target = null;

    target.registShopName = null;
    target.registShopArea = null;
    target.registShopAddress = null;
    target.registSettlementMethod28 = null;
    target.registSettlementMethod47 = null;
    target.registNext = null;

    // Removes the listener that captured target before the view reference is dropped.
    view2131689750.setOnClickListener(null);
    view2131689750 = null;
  }
}
