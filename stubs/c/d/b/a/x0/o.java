package c.d.b.a.x0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import c.d.b.a.i0;

/** The video listener's default bodies. */
public final class o {
    private o() {
    }

    /** Surface size changed: nothing to do by default. */
    public static void a(i0.c_2 listener, int width, int height) {
    }
}
