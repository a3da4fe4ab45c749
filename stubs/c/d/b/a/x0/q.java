package c.d.b.a.x0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A video renderer event listener. */
public interface q {
}
