package com.google.android.gms.ads.formats;

// Stand-in for the ad library, which is not served: it loads and shows no ad.

/** A native ad. */
public interface k {
    /** Destroys. */
    void a();
}
