package c.d.b.a.n0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A DRM session manager. */
public interface l<T> {
}
