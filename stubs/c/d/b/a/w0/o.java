package c.d.b.a.w0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.util.Log;

/** Logging. */
public final class o {
    private o() {
    }

    /** Logs an error. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
