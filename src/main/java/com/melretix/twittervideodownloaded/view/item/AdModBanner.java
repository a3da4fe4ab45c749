/*
 * LinearLayout that creates an AdView with the ad unit id from a string resource, adds it as a
 * child and sets its size to f_2.i. pause, resume and destroy call a, b and c on that AdView.
 * notifyListener calls onLoaded on the listener set through setListener.
 */
package com.melretix.twittervideodownloaded.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melretix.twittervideodownloaded.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f_2;

public class AdModBanner extends LinearLayout{

    private AdView adView;

    private AdLoadedListener listener;



    public interface AdLoadedListener {
        void onLoaded();
    }

    public AdModBanner(Context context) {
        this(context, null);
    }

    public AdModBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdModBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        createAdView(context);
        // createAdView must run first, because adView is null until it assigns the field.
        adView.setAdSize(f_2.i);

    }

    private void createAdView(Context context) {
        adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.banner_home_footer));
        addView(adView);
    }

    /**
     * Returns this so calls can be chained. Passing null makes notifyListener do nothing.
     */
    public AdModBanner setListener(AdLoadedListener listener) {
        this.listener = listener;
        return this;
    }

    public void pause(){
        if(adView != null){
            adView.a();
        }
    }

    public void notifyListener(Context context) {
        if (listener != null) listener.onLoaded();
    }

    public void resume(){
        if(adView != null){
            adView.b();
        }
    }

    public void destroy(){
        if(adView != null){
            adView.c();
        }
    }

    public void setAdSize(f_2 size) {
    }
}
