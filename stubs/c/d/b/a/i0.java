package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.os.Handler;
import android.os.SystemClock;

import c.d.b.a.s0.v;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player. It decodes and draws nothing: preparing reads the source's MP4 header, and the
 * position runs with the clock while playing and ready, up to the duration, where it ends.
 * Listener calls are posted on the handler's looper.
 */
public class i0 implements a0 {
    private final Handler handler;
    private final ArrayList<d0> renderers;
    private final List<a0.a_2> listeners = new CopyOnWriteArrayList<>();
    private final List<c_2> videoListeners = new CopyOnWriteArrayList<>();
    private final Runnable end = () -> setState(4);
    private boolean playWhenReady;
    private int state = 1;
    private long durationMs;
    private long positionMs;
    private long positionTakenAt;

    i0(Handler handler, ArrayList<d0> renderers) {
        this.handler = handler;
        this.renderers = renderers;
    }

    /** Adds an event listener. */
    public void a(a0.a_2 listener) {
        listeners.add(listener);
    }

    /** Adds a video listener. */
    public void a(c_2 listener) {
        videoListeners.add(listener);
    }

    /** Prepares with a media source. */
    public void a(v mediaSource) {
        setState(2);
        try {
            // The header is read on the calling thread before prepare returns, whereas the library
            // prepares on its own playback thread.
            mediaSource.readHeader();
        } catch (IOException e) {
            i error = new i(e);
            handler.post(() -> {
                for (a0.a_2 listener : listeners) listener.a(error);
            });
            setState(1);
            return;
        }
        durationMs = mediaSource.durationMs;
        handler.post(() -> {
            // Rotation 0 and pixel ratio 1 are fixed here, whereas the library reports the
            // stream's values; the first-frame callback is never made.
            for (c_2 listener : videoListeners) listener.a(mediaSource.width, mediaSource.height, 0, 1f);
        });
        setState(3);
    }

    @Override
    public void a(boolean playWhenReady) {
        syncPosition();
        this.playWhenReady = playWhenReady;
        // A state event is posted even when nothing changed, whereas the library notifies
        // listeners only on a change.
        reportState();
    }

    public boolean G() {
        return playWhenReady;
    }

    /** Seeks to a position in ms; out of the ended state. */
    public void a(long positionMs) {
        this.positionMs = positionMs;
        positionTakenAt = SystemClock.elapsedRealtime();
        if (state == 4) {
            state = 3;
        }
        reportState();
    }

    /** The position in ms. */
    public long D() {
        if (!playWhenReady || state != 3) {
            return positionMs;
        }
        return Math.min(durationMs, positionMs + SystemClock.elapsedRealtime() - positionTakenAt);
    }

    /** Releases: no more events. */
    public void a() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        videoListeners.clear();
    }

    private void setState(int state) {
        syncPosition();
        this.state = state;
        reportState();
    }

    private void syncPosition() {
        positionMs = D();
        positionTakenAt = SystemClock.elapsedRealtime();
    }

    /** Posts the state to the listeners, and schedules the end while playing. */
    private void reportState() {
        boolean playWhenReady = this.playWhenReady;
        int state = this.state;
        handler.post(() -> {
            for (a0.a_2 listener : listeners) listener.a(playWhenReady, state);
        });
        handler.removeCallbacks(end);
        if (playWhenReady && state == 3) {
            handler.postDelayed(end, durationMs - positionMs);
        }
    }

    /** The video listener. */
    public interface c_2 {
        /** First frame rendered. */
        void a();

        void a(int width, int height);

        void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }
}
