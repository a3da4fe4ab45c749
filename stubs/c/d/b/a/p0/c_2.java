package c.d.b.a.p0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A codec selector. */
public interface c_2 {
    /** The default one. */
    c_2 b = new c_2() {
    };
}
