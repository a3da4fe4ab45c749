package com.google.android.exoplayer2.ui.o;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import c.d.b.a.x0.r.d_2;

/** The projection renderer. This stand-in keeps the projection and draws nothing. */
final class e_2 {
    private d_2 projection;

    /** Initialises. */
    void a() {
    }

    void a(d_2 projection) {
        this.projection = projection;
    }

    /** Draws the texture with the matrix for one eye: nothing to draw here. */
    void a(int textureId, float[] mvpMatrix, int eye) {
    }

    /** Whether the projection is supported: every one is, as none is drawn. */
    static boolean b(d_2 projection) {
        // Always true here; the library's renderer rejects some projection meshes.
        return true;
    }
}
