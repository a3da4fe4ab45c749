package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Builds players. */
public final class k {
    private k() {
    }

    public static i0 a(Context context, h renderersFactory, c.d.b.a.u0.c_2 trackSelector, f_2 loadControl) {
        // The main looper is always used here; the library prefers the calling thread's looper.
        Handler handler = new Handler(Looper.getMainLooper());
        ArrayList<d0> renderers = new ArrayList<>();
        renderersFactory.a(context, null, 5000, handler, null, 0, renderers);
        return new i0(handler, renderers);
    }
}
