package c.d.b.a.s0.i0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import c.d.b.a.s0.t;
import c.d.b.a.v0.k;

/** HLS media. */
public final class l {
    private l() {
    }

    /** Its media source factory: the playlist is opened through the data source. */
    public static final class b_2 extends t.b_2 {
        public b_2(k.a_2 dataSourceFactory) {
            // This is single-file media here; the library parses HLS playlists.
            super(dataSourceFactory);
        }
    }
}
