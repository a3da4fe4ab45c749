package c.d.b.a.v0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** A data source. */
public interface k {
    /** Opens the URI. */
    InputStream a(Uri uri) throws IOException;

    /** A data source factory. */
    interface a_2 {
        k a();
    }
}
