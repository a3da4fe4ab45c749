package c.d.b.a.s0.h0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import c.d.b.a.s0.t;
import c.d.b.a.v0.k;

/** DASH media. */
public final class f_2 {
    private f_2() {
    }

    /** Its media source factory: the manifest is opened through the manifest data source. */
    public static final class d_2 extends t.b_2 {
        public d_2(i.a_2 chunkSourceFactory, k.a_2 manifestDataSourceFactory) {
            // Opens the manifest as single-file media, unlike the library's DASH source.
            super(manifestDataSourceFactory);
        }
    }
}
