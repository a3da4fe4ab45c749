package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A renderer. */
public interface d0 {
}
