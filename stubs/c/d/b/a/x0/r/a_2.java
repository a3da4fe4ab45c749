package c.d.b.a.x0.r;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A camera motion listener. */
public interface a_2 {
    void a(long timeUs, float[] rotation);

    /** Resets. */
    void a();
}
