package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A media format. */
public class o {
    /** Projection data, or null. */
    public byte[] s;
    /** Stereo mode, -1 when unset. */
    public int r_2 = -1;
}
