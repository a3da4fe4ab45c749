package c.d.b.a.v0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A bandwidth meter. */
public class p {
}
