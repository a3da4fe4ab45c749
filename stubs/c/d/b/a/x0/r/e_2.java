package c.d.b.a.x0.r;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** The projection decoder: this stand-in decodes none. */
public final class e_2 {
    private e_2() {
    }

    /** Null: the data can't be decoded here. */
    public static d_2 a(byte[] projectionData, int stereoMode) {
        return null;
    }
}
