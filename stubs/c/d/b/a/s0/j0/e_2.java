package c.d.b.a.s0.j0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import c.d.b.a.s0.t;
import c.d.b.a.v0.k;

/** SmoothStreaming media. */
public final class e_2 {
    private e_2() {
    }

    /** Its media source factory: the manifest is opened through the manifest data source. */
    public static final class b_2 extends t.b_2 {
        public b_2(c.d.b.a.s0.j0.b_2.a_2 chunkSourceFactory, k.a_2 manifestDataSourceFactory) {
            // This is single-file media here; the library parses SmoothStreaming manifests.
            super(manifestDataSourceFactory);
        }
    }
}
