package com.google.android.gms.ads;

// Stand-in for the ad library, which is not served: it loads and shows no ad.

/** An ad size. */
public final class f_2 {
    /** The banner size. */
    public static final f_2 i = new f_2();

    /**
     * Has no size here; the library's banner is 320x50.
     */
    private f_2() {
    }
}
