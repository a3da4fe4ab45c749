/*
 * Fills the three view fields of InformationActivity from a view hierarchy, looking each one up by
 * id and type, and sets them back to null on unbind.
 */
package com.melretix.twittervideodownloaded.ui.information;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.view.item.Header;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type.
    target.mLlAds = Utils.findRequiredViewAsType(source, R.id.llAds, "field 'mLlAds'", LinearLayout.class);
    target.mFrAdvanced = Utils.findRequiredViewAsType(source, R.id.frAdvanced, "field 'mFrAdvanced'", FrameLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", Header.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the check above and throws
    // instead of running again.
    this.target = null;

    target.mLlAds = null;
    target.mFrAdvanced = null;
    target.mHeader = null;
  }
}
