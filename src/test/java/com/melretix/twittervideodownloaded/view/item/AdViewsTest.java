/*
 * Builds the app's two ad views in a bare activity. It checks that the banner wraps a single
 * AdView and forwards lifecycle calls to it. It also checks that the native view inflates its
 * layout and sets its children's visibility.
 */
package com.melretix.twittervideodownloaded.view.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f_2;
import com.melretix.twittervideodownloaded.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bannerHostsAnAdViewAndForwardsToIt() {
        AdModBanner banner = new AdModBanner(activity);
        AdView adView = (AdView) banner.getChildAt(0);
        assertEquals(activity.getString(R.string.banner_home_footer), adView.getAdUnitId());
        assertEquals(f_2.i, adView.getAdSize());
        banner.pause();
        assertTrue(adView.isPaused());
        banner.resume();
        assertFalse(adView.isPaused());
        banner.destroy();
        assertTrue(adView.isDestroyed());

        // Calling notifyListener before any listener is set must not throw.
        banner.notifyListener(activity);
        int[] loaded = {0};
        // setListener returns the banner, so notifyListener chains on it, and the counter shows
        // the listener ran exactly once.
        banner.setListener(() -> loaded[0]++).notifyListener(activity);
        assertEquals(1, loaded[0]);
    }

    @Test
    public void nativeViewInflatesItsLayoutAndSwitchesViews() {
        NativeAdvanced full = new NativeAdvanced(activity);
        NativeAdvanced small = new NativeAdvanced(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.isSmall, "true").build());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, full.getChildAt(0).getLayoutParams().height);
        // The small variant's root gets a fixed positive height, while the full one wraps its
        // content.
        assertTrue(small.getChildAt(0).getLayoutParams().height > 0);

        full.setContentVisible(View.GONE);
        full.setProgressVisible(View.INVISIBLE);
        assertEquals(View.GONE, full.findViewById(R.id.llContent).getVisibility());
        assertEquals(View.INVISIBLE, full.findViewById(R.id.aviProgress).getVisibility());
    }
}
