package c.d.b.a.x0.r;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.opengl.Matrix;

import c.d.b.a.w0.d0;

/** Frame rotations queued by timestamp. */
public final class c_2 {
    private final d0<float[]> rotations = new d0<>();

    /** Resets. */
    public void a() {
        rotations.a();
    }

    public void a(long timestampUs, float[] rotation) {
        rotations.a(timestampUs, rotation.clone());
    }

    /** Polls the rotation for the timestamp into the matrix; false when there is none. */
    public boolean a(float[] matrix, long timestampUs) {
        float[] rotation = rotations.a(timestampUs);
        if (rotation == null) {
            return false;
        }
        Matrix.setIdentityM(matrix, 0);
        // This is a raw copy; the library reads an angle-axis rotation, builds a matrix from it
        // and recenters it.
        System.arraycopy(rotation, 0, matrix, 0, Math.min(rotation.length, matrix.length));
        return true;
    }
}
