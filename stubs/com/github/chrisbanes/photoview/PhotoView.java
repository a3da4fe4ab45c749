package com.github.chrisbanes.photoview;

// Stand-in: this name hands on to the served PhotoView of com.github.chrisbanes.photoview:library 1.2.4.

import android.content.Context;
import android.util.AttributeSet;

/** A zoomable ImageView. */
public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
