/*
 * Container view for a native ad. It inflates either the small or the full ad layout into itself,
 * chosen by the isSmall attribute. It exposes setters that switch the content area and the
 * progress view by visibility constant. When the view is detached from the window, it calls a() on
 * nativeAd if one is set.
 */
package com.melretix.twittervideodownloaded.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melretix.twittervideodownloaded.R;
import com.google.android.gms.ads.formats.k;

public class NativeAdvanced extends LinearLayout {

    private View root;
    private LinearLayout contentLayout;
    private View progressView;
    private k nativeAd;

    public interface LoadNativeAdListener {
    }

    public NativeAdvanced(Context context) {
        this(context, null);
    }

    public NativeAdvanced(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdvanced(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        // isSmall picks the small layout; when it is absent the full layout is used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NativeAdvance);
        boolean isSmall = typedArray.getBoolean(R.styleable.NativeAdvance_isSmall, false);
        typedArray.recycle();
        LayoutInflater inflater = LayoutInflater.from(context);
        // root is inflated without attaching and then added, so it is this view's single child.
        // llContent and aviProgress are looked up in whichever layout was chosen. If one is
        // absent, its field stays null and the matching setter does nothing.
        root = inflater.inflate(isSmall ? R.layout.ad_unified_small : R.layout.ad_unified, this, false);
        contentLayout = root.findViewById(R.id.llContent);
        progressView = root.findViewById(R.id.aviProgress);
        addView(root);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (nativeAd != null) {
            nativeAd.a();
        }

    }

    /**
     * visible takes View.VISIBLE, INVISIBLE or GONE, for example VISIBLE for the content together
     * with GONE for the progress view.
     */
    public void setContentVisible(int visible) {
        if (contentLayout != null) {
            contentLayout.setVisibility(visible);
        }
    }

    /**
     * Usually called opposite to setContentVisible, for example VISIBLE here while content is GONE
     * during loading.
     */
    public void setProgressVisible(int visible) {
        if (progressView != null) {
            progressView.setVisibility(visible);
        }
    }

    public void setLoadNativeAdListener(LoadNativeAdListener listener) {
    }

}
