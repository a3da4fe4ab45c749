package c.d.b.a.w0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** Assertions. */
public final class e_2 {
    private e_2() {
    }

    /** Checks that the reference is not null and returns it. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
