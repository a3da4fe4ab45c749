/*
 * Finds the nine view fields of PlayerFullScreenActivity and wires four click listeners to
 * clickPlayVideo, clickBack, clickExitAd and clickOption. The views that get listeners are kept in
 * fields so unbind can detach them. unbind clears the target first and throws on a second call.
 */
package com.melretix.twittervideodownloaded.ui.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretix.twittervideodownloaded.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerFullScreenActivity_ViewBinding implements Unbinder {
  private PlayerFullScreenActivity target;

  /**
   * Views that got a click listener, kept only so unbind can remove it.
   */
  private View viewPlay;

  private View viewBack;

  private View viewExitAd;

  private View viewOption;

  public PlayerFullScreenActivity_ViewBinding(final PlayerFullScreenActivity target,
      View source) {
    this.target = target;

    // Reused for each id that needs a listener, whether or not it also fills a field.
    View view;
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", PlayerView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressView'", CircularProgressView.class);
    target.mFrButtonFullScreen = Utils.findRequiredViewAsType(source, R.id.frButtonFullScreen, "field 'mFrButtonFullScreen'", FrameLayout.class);
    target.mPhotoThumbnail = Utils.findRequiredViewAsType(source, R.id.imgVideoThumbnail, "field 'mPhotoThumbnail'", PhotoView.class);
    // exo_play is both the mImgPlay field and the play click target, so it is found untyped and
    // then cast.
    view = Utils.findRequiredView(source, R.id.exo_play, "field 'mImgPlay' and method 'clickPlayVideo'");
    target.mImgPlay = Utils.castView(view, R.id.exo_play, "field 'mImgPlay'", ImageView.class);
    viewPlay = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlayVideo();
      }
    });
    target.mFrameButtonPlay = Utils.findRequiredViewAsType(source, R.id.frButtonPlay, "field 'mFrameButtonPlay'", FrameLayout.class);
    target.mLlAds = Utils.findRequiredViewAsType(source, R.id.llAds, "field 'mLlAds'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'clickBack'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.mLLProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'mLLProgress'", LinearLayout.class);
    // imgExitAd and imgOption fill no field; only their views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgExitAd, "method 'clickExitAd'");
    viewExitAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExitAd();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgOption, "method 'clickOption'");
    viewOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOption();
      }
    });
  }

  @Override
  public void unbind() {
    PlayerFullScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.mPlayerView = null;
    target.mProgressView = null;
    target.mFrButtonFullScreen = null;
    target.mPhotoThumbnail = null;
    target.mImgPlay = null;
    target.mFrameButtonPlay = null;
    target.mLlAds = null;
    target.mImgBack = null;
    target.mLLProgress = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewExitAd.setOnClickListener(null);
    viewExitAd = null;
    viewOption.setOnClickListener(null);
    viewOption = null;
  }
}
