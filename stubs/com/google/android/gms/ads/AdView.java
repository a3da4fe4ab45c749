package com.google.android.gms.ads;

// Stand-in for the ad library, which is not served: it loads and shows no ad.

import android.content.Context;
import android.widget.FrameLayout;

/** A banner's view: holds its unit id, its size and whether it is paused or destroyed. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // There is no check here; the ads library's AdView throws IllegalStateException when the
        // unit id or size is set twice.
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    /** Pauses. */
    public void a() {
        paused = true;
    }

    /** Resumes. */
    public void b() {
        paused = false;
    }

    /** Destroys. */
    public void c() {
        destroyed = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
