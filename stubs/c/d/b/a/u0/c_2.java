package c.d.b.a.u0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** The default track selector. */
public class c_2 {
    /**
     * Ignores the factory, unlike the library.
     */
    public c_2(a_2.a_3 trackSelectionFactory) {
    }
}
