package c.d.b.a.s0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A media source event listener. */
public interface w {
}
