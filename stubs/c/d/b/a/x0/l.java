package c.d.b.a.x0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.content.Context;
import android.os.Handler;

import c.d.b.a.d0;
import c.d.b.a.p0.c_2;

/** The video renderer. */
public class l implements d0 {
    /**
     * Ignores every argument and renders nothing, unlike the library's renderer.
     */
    public l(Context context, c_2 codecSelector, long allowedJoiningTimeMs,
             c.d.b.a.n0.l<?> drmSessionManager,
             boolean playClearSamplesWithoutKeys, Handler eventHandler, q eventListener,
             int maxDroppedFramesToNotify) {
    }
}
