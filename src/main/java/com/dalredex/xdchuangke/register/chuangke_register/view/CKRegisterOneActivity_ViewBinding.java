/*
 * Binds CKRegisterOneActivity's views to its fields and click handler using ButterKnife's Utils
 * helpers. The constructor looks up each required view by id under a source view, casts it to the
 * field's declared type and assigns it on the target. Eight of those views also get a debouncing
 * click listener that forwards to target.onViewClicked(View), and each of them is kept in its own
 * private field. unbind() uses those fields to detach the listeners after nulling every bound
 * field on the target. Construction and unbind() are annotated for the UI thread, and unbind() may
 * succeed only once per binding.
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.weidgt.PostPicView;
import com.dalredex.xdchuangke.R;

public class CKRegisterOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as the sign that bindings were
   * already cleared.
   */
  private CKRegisterOneActivity target;

  /**
   * Each of the eight view fields keeps a view that received a click listener, so unbind() can
   * remove exactly those listeners later.
   */
  private View view2131689728;

  private View view2131689737;

  private View view2131689739;

  private View view2131689740;

  private View view2131689741;

  private View view2131689743;

  private View view2131689744;

  private View view2131689745;

  @UiThread
  public CKRegisterOneActivity_ViewBinding(CKRegisterOneActivity target) {
    // Searches from the window's decor view, so the activity's content must already be in place;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CKRegisterOneActivity_ViewBinding(final CKRegisterOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text only names the field in that error.
    target.registInvitationCode = Utils.findRequiredViewAsType(source, R.id.regist_invitation_code, "field 'registInvitationCode'", EditText.class);
    // Fetched once and then cast, so the same object is stored both in registType and in
    // view2131689728 for listener removal.
    view = Utils.findRequiredView(source, R.id.regist_type, "field 'registType' and method 'onViewClicked'");
    target.registType = Utils.castView(view, R.id.regist_type, "field 'registType'", TextView.class);
    view2131689728 = view;
    // The debouncing listener drops further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the one onViewClicked(View) handler must tell the eight
        // sources apart by their ids.
        target.onViewClicked(p0);
      }
    });
    target.registBusinesName = Utils.findRequiredViewAsType(source, R.id.regist_busines_name, "field 'registBusinesName'", EditText.class);
    target.registBusinesCode = Utils.findRequiredViewAsType(source, R.id.regist_busines_code, "field 'registBusinesCode'", EditText.class);
    target.registBusinesLegalperson = Utils.findRequiredViewAsType(source, R.id.regist_busines_legalperson, "field 'registBusinesLegalperson'", EditText.class);
    target.registBusinesLegalpersonCode = Utils.findRequiredViewAsType(source, R.id.regist_busines_legalperson_code, "field 'registBusinesLegalpersonCode'", EditText.class);
    target.registBusines = Utils.findRequiredViewAsType(source, R.id.regist_busines, "field 'registBusines'", LinearLayout.class);
    target.registPresonName = Utils.findRequiredViewAsType(source, R.id.regist_preson_name, "field 'registPresonName'", EditText.class);
    target.registPresonCode = Utils.findRequiredViewAsType(source, R.id.regist_preson_code, "field 'registPresonCode'", EditText.class);
    // Same fetch, cast, keep and listen pattern as registType, here for the TextView
    // registPresonSex.
    view = Utils.findRequiredView(source, R.id.regist_preson_sex, "field 'registPresonSex' and method 'onViewClicked'");
    target.registPresonSex = Utils.castView(view, R.id.regist_preson_sex, "field 'registPresonSex'", TextView.class);
    view2131689737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registPerson = Utils.findRequiredViewAsType(source, R.id.regist_person, "field 'registPerson'", LinearLayout.class);
    // The three PostPicView views registBusinesPostYyzz, registBusinesPostKhxk and
    // registBusinesPostFrsfz each get their own listener instance, but all of them call the same
    // handler.
    view = Utils.findRequiredView(source, R.id.regist_busines_post_yyzz, "field 'registBusinesPostYyzz' and method 'onViewClicked'");
    target.registBusinesPostYyzz = Utils.castView(view, R.id.regist_busines_post_yyzz, "field 'registBusinesPostYyzz'", PostPicView.class);
    view2131689739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_busines_post_khxk, "field 'registBusinesPostKhxk' and method 'onViewClicked'");
    target.registBusinesPostKhxk = Utils.castView(view, R.id.regist_busines_post_khxk, "field 'registBusinesPostKhxk'", PostPicView.class);
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_busines_post_frsfz, "field 'registBusinesPostFrsfz' and method 'onViewClicked'");
    target.registBusinesPostFrsfz = Utils.castView(view, R.id.regist_busines_post_frsfz, "field 'registBusinesPostFrsfz'", PostPicView.class);
    view2131689741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with no listener, so it has no matching view field and unbind() only nulls it.
    target.registBusinesPost = Utils.findRequiredViewAsType(source, R.id.regist_busines_post, "field 'registBusinesPost'", LinearLayout.class);
    // The three PostPicView views registPersonPostCardZm, registPersonPostCardFm and
    // registPersonPostCardSc follow the same pattern and also feed onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.regist_person_post_card_zm, "field 'registPersonPostCardZm' and method 'onViewClicked'");
    target.registPersonPostCardZm = Utils.castView(view, R.id.regist_person_post_card_zm, "field 'registPersonPostCardZm'", PostPicView.class);
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_person_post_card_fm, "field 'registPersonPostCardFm' and method 'onViewClicked'");
    target.registPersonPostCardFm = Utils.castView(view, R.id.regist_person_post_card_fm, "field 'registPersonPostCardFm'", PostPicView.class);
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_person_post_card_sc, "field 'registPersonPostCardSc' and method 'onViewClicked'");
    target.registPersonPostCardSc = Utils.castView(view, R.id.regist_person_post_card_sc, "field 'registPersonPostCardSc'", PostPicView.class);
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registPersonPost = Utils.findRequiredViewAsType(source, R.id.regist_person_post, "field 'registPersonPost'", LinearLayout.class);
    // registNext is bound here without a click listener, so any reaction to it must be set up
    // elsewhere.
    target.registNext = Utils.findRequiredViewAsType(source, R.id.regist_next, "field 'registNext'", DiscolorationBotton.class);
    target.registProgress = Utils.findRequiredViewAsType(source, R.id.regist_progress, "field 'registProgress'", FrameLayout.class);
    target.registErrorInfo = Utils.findRequiredViewAsType(source, R.id.regist_error_info, "field 'registErrorInfo'", TextView.class);
    target.registError = Utils.findRequiredViewAsType(source, R.id.regist_error, "field 'registError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing anything, so a second
    // unbind() call reaches the check and throws IllegalStateException.
    CKRegisterOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields no longer refer to the views, and any later
    // use of them in the activity dereferences null.
    target.registInvitationCode = null;
    target.registType = null;
    target.registBusinesName = null;
    target.registBusinesCode = null;
    target.registBusinesLegalperson = null;
    target.registBusinesLegalpersonCode = null;
    target.registBusines = null;
    target.registPresonName = null;
    target.registPresonCode = null;
    target.registPresonSex = null;
    target.registPerson = null;
    target.registBusinesPostYyzz = null;
    target.registBusinesPostKhxk = null;
    target.registBusinesPostFrsfz = null;
    target.registBusinesPost = null;
    target.registPersonPostCardZm = null;
    target.registPersonPostCardFm = null;
    target.registPersonPostCardSc = null;
    target.registPersonPost = null;
    target.registNext = null;
    target.registProgress = null;
    target.registErrorInfo = null;
    target.registError = null;

    // Clearing each listener removes the anonymous instance that captured target; the view field
    // is then nulled so this binding holds no view.
    view2131689728.setOnClickListener(null);
    view2131689728 = null;
    view2131689737.setOnClickListener(null);
    view2131689737 = null;
    view2131689739.setOnClickListener(null);
    view2131689739 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689741.setOnClickListener(null);
    view2131689741 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
  }
}
