package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** The default load control. */
public class f_2 {
}
