package c.d.b.a.w0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;

/** Utilities. */
public final class h0 {
    private h0() {
    }

    /** A user agent for the app. */
    public static String a(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        // Omits the library version, which the library's user agent appends.
        return applicationName + "/" + version + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }

    /** The content type from the URI's last path segment. */
    public static int a(Uri uri) {
        return d(uri.getLastPathSegment());
    }

    /** The content type from a file name: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 anything else. */
    public static int d(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".mpd")) {
            return 0;
        } else if (name.endsWith(".ism") || name.endsWith(".isml")) {
            return 1;
        } else if (name.endsWith(".m3u8")) {
            return 2;
        }
        return 3;
    }
}
