package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** The event listener's default bodies. */
public final class z {
    private z() {
    }

    /** Timeline changed: nothing to do by default. */
    public static void a(a0.a_2 listener, j0 timeline, Object manifest, int reason) {
    }
}
