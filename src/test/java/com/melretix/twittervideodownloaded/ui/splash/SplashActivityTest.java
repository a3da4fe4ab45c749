/*
 * Launches the splash screen the way the launcher does and checks two things: that it hands over
 * to the home screen after a three-second delay on the main looper, and that finishing it early
 * cancels the hand-over.
 */
package com.melretix.twittervideodownloaded.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher intent from the package manager, so the test also fails if the
        // splash screen stops being the launcher entry.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start, resume and visible, so the delayed hand-over is already posted
        // when launch returns.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void launcherEntryOpensHomeAfterThreeSeconds() {
        SplashActivity splash = launch();
        ShadowActivity shadow = shadowOf(splash);
        // The main looper clock only moves when told to. Nothing has started at 2900 ms, and the
        // next 100 ms reaches the 3000 ms mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadow.peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent home = shadow.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("arg_from_splash", false));
        assertTrue(splash.isFinishing());
        assertEquals(R.anim.translate_left, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.translate_still, shadow.getPendingTransitionExitAnimationResourceId());

        // Opening home with the exact intent the splash sent checks that the arg_from_splash extra
        // still leads to a shown content view.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertTrue(homeActivity.findViewById(android.R.id.content).isShown());
    }

    @Test
    public void finishingSplashOpensNothing() {
        SplashActivity splash = launch();
        splash.finish();
        // Three seconds is the full delay, so any started activity here would mean the pending
        // hand-over ran after finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
