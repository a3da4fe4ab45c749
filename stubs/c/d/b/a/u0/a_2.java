package c.d.b.a.u0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import c.d.b.a.v0.p;

/** Adaptive track selection. */
public final class a_2 {
    private a_2() {
    }

    /** Its factory. */
    public static final class a_3 {
        /**
         * Ignores the meter, which the library uses.
         */
        public a_3(p bandwidthMeter) {
        }
    }
}
