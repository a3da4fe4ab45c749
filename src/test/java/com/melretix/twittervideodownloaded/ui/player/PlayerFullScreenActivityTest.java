/*
 * Exercises PlayerFullScreenActivity under Robolectric with small MP4 files written by the test:
 * mp4 writes only the movie and track headers, which give the clip a duration and a frame size,
 * and open starts the screen with the same extras that HomeActivity sends. Time is advanced
 * through the paused main looper. The tests then check the player view, the keep-screen-on window
 * flag, toasts, dialogs, started intents and the activity's result.
 */
package com.melretix.twittervideodownloaded.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import c.d.b.a.i0;

import com.melretix.twittervideodownloaded.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayerFullScreenActivityTest {
    /** FileProvider keeps its roots for the JVM, while each test has its own storage directory. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // The private field is read reflectively and emptied before each test, so the next URI
        // lookup reads the provider's paths again.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Writes an MP4 header: the movie's duration (mvhd) and one video track's size (tkhd). */
    static File mp4(String name, int width, int height, int durationMs) throws IOException {
        // In the mvhd payload, timescale 1000 sits at offset 12 and the duration at offset 16, so
        // the duration counts milliseconds; ByteBuffer writes big-endian, as the format expects.
        byte[] mvhd = ByteBuffer.allocate(100).putInt(12, 1000).putInt(16, durationMs).array();
        // tkhd stores width and height as 16.16 fixed point at offsets 76 and 80, hence the shift
        // by 16: 1280 becomes 0x05000000.
        byte[] tkhd = ByteBuffer.allocate(84).putInt(76, width << 16).putInt(80, height << 16).array();
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // The box sizes here come to tkhd 92, trak 100, mvhd 108 and moov 216 bytes.
        Files.write(file.toPath(), box("moov", box("mvhd", mvhd), box("trak", box("tkhd", tkhd))));
        return file;
    }

    private static byte[] box(String type, byte[]... parts) {
        // Starts at 8 for the header: a 4-byte big-endian size that counts the whole box, followed
        // by the 4-byte ASCII type.
        int size = 8;
        for (byte[] part : parts) size += part.length;
        ByteBuffer box = ByteBuffer.allocate(size).putInt(size).put(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] part : parts) box.put(part);
        return box.array();
    }

    private static ActivityController<PlayerFullScreenActivity> open(String path, boolean gif) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerFullScreenActivity.class)
                .putExtra("arg_path_photo", path).putExtra("arg_gif", gif);
        ActivityController<PlayerFullScreenActivity> controller =
                Robolectric.buildActivity(PlayerFullScreenActivity.class, intent).setup();
        // Runs whatever setup posted for the current time without moving the clock.
        idle(0);
        return controller;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static i0 player(PlayerFullScreenActivity activity) {
        return (i0) activity.mPlayerView.getPlayer();
    }

    private static boolean screenKeptOn(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static void click(View view) {
        // Idles afterwards so that work posted by the click runs before the next check.
        view.performClick();
        idle(0);
    }

    @Test
    public void videoPlaysThenRewindsAndStopsAtItsEnd() throws IOException {
        // With a 2000 ms clip, the first 1000 ms idle must move D() by exactly 1000, and the
        // second idle reaches the end.
        PlayerFullScreenActivity activity = open(mp4("clip.mp4", 1280, 720, 2000).getPath(), false).get();
        assertEquals(View.GONE, activity.mProgressView.getVisibility());
        assertTrue(screenKeptOn(activity));
        long start = player(activity).D();
        idle(1000);
        assertEquals(start + 1000, player(activity).D());

        idle(1000);
        // At the end the test expects D() back at 0, G() false and the screen flag cleared, and
        // 5000 ms more must not move D().
        assertEquals(0, player(activity).D());
        assertFalse(player(activity).G());
        assertFalse(screenKeptOn(activity));
        idle(5000);
        assertEquals(0, player(activity).D());
    }

    @Test
    public void gifLoopsAtItsEnd() throws IOException {
        // A 1000 ms clip opened with arg_gif true: after 1000 ms it must still report G() true
        // with D() below 1000, and the next 500 ms must add exactly 500.
        PlayerFullScreenActivity activity = open(mp4("loop.mp4", 320, 320, 1000).getPath(), true).get();
        idle(1000);
        assertTrue(player(activity).G());
        long position = player(activity).D();
        assertTrue(position < 1000);
        idle(500);
        assertEquals(position + 500, player(activity).D());
        assertTrue(screenKeptOn(activity));
    }

    @Test
    public void missingOrEmptyPathShowsToastAndCloses() {
        // Both paths must finish the screen and show the can_not_open_video toast.
        for (String path : new String[]{"", "/no/such/clip.mp4"}) {
            PlayerFullScreenActivity activity = open(path, false).get();
            assertTrue(activity.isFinishing());
            assertEquals(activity.getString(R.string.can_not_open_video), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void unplayableFileShowsErrorDialogWhoseOkLeaves() throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "notes.mp4");
        // A readable file whose bytes are not a video, so the failure comes from playback and not
        // from a missing file.
        Files.write(file.toPath(), "not a video".getBytes(StandardCharsets.US_ASCII));
        PlayerFullScreenActivity activity = open(file.getPath(), false).get();
        assertFalse(screenKeptOn(activity));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.btnPositive));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playAfterErrorRebuildsThePlayerAtTheKeptPosition() throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "late.mp4");
        // An empty file makes the first player fail; the file is then rewritten with a 4000 ms
        // header before play is tapped.
        Files.write(file.toPath(), new byte[0]);
        PlayerFullScreenActivity activity = open(file.getPath(), false).get();
        i0 failed = player(activity);
        // a(1500L) is called on the failed player, and the rebuilt player's D() must land between
        // 1500 and 1599.
        failed.a(1500L);
        ShadowDialog.getLatestDialog().dismiss();
        mp4("late.mp4", 640, 360, 4000);

        click(activity.mImgPlay);
        assertNotSame(failed, player(activity));
        assertTrue(player(activity).D() >= 1500 && player(activity).D() < 1600);
        assertTrue(player(activity).G());
        assertEquals(View.GONE, activity.mProgressView.getVisibility());
    }

    @Test
    public void doubleTapTogglesResizeModeByOrientation() throws Exception {
        PlayerFullScreenActivity landscape = open(mp4("wide.mp4", 1920, 1080, 9000).getPath(), false).get();
        tap(landscape.mPlayerView);
        tap(landscape.mPlayerView);
        assertEquals(2, landscape.mPlayerView.getResizeMode());
        // Sleeps 310 ms of real time so that the next tap starts a new pair instead of completing
        // a double tap with the previous tap.
        Thread.sleep(310);
        tap(landscape.mPlayerView);
        tap(landscape.mPlayerView);
        assertEquals(0, landscape.mPlayerView.getResizeMode());

        // Portrait 720 by 1280: two taps separated by the sleep count as single taps and leave
        // mode 0, while the third tap, right after the second, pairs with it and must give mode 1.
        PlayerFullScreenActivity portrait = open(mp4("tall.mp4", 720, 1280, 9000).getPath(), false).get();
        tap(portrait.mPlayerView);
        Thread.sleep(310);
        tap(portrait.mPlayerView);
        assertEquals(0, portrait.mPlayerView.getResizeMode());
        tap(portrait.mPlayerView);
        assertEquals(1, portrait.mPlayerView.getResizeMode());
    }

    /** Taps as a user does: double taps are told apart by the wall clock. */
    private static void tap(View view) {
        // Down and up share one timestamp at the same point, 10,10, so only the gap between
        // separate calls tells taps apart.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void optionDialogSharesAndDeletesTheFile() throws IOException {
        File file = mp4("share.mp4", 640, 360, 3000);
        PlayerFullScreenActivity activity = open(file.getPath(), false).get();
        // imgOption opens an options dialog, and its negative button must start a chooser whose
        // EXTRA_INTENT is the send intent.
        click(activity.findViewById(R.id.imgOption));
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(options.findViewById(R.id.btnNegative));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // The stream must be a FileProvider content URI for the file, not a file path.
        assertEquals(Uri.parse("content://com.melretix.twittervideodownloaded.provider/external/share.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        click(activity.findViewById(R.id.imgOption));
        // The positive button opens a further dialog, whose negative button must delete the file,
        // set RESULT_OK and finish.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btnPositive));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btnNegative));
        assertFalse(file.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitAdPauseAndBack() throws IOException {
        ActivityController<PlayerFullScreenActivity> controller = open(mp4("keys.mp4", 640, 360, 3000).getPath(), false);
        PlayerFullScreenActivity activity = controller.get();
        click(activity.findViewById(R.id.imgExitAd));
        assertEquals(View.GONE, activity.mLlAds.getVisibility());

        // Pausing must leave G() false and the keep-screen-on flag cleared.
        controller.pause();
        assertFalse(player(activity).G());
        assertFalse(screenKeptOn(activity));

        click(activity.mImgBack);
        assertTrue(activity.isFinishing());
        // Runs the posts that fall due in the next 5000 ms after the screen is finishing.
        idle(5000);
    }
}
