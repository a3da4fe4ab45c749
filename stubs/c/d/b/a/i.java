package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** A playback error; its cause is the reason. */
public class i extends Exception {
    /**
     * Holds only a cause; the library's exception also carries an error type.
     */
    public i(Throwable cause) {
        super(cause);
    }
}
