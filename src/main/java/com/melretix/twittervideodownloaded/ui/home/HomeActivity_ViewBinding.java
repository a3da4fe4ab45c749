/*
 * Connects HomeActivity's annotated fields to views of its layout. ButterKnife.bind in
 * BaseActivity creates this binding, and its constructor looks up each id in the source view,
 * casts the view, stores it in the activity and routes switch clicks to clickQuickDownload. unbind
 * reverses all of this and may be called only once.
 */
package com.melretix.twittervideodownloaded.ui.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.view.item.AdModBanner;
import com.melretix.twittervideodownloaded.view.item.Header;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewQuickDownload;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has another type, and the message names
    // the field.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", Header.class);
    view = Utils.findRequiredView(source, R.id.swQuickDownload, "field 'mSwQuickDownload' and method 'clickQuickDownload'");
    target.mSwQuickDownload = Utils.castView(view, R.id.swQuickDownload, "field 'mSwQuickDownload'", Switch.class);
    // Kept so that unbind can remove the click listener.
    viewQuickDownload = view;
    // The debouncing listener drops further clicks until the main looper runs, which is why the
    // tests idle after each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQuickDownload();
      }
    });
    target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'mRvFiles'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mAdBanner = Utils.findRequiredViewAsType(source, R.id.adBanner, "field 'mAdBanner'", AdModBanner.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mSwQuickDownload = null;
    target.mRvFiles = null;
    target.mProgressBar = null;
    target.mAdBanner = null;

    viewQuickDownload.setOnClickListener(null);
    viewQuickDownload = null;
  }
}
