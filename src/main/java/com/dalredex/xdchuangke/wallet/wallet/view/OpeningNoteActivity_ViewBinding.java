/*
 * Binds and releases the one view field of OpeningNoteActivity. A constructor finds
 * opening_note_info under the given root and stores it in the activity, and unbind clears it
 * again.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalredex.xdchuangke.R;

/**
 * 功    能：开票信息
 */
public class OpeningNoteActivity_ViewBinding implements Unbinder {
  private OpeningNoteActivity target;

  @UiThread
  public OpeningNoteActivity_ViewBinding(OpeningNoteActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpeningNoteActivity_ViewBinding(OpeningNoteActivity target, View source) {
    this.target = target;

    target.openingNoteInfo = Utils.findRequiredViewAsType(source, R.id.opening_note_info, "field 'openingNoteInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpeningNoteActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openingNoteInfo = null;
  }
}
