package c.d.b.a.x0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import c.d.b.a.o;

/** A video frame metadata listener. */
public interface m {
    void a(long presentationTimeUs, long releaseTimeNs, o format);
}
