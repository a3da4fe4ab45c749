package c.d.b.a.v0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.content.Context;

import java.io.FileInputStream;

/** The default data source factory: files and content URIs here, anything else over HTTP. */
public class r implements k.a_2 {
    private final Context context;
    private final x.b_2 httpDataSourceFactory;

    public r(Context context, String userAgent, p bandwidthMeter) {
        this(context, bandwidthMeter, new t(userAgent, bandwidthMeter));
    }

    public r(Context context, p bandwidthMeter, x.b_2 httpDataSourceFactory) {
        this.context = context;
        this.httpDataSourceFactory = httpDataSourceFactory;
    }

    @Override
    public k a() {
        return uri -> {
            String scheme = uri.getScheme();
            if (scheme == null || scheme.equals("file")) {
                return new FileInputStream(uri.getPath());
            }
            if (scheme.equals("content") || scheme.equals("android.resource")) {
                return context.getContentResolver().openInputStream(uri);
            }
            return httpDataSourceFactory.a().a(uri);
        };
    }
}
