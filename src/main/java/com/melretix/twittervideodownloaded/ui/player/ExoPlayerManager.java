/*
 * Builds a player for a URL, attaches it to a PlayerView, and turns state changes, video size
 * changes and taps into calls on one PlayerListener. play creates the player, gives it a media
 * source from the URL, seeks to the stored resume position, then registers the state listener and
 * the touch listener. The player field is the state the other public methods share: seekTo, start
 * and both release methods skip their work while it is null. The state callbacks set the
 * controller timeout and add or clear the window's keep-screen-on flag when the context is an
 * Activity.
 */
package com.melretix.twittervideodownloaded.ui.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import c.d.b.a.a0;
import c.d.b.a.i0;
import c.d.b.a.j0;
import c.d.b.a.s0.d0;
import c.d.b.a.s0.h0.i;
import c.d.b.a.s0.i0.l;
import c.d.b.a.s0.j0.b_2;
import c.d.b.a.s0.t;
import c.d.b.a.s0.v;
import c.d.b.a.s0.w;
import c.d.b.a.u0.a_2;
import c.d.b.a.u0.c_2;
import c.d.b.a.u0.h;
import c.d.b.a.v0.k;
import c.d.b.a.v0.p;
import c.d.b.a.v0.r;
import c.d.b.a.v0.x;
import c.d.b.a.w0.h0;
import c.d.b.a.x0.o;
import c.d.b.a.x0.q;
import c.d.b.a.z;

import com.melretix.twittervideodownloaded.R;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

public class ExoPlayerManager {
    private static final String TAG = "ExoPlayerManager";
    /**
     * One static instance shared by every manager. Only buildDataSourceFactory(true) passes it on.
     */
    private static final p BANDWIDTH_METER = new p();
    /**
     * Built once in the constructor by h0.a from the context and the app name, then handed to the
     * HTTP data source factory.
     */
    private String userAgent;
    /**
     * Null before play and after either release method. Callers test getPlayer() for null to
     * decide whether to build a new one.
     */
    private i0 player;
    private Context context;
    private PlayerListener listener;
    private PlayerView playerView;
    /**
     * 0 until the first video size callback. After that it is 2 when width >= height and 1
     * otherwise, and a double tap passes it to onTouchGesture.
     */
    private int videoOrientation = 0;
    /**
     * ACTION_UP time from System.currentTimeMillis(). It starts at 0, so the first tap gives a gap
     * far above 300 ms and never counts as a double tap.
     */
    private long lastTapTime = 0;
    /**
     * Built once in the constructor with its own p instance and used for every media type in
     * createMediaSource.
     */
    private final k.a_2 dataSourceFactory;
    /**
     * Set by releaseKeepingPosition before the player is released. play seeks to it, so a rebuilt
     * player continues where the old one stopped. It starts at 0.
     */
    private long resumePosition;

    public ExoPlayerManager(Context context) {
        this.context = context;
        this.userAgent = h0.a(context, context.getString(R.string.app_name));
        dataSourceFactory = new r(context, h0.a(context, context.getString(R.string.app_name)), new p());
    }

