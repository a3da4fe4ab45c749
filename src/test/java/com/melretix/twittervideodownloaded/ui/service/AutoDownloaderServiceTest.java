/*
 * Starts the clipboard-watching service under Robolectric and checks three things: its ongoing
 * notification (id 2203), which clips make it open the home screen, and what the stop action
 * undoes. Clips are put on the system clipboard, and the main looper is idled so the service
 * reacts before assertions run. Started activities and stopped services come from the shadow
 * application's queues: each getNext call takes one entry, and null means nothing more was
 * started.
 */
package com.melretix.twittervideodownloaded.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AutoDownloaderServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    /**
     * Builds the service with an explicit intent and runs onCreate, then onStartCommand with flags
     * 0 and start id 1. The controller is returned so a test can drive onDestroy later.
     */
    private ServiceController<AutoDownloaderService> start() {
        return Robolectric.buildService(AutoDownloaderService.class,
                new Intent(app, AutoDownloaderService.class)).create().startCommand(0, 1);
    }

    private void copy(ClipData clip) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
        // The clipboard change listener is delivered through the main looper, so without idling
        // the service would not yet have reacted when the test checks started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification notification() {
        // The shadow returns null when no notification with this id is posted; the stop test
        // relies on that after the service is destroyed.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2203);
    }

    @Test
    public void copiedTwitterLinkOpensHome() throws Exception {
        start();
        Notification notification = notification();
        assertEquals("channel_id_video_download", notification.getChannelId());
        assertEquals(app.getString(R.string.quick_download_running), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.coppy_link_to_download), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.stop_listener), notification.actions[0].title.toString());
        // Compared with equals, so the flags must be exactly FLAG_NO_CLEAR with no other flag set.
        assertEquals(Notification.FLAG_NO_CLEAR, notification.flags);

        copy(ClipData.newPlainText("link", "https://twitter.com/someone/status/1"));
        // A full status URL opens the home activity with the link and the download flag. The null
        // check that follows shows that one copy starts exactly one activity.
        Intent home = shadowApp.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("https://twitter.com/someone/status/1", home.getStringExtra("arg_path_photo"));
        assertTrue(home.getBooleanExtra("arg_download", false));
        assertNull(shadowApp.getNextStartedActivity());

        // Tapping the notification also opens home, but with no link extra.
        notification.contentIntent.send();
        Intent tapped = shadowApp.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), tapped.getComponent().getClassName());
        assertFalse(tapped.hasExtra("arg_path_photo"));
    }

    @Test
    public void otherClipsOpenNothing() {
        start();
        // Empty text, a path with no scheme, another host with twitter in its path, and plain
        // words: none of these may start anything.
        for (String text : new String[]{"", "twitter.com/someone", "https://example.com/twitter", "hello"}) {
            copy(ClipData.newPlainText("text", text));
        }
        // This clip carries the link as a URI rather than as text, and it must be ignored as well.
        copy(ClipData.newRawUri("uri", Uri.parse("https://twitter.com/someone")));
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void stopActionEndsTheService() throws Exception {
        ServiceController<AutoDownloaderService> controller = start();
        // Set to true before the stop action, so that the false read after destroy shows
        // destruction wrote it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("enable_listener", true).apply();
        // Sends the first notification action's pending intent. Idling lets the service handle it,
        // and its stop request then shows up in the shadow's stopped-service queue.
        notification().actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AutoDownloaderService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());

        // onDestroy runs only when the controller is told to. The toast, notification removal,
        // preference reset and clipboard check all come after this call.
        controller.destroy();
        assertEquals(app.getString(R.string.quick_download_disable), ShadowToast.getTextOfLatestToast());
        assertNull(notification());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("enable_listener", true));
        // A valid link copied after destroy starts nothing, which shows the clipboard listener no
        // longer reacts.
        copy(ClipData.newPlainText("link", "https://twitter.com/someone/status/2"));
        assertNull(shadowApp.getNextStartedActivity());
    }
}
