package c.d.b.a.s0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.net.Uri;
import android.os.Handler;

import c.d.b.a.v0.k;

/** Single-file media (mp4 and the like). */
public final class t {
    private t() {
    }

    /** Its media source factory. */
    public static class b_2 {
        private final k.a_2 dataSourceFactory;

        public b_2(k.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public v a(Uri uri, Handler handler, w eventListener) {
            // Ignores the handler and listener, which the library's factory registers.
            return new v(uri, dataSourceFactory);
        }
    }
}