    /**
     * Picks the builder from an integer type. The type comes from the URI when overrideExtension
     * is null or empty; otherwise it comes from '.' plus the extension, so "mp4" is looked up as
     * ".mp4". Types 0 and 1 pair dataSourceFactory with a second factory from
     * buildDataSourceFactory(false). Types 2 and 3 use dataSourceFactory alone. Any other value
     * throws IllegalStateException.
     */
    private v createMediaSource(Uri uri, String overrideExtension, Handler mainHandler, w eventLogger) {
        int type = TextUtils.isEmpty(overrideExtension) ? h0.a(uri) : h0.d('.' + overrideExtension);
        switch (type) {
            case 0:
                return new c.d.b.a.s0.h0.f_2.d_2(
                        new i.a_2(dataSourceFactory), buildDataSourceFactory(false)).a(uri, mainHandler, eventLogger);
            case 1:
                return new c.d.b.a.s0.j0.e_2.b_2(
                        new b_2.a_2(dataSourceFactory), buildDataSourceFactory(false)).a(uri, mainHandler, eventLogger);
            case 2:
                return new l.b_2(
                        dataSourceFactory).a(uri, mainHandler, eventLogger);
            case 3:
                return new t.b_2(
                        dataSourceFactory).a(uri, mainHandler, eventLogger);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private k.a_2 buildDataSourceFactory(p bandwidthMeter) {
        return new r(
                context, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    /**
     * false sends a null meter down to both r and the HTTP factory; true sends the static
     * BANDWIDTH_METER.
     */
    private k.a_2 buildDataSourceFactory(boolean useBandwidthMeter) {
        return buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    private x.b_2 buildHttpDataSourceFactory(p bandwidthMeter) {
        return new c.d.b.a.v0.t(
                userAgent, bandwidthMeter);
    }


    /**
     * Adds a new anonymous listener to the current player on each call. play calls it once per
     * newly built player, so each player gets one listener.
     */
    private void addPlayerListener() {
        if (player == null) {
            return;
        }
        player.a(new a0.a_2() {
            @Override
            public void a(j0 timeline, Object manifest, int reason) {
                z.a(this, timeline, manifest, reason);
            }

            @Override
            public void a(d0 trackGroups, h trackSelections) {

            }

            @Override
            public void a(c.d.b.a.x playbackParameters) {

            }

            @Override
            public void a(boolean isLoading) {

            }

            // State 2 calls onPlaying and, when player.G() is true, sets the controller timeout to
            // -1; in PlayerView zero or less keeps the controller visible. States 1, 3 and 4 set a
            // 5000 ms timeout with hide-on-touch and call onIdle, onReady or onEnded. States 1 and
            // 4, and state 3 with G() false, break to clearKeepScreenOn. State 2, state 3 with G()
            // true, and unknown states return before it.
            @Override
            public void a(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case 2:
                        if (listener != null) {
                            listener.onPlaying();
                        }
                        if (player.G()) {
                            Log.d(TAG, "Change time");
                            playerView.setControllerShowTimeoutMs(-1);
                            playerView.b();
                        }
                        Log.d(TAG, "onPlayerStateChanged: STATE_BUFFERING");
                        return;
                    case 1:
                        playerView.setControllerShowTimeoutMs(5000);
                        playerView.setControllerHideOnTouch(true);
                        Log.d(TAG, "onPlayerStateChanged: STATE_IDLE");
                        if (listener != null) {
                            listener.onIdle();
                        }
                        break;
                    case 3:
                        playerView.setControllerShowTimeoutMs(5000);
                        playerView.setControllerHideOnTouch(true);
                        playerView.b();
                        if (listener != null) {
                            listener.onReady();
                        }
                        Log.d(TAG, "onPlayerStateChanged: STATE_READY");
                        if (player.G()) {
                            // Still playing, so the screen stays on
                            keepScreenOn();
                            return;
                        }
                        break;
                    case 4:
                        playerView.setControllerShowTimeoutMs(5000);
                        playerView.setControllerHideOnTouch(true);
                        playerView.b();
                        if (listener != null) {
                            listener.onEnded();
                        }
                        Log.d(TAG, "onPlayerStateChanged: STATE_ENDED");
                        break;
                    default:
                        return;
                }
                clearKeepScreenOn();
            }

            @Override
            public void b(int repeatMode) {

            }

            @Override
            public void b(boolean shuffleModeEnabled) {

            }

            @Override
            public void c(int reason) {

            }

            @Override
            public void b() {

            }

            @Override
            public void a(c.d.b.a.i error) {
                // Handles an error while playing the media file
                playerView.setControllerShowTimeoutMs(5000);
                playerView.setControllerHideOnTouch(true);
                playerView.b();
                if (listener != null) {
                    // The listener gets the cause's message, or an empty string when that message
                    // is null or empty.
                    String content = "";
                    if (!TextUtils.isEmpty(error.getCause().getMessage())) {
                        content = error.getCause().getMessage();
                    }
                    listener.onError(content);
                }
                Log.d(TAG, "onPlayerError");
                clearKeepScreenOn();
            }
        });
    }

    /**
     * Only an Activity context has a window to flag. With any other context this method and
     * clearKeepScreenOn do nothing.
     */
    private void keepScreenOn() {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Detects double taps from the times of ACTION_UP events. Example: ups at 1000 and 1250 ms
     * give 250 < 300, so the second up calls onTouchGesture. A third up at 1400 gives 150 and
     * fires again, because lastTapTime moves on every up.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener() {
        if (playerView != null) {
            playerView.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            switch (event.getActionMasked()) {
                                case MotionEvent.ACTION_DOWN:
                                    Log.d(TAG, "Action was DOWN");
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    Log.d(TAG, "Action was MOVE");
                                    break;
                                case MotionEvent.ACTION_UP:
                                    long currentTime = System.currentTimeMillis();
                                    long recentDuration = currentTime - lastTapTime;
                                    // Two taps within 300 ms count as a double tap
                                    if (recentDuration < 300L) {
                                        if (listener != null) {
                                            listener.onTouchGesture(videoOrientation);
                                        }
                                    }
                                    lastTapTime = currentTime;
                                // ACTION_UP falls through to here, which only breaks.
                                default:
                                    break;
                            }
                            // Returning false leaves the touch unconsumed, so PlayerView still
                            // handles every event itself.
                            return false;
                        }
                    });
        }
    }

    private void clearKeepScreenOn() {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public i0 getPlayer() {
        return player;
    }

    /**
     * Seek to a new position in the media
     */
    public void seekTo(int time) {
        if (player != null) {
            player.a(time);
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * A player already held is replaced, not released, so callers release it first or call this
     * only when getPlayer() is null, as clickPlayVideo does. With a null url the player is
     * attached to the view but gets no media source.
     */
    public void play(PlayerView playerView, String url, boolean autoPlay) {
        Log.d(ExoPlayerManager.class.getSimpleName(), "Play url: " + url);
        p bandwidthMeter = new p();
        a_2.a_3 videoTrackSelectionFactory =
                new a_2.a_3(bandwidthMeter);
        c_2 trackSelector =
                new c_2(videoTrackSelectionFactory);
        c.d.b.a.f_2 loadControl = new c.d.b.a.f_2();
        // We need to create Exoplayer
        player = c.d.b.a.k.a(context, new CustomRendererFactory(context), trackSelector, loadControl);
        player.a(new i0.c_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(int width, int height) {
                o.a(this, width, height);
            }

            @Override
            public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                Log.d("onVideoSizeChanged", "width=" + width + "height=" + height);
                // A square frame counts as landscape: 1080x1080 sets 2 and 720x1280 sets 1.
                if (width >= height) {
                    // landscape
                    videoOrientation = 2;
                } else {
                    // portrait
                    videoOrientation = 1;
                }
            }
        });
        playerView.setPlayer(player);
        if (url != null) {
            Uri uri = Uri.parse(url);
            // No extension override, so createMediaSource takes the type from the URI.
            v mediaSource = createMediaSource(uri, null, null, null);
            player.a(mediaSource);
            // The player is read back from the view, which holds the one set just above.
            playerView.getPlayer().a(autoPlay);
        }
        // Must be stored before addPlayerListener and setTouchListener, because their listeners
        // use this field.
        this.playerView = playerView;
        // resumePosition is 0 until releaseKeepingPosition stores a value. release() leaves it
        // unchanged, so any later build still seeks to the last kept position.
        seekTo((int) resumePosition);
        addPlayerListener();
        setTouchListener();
    }

    public void setResizeMode(int mode) {
        // Uses the view stored by play, so play must have run first.
        playerView.setResizeMode(mode);
    }

    public boolean getPlayWhenReady() {
        return player != null && player.G();
    }

    /**
     * Clears the keep-screen-on flag even when there is no player.
     */
    public void pause() {
        if (player != null) {
            if (player.G()) {
                player.a(false);
            }
        }
        clearKeepScreenOn();
    }

    public void release() {
        if (player != null) {
            player.a();
            player = null;
        }
    }

    /**
     * Remembers the current position and releases the player
     */
    public void releaseKeepingPosition() {
        if (player != null) {
            // Read before the player is released, since the field is null afterwards.
            resumePosition = player.D();
            player.a();
            player = null;
        }
    }

    /**
     * Unlike pause, nothing happens at all without a player, including the screen flag.
     */
    public void start() {
        if (player != null) {
            if (!player.G()) {
                player.a(true);
            }
            keepScreenOn();
        }
    }

    /**
     * Lets the superclass fill out, then removes the entry at index 0 and appends one built here.
     * It reuses the same context, session manager, joining time, handler and listener, plus false
     * and 50. out must hold at least one entry after super.a, and the new entry ends up last
     * rather than at index 0.
     */
    static class CustomRendererFactory extends c.d.b.a.h {
        CustomRendererFactory(Context context) {
            super(context);
        }

        @Override
        protected void a(Context context, c.d.b.a.n0.l<c.d.b.a.n0.p> drmSessionManager,
                         long allowedVideoJoiningTimeMs,
                         Handler eventHandler, q videoRendererEventListener,
                         int extensionRendererMode, ArrayList<c.d.b.a.d0> out) {

            super.a(context, drmSessionManager, allowedVideoJoiningTimeMs,
                    eventHandler, videoRendererEventListener, extensionRendererMode, out);
            // Replace the first default renderer with one built here
            out.remove(0);
            out.add(new c.d.b.a.x0.l(context, c.d.b.a.p0.c_2.b,
                    allowedVideoJoiningTimeMs, drmSessionManager, false, eventHandler,
                    videoRendererEventListener, 50));
        }
    }

    /**
     * Called from the state listener added by addPlayerListener and from the touch listener. No
     * method runs when no listener is set.
     */
    public interface PlayerListener {
        void onError(String message);

        void onReady();

        void onIdle();

        void onPlaying();

        void onEnded();

        void onTouchGesture(int videoOrientation);
    }
}
