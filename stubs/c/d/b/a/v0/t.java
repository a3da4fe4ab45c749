package c.d.b.a.v0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import java.net.HttpURLConnection;
import java.net.URL;

/** The default HTTP data source factory: opens the URL with the user agent. */
public class t implements x.b_2 {
    private final String userAgent;

    public t(String userAgent, p bandwidthMeter) {
        this.userAgent = userAgent;
    }

    @Override
    public k a() {
        return uri -> {
            // Sets no timeouts; the library defaults both to 8000 ms.
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            return connection.getInputStream();
        };
    }
}
