package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** Playback parameters. */
public class x {
}
