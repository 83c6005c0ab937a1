/*
 * Binds InvoiceAddActivity to its layout views. The two-argument constructor looks up each
 * required view under the source view, casts it and stores it in the activity's field. For five of
 * those views it also installs a debouncing click listener that forwards to target.onViewClicked.
 * The one-argument constructor uses the activity window's decor view as the source. unbind undoes
 * all of this once: it nulls every field it set, detaches the five listeners, and throws if called
 * again.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;

public class InvoiceAddActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; a null value here marks the bindings as
   * already cleared.
   */
  private InvoiceAddActivity target;

  /**
   * Each of these five fields keeps a clickable view so that unbind can remove the listener set on
   * it; the four views without listeners are not kept here.
   */
  private View view2131689844;

  private View view2131689845;

  private View view2131689847;

  private View view2131689849;

  private View view2131689852;

  @UiThread
  public InvoiceAddActivity_ViewBinding(InvoiceAddActivity target) {
    // Views are looked up when this runs, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceAddActivity_ViewBinding(final InvoiceAddActivity target, View source) {
    this.target = target;

    View view;
    // Finding a view and casting it are two separate steps, so the same view can be both a typed
    // field and a click source; the description string names the field and method in the error
    // raised when the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.invoice_add_type, "field 'invoiceAddType' and method 'onViewClicked'");
    target.invoiceAddType = Utils.castView(view, R.id.invoice_add_type, "field 'invoiceAddType'", TextView.class);
    view2131689844 = view;
    // The debouncing listener drops clicks that come in before the previous click's reset has run,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_add_zl, "field 'invoiceAddZl' and method 'onViewClicked'");
    target.invoiceAddZl = Utils.castView(view, R.id.invoice_add_zl, "field 'invoiceAddZl'", TextView.class);
    view2131689845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money, code content and tax-rate content inputs are bound as fields only and get no
    // click handler.
    target.invoiceAddMoney = Utils.findRequiredViewAsType(source, R.id.invoice_add_money, "field 'invoiceAddMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invoice_add_code, "field 'invoiceAddCode' and method 'onViewClicked'");
    target.invoiceAddCode = Utils.castView(view, R.id.invoice_add_code, "field 'invoiceAddCode'", TextView.class);
    view2131689847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceAddCodeContent = Utils.findRequiredViewAsType(source, R.id.invoice_add_code_content, "field 'invoiceAddCodeContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invoice_add_taxrate, "field 'invoiceAddTaxrate' and method 'onViewClicked'");
    target.invoiceAddTaxrate = Utils.castView(view, R.id.invoice_add_taxrate, "field 'invoiceAddTaxrate'", TextView.class);
    view2131689849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceAddTaxrateContent = Utils.findRequiredViewAsType(source, R.id.invoice_add_taxrate_content, "field 'invoiceAddTaxrateContent'", EditText.class);
    target.invoiceAddPostText = Utils.findRequiredViewAsType(source, R.id.invoice_add_post_text, "field 'invoiceAddPostText'", TextView.class);
    target.invoiceAddPostContent = Utils.findRequiredViewAsType(source, R.id.invoice_add_post_content, "field 'invoiceAddPostContent'", TextView.class);
    target.invoiceAddSubmit = Utils.findRequiredViewAsType(source, R.id.invoice_add_submit, "field 'invoiceAddSubmit'", DiscolorationBotton.class);
    // The post-content container itself is clickable, so a tap anywhere in that row reaches
    // onViewClicked with this LinearLayout as its argument.
    view = Utils.findRequiredView(source, R.id.invoice_add_post_content_ll, "field 'invoiceAddPostContentLl' and method 'onViewClicked'");
    target.invoiceAddPostContentLl = Utils.castView(view, R.id.invoice_add_post_content_ll, "field 'invoiceAddPostContentLl'", LinearLayout.class);
    view2131689852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.invoiceAddPostContentLlDrive = Utils.findRequiredView(source, R.id.invoice_add_post_content_ll_drive, "field 'invoiceAddPostContentLlDrive'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled.
    InvoiceAddActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceAddType = null;
    target.invoiceAddZl = null;
    target.invoiceAddMoney = null;
    target.invoiceAddCode = null;
    target.invoiceAddCodeContent = null;
    target.invoiceAddTaxrate = null;
    target.invoiceAddTaxrateContent = null;
    target.invoiceAddPostText = null;
    target.invoiceAddPostContent = null;
    target.invoiceAddSubmit = null;
    target.invoiceAddPostContentLl = null;
    target.invoiceAddPostContentLlDrive = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // left holding one would keep the activity reachable.
    view2131689844.setOnClickListener(null);
    view2131689844 = null;
    view2131689845.setOnClickListener(null);
    view2131689845 = null;
    view2131689847.setOnClickListener(null);
    view2131689847 = null;
    view2131689849.setOnClickListener(null);
    view2131689849 = null;
    view2131689852.setOnClickListener(null);
    view2131689852 = null;
  }
}
