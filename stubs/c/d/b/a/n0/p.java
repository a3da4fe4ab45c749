package c.d.b.a.n0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** Framework media crypto. */
public class p {
}
