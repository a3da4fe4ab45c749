package c.d.b.a;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

/** The player. */
public interface a0 {
    /** Sets play-when-ready. */
    void a(boolean playWhenReady);

    /** The player's event listener. */
    interface a_2 {
        void a(j0 timeline, Object manifest, int reason);

        void a(c.d.b.a.s0.d0 trackGroups, c.d.b.a.u0.h trackSelections);

        void a(x playbackParameters);

        void a(boolean isLoading);

        /** States: 1 idle, 2 buffering, 3 ready, 4 ended. */
        void a(boolean playWhenReady, int playbackState);

        void b(int repeatMode);

        void b(boolean shuffleModeEnabled);

        void c(int reason);

        void b();

        void a(i error);
    }
}
