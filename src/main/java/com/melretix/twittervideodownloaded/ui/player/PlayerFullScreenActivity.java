/*
 * Plays one local video or GIF full screen from a file path passed in the intent. It reacts to
 * ExoPlayerManager callbacks by showing or hiding a progress view, thumbnail and controls.
 * initData attaches the presenter, reads the extras, then builds and starts the player. onError
 * and onIdle set playbackError, and the next play click then releases the player keeping its
 * position and builds a new one. Back and destroy release the player, pause pauses it, and a GIF
 * restarts on every resume.
 */
package com.melretix.twittervideodownloaded.ui.player;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.dialog.MessageDialog;
import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.base.BaseActivity;
import com.melretix.twittervideodownloaded.ui.base.BasePresenter;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;

public class PlayerFullScreenActivity extends BaseActivity implements ExoPlayerManager.PlayerListener, FullScreenPlayerView {
    @BindView(R.id.player_view)
    PlayerView mPlayerView;
    @BindView(R.id.progress_view)
    CircularProgressView mProgressView;
    @BindView(R.id.frButtonFullScreen)
    FrameLayout mFrButtonFullScreen;
    @BindView(R.id.imgVideoThumbnail)
    PhotoView mPhotoThumbnail;
    @BindView(R.id.exo_play)
    ImageView mImgPlay;
    @BindView(R.id.frButtonPlay)
    FrameLayout mFrameButtonPlay;
    @BindView(R.id.llAds)
    LinearLayout mLlAds;
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.llProgress)
    LinearLayout mLLProgress;
    private ExoPlayerManager playerManager;
    /**
     * Stays null when the extras are missing or invalid. initPlayer then attaches a player with no
     * media.
     */
    private String videoPath;
    private File videoFile;
    private PlayerFilePresenter filePresenter;
    /**
     * 0 for resize mode 0, otherwise the mode the last double tap set, 1 or 2.
     */
    private int fullScreenState = 0;
    /**
     * Set by onError and onIdle and cleared by clickPlayVideo. While set, double taps are ignored.
     */
    private boolean playbackError;
    private boolean isGif;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_full_screen;
    }

    @Override
    public BasePresenter createPresenter() {
        // Also kept in a field because initData and clickOption call its own methods.
        filePresenter = new PlayerFilePresenter();
        return filePresenter;
    }

    @Override
    public void onConnectivityChanged() {

    }

    /**
     * Read intent extras to get information
     */
    private void readIntentExtras() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        String fileName = getIntent().getStringExtra("arg_path_photo");
        isGif = getIntent().getBooleanExtra("arg_gif", false);
        // videoFile is assigned inside the test, so it is set only when the name is non-empty. A
        // missing or absent file shows a toast and finishes, leaving videoPath null.
        if (TextUtils.isEmpty(fileName) || !(videoFile = new File(fileName)).exists()) {
            Toast.makeText(this, getString(R.string.can_not_open_video), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        videoPath = fileName;
    }

    /**
     * play starts with autoPlay true, then start adds the keep-screen-on flag. For a GIF the
     * progress row and play controls are hidden, and the controller no longer hides on touch.
     */
    private void initPlayer() {
        if (playerManager == null) {
            playerManager = new ExoPlayerManager(this);
        }
        playerManager.setListener(this);
        playerManager.play(mPlayerView, videoPath, true);
        mFrButtonFullScreen.setVisibility(View.GONE);
        mPhotoThumbnail.setZoomable(false);
        playerManager.start();
        mProgressView.setVisibility(View.VISIBLE);
        mPhotoThumbnail.setVisibility(View.GONE);
        if (isGif) {
            mLLProgress.setVisibility(View.GONE);
            mImgPlay.setVisibility(View.GONE);
            mFrameButtonPlay.setVisibility(View.GONE);
            mPlayerView.setControllerHideOnTouch(false);
        }
    }

    private void showErrorDialog(String message) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setCanceledOnTouchOutside(false);
        builder.setMessage(message);
        // OK goes through onBackPressed, which releases the player before finishing.
        builder.setPositiveButton(getString(R.string.text_ok), v -> onBackPressed());
        builder.build().show();
    }

    public void pausePlayer() {
        if (playerManager != null) {
            playerManager.pause();
            mPlayerView.b();
            if (mProgressView.getVisibility() == View.VISIBLE) {
                mProgressView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        filePresenter.attachView(this);
        readIntentExtras();
        initPlayer();
    }

    @Override
    public void onError(String message) {
        playbackError = true;
        // Pauses rather than releases, so clickPlayVideo can later call releaseKeepingPosition and
        // rebuild from the same point.
        playerManager.pause();
        if (mProgressView.getVisibility() == View.VISIBLE) {
            mProgressView.setVisibility(View.GONE);
        }
        showErrorDialog(getString(R.string.can_not_open_video));
    }

    @Override
    public void onEnded() {
        if (mProgressView.getVisibility() == View.VISIBLE) {
            mProgressView.setVisibility(View.GONE);
        }
        // The player exists here, since this callback comes from a player that play built.
        playerManager.seekTo(0);
        // A GIF keeps looping, a video stops at the end
        playerManager.getPlayer().a(isGif);
    }

    @OnClick(R.id.imgBack)
    void clickBack() {
        onBackPressed();
    }

    @OnClick(R.id.imgExitAd)
    void clickExitAd() {
        if (mLlAds != null) {
            mLlAds.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imgOption)
    void clickOption() {
        filePresenter.showOptionsDialog(videoPath);
    }

    @OnClick(R.id.exo_play)
    void clickPlayVideo() {
        if (mPhotoThumbnail.getVisibility() == View.VISIBLE) {
            mPhotoThumbnail.setVisibility(View.GONE);
        }
        // After an error or idle state, the manager's releaseKeepingPosition keeps the position and
        // releases the player. getPlayer then returns null, and the block below builds a new player
        // that seeks back to the kept position.
        if (playbackError) {
            playerManager.releaseKeepingPosition();
        }
        playbackError = false;
        if (playerManager.getPlayer() == null) {
            playerManager.play(mPlayerView, videoPath, true);
        }
        // Stays visible until onReady, onIdle, onError or onEnded hides it.
        mProgressView.setVisibility(View.VISIBLE);
        playerManager.start();
    }

    @Override
    public void onPlaying() {
        // Once the play button is hidden, the controller stops hiding on touch. The spinner comes
        // back only when getPlayWhenReady is true, for example when playback pauses to buffer.
        if (mImgPlay.getVisibility() != View.VISIBLE) {
            mPlayerView.setControllerHideOnTouch(false);
        }
        if (mProgressView.getVisibility() == View.GONE) {
            if (playerManager.getPlayWhenReady()) {
                mProgressView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Toggles the resize mode on a double tap: 2 is a landscape video, 1 a portrait one.
     */
    @Override
    public void onTouchGesture(int videoOrientation) {
        // Resize changes are ignored while the player is in error or idle.
        if (playbackError) {
            return;
        }
        // Each branch alternates between 0 and a fill mode: landscape uses 2, portrait 1, and
        // orientation 0 (size not yet known) acts like landscape. Example: a portrait video at
        // state 0 goes to mode 1 and state 1, and the next double tap goes back to mode 0.
        if (videoOrientation == 2) {
            if (fullScreenState == 0) {
                playerManager.setResizeMode(2);
                fullScreenState = 2;
            } else {
                playerManager.setResizeMode(0);
                fullScreenState = 0;
            }
        } else if (videoOrientation == 1) {
            if (fullScreenState == 0) {
                playerManager.setResizeMode(1);
                fullScreenState = 1;
            } else {
                playerManager.setResizeMode(0);
                fullScreenState = 0;
            }
        } else {
            if (fullScreenState == 0) {
                playerManager.setResizeMode(2);
                fullScreenState = 2;
            } else {
                playerManager.setResizeMode(0);
                fullScreenState = 0;
            }
        }
    }


    @Override
    public void onIdle() {
        // Idle is treated like an error, so the next play click rebuilds the player at its kept
        // position.
        playbackError = true;
        if (mProgressView.getVisibility() == View.VISIBLE) {
            mProgressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReady() {
        if (mProgressView.getVisibility() == View.VISIBLE) {
            mProgressView.setVisibility(View.GONE);
        }
        if (mPhotoThumbnail.getVisibility() == View.VISIBLE) {
            mPhotoThumbnail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (playerManager != null) {
            // release leaves the player null, so the later onDestroy release finds nothing to do.
            playerManager.release();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerManager != null) {
            playerManager.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a GIF plays again on resume, and it goes through clickPlayVideo so an errored
        // player is rebuilt. A video stays paused after onPause.
        if (isGif) {
            clickPlayVideo();
        }
    }
}
