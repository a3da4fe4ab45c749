package c.d.b.a.s0.j0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import c.d.b.a.v0.k;

/** SmoothStreaming chunk source. */
public interface b_2 {
    /** Its factory. */
    final class a_2 {
        /**
         * Drops the factory that the library keeps.
         */
        public a_2(k.a_2 dataSourceFactory) {
        }
    }
}
