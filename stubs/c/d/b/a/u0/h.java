package c.d.b.a.u0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A track selection array. */
public class h {
}
