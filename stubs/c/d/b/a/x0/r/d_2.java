package c.d.b.a.x0.r;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A projection. */
public final class d_2 {
    public final int stereoMode;

    private d_2(int stereoMode) {
        this.stereoMode = stereoMode;
    }

    /** The equirectangular projection. */
    public static d_2 a(int stereoMode) {
        // Builds no sphere mesh, unlike the library.
        return new d_2(stereoMode);
    }
}
