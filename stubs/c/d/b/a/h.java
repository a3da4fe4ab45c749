package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.content.Context;
import android.os.Handler;

import c.d.b.a.n0.l;
import c.d.b.a.n0.p;
import c.d.b.a.x0.q;

import java.util.ArrayList;

/** The default renderers factory. */
public class h {
    public h(Context context) {
    }

    /** Builds the video renderers: adds the default video renderer to out. */
    protected void a(Context context, l<p> drmSessionManager, long allowedVideoJoiningTimeMs,
                     Handler eventHandler, q videoRendererEventListener, int extensionRendererMode,
                     ArrayList<d0> out) {
        // Ignores extensionRendererMode; the library also adds extension renderers unless that
        // mode is off.
        out.add(new c.d.b.a.x0.l(context, c.d.b.a.p0.c_2.b, allowedVideoJoiningTimeMs,
                drmSessionManager, false, eventHandler, videoRendererEventListener, 50));
    }
}
