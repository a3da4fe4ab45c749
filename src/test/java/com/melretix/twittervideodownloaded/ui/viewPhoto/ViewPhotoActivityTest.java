/*
 * Opens the photo viewer on PNG files written to the test's external storage. It drives the viewer
 * through its header buttons and the dialogs they show. Tests poll with waitFor until the progress
 * bar is hidden, because only then has loading finished. Dialog buttons are clicked on the latest
 * dialog, and the main looper is idled so click handlers and dismissals run before anything is
 * checked. The last test checks that the storage permission request stops once permission is
 * granted.
 */
package com.melretix.twittervideodownloaded.ui.viewPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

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
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ViewPhotoActivityTest {
    /** FileProvider keeps its roots for the JVM, while each test has its own storage directory. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is a static map, so it is read with a null receiver. Clearing it makes the next
        // getUriForFile resolve roots against this test's directory rather than an earlier test's.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static File photo(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 40 by 30 bitmap through Bitmap.compress, so the path handed to the viewer
            // names an existing file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static ActivityController<ViewPhotoActivity> open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPhotoActivity.class)
                .putExtra("arg_path_photo", path);
        // setup runs through resume, so loading and the permission request have already started
        // when this returns.
        return Robolectric.buildActivity(ViewPhotoActivity.class, intent).setup();
    }

    /** Glide decodes off the main thread: waits for its answer on the main looper. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds, before the final assertion fails the
        // test.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Idling after each sleep delivers any result posted to the main looper in the
            // meantime.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Dialog clickInDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Throws NullPointerException if the latest dialog has no view with this id, so each call
        // also checks which dialog is on top.
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsThePhotoAndSharesIt() throws Exception {
        ViewPhotoActivity activity = open(photo("cat.png").getPath()).get();
        // Right after setup loading has not finished, so the progress bar is still visible.
        assertEquals(View.VISIBLE, activity.mProgressBar.getVisibility());
        waitFor(() -> activity.mProgressBar.getVisibility() == View.GONE);
        assertNotNull(activity.mPhotoView.getDrawable());

        // imgNext opens a dialog showing the file name. Its negative button closes it and starts
        // the share chooser.
        activity.findViewById(R.id.imgNext).performClick();
        assertEquals("cat.png", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        assertFalse(clickInDialog(R.id.btnNegative).isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The URI is the provider authority, then the external segment the provider's paths give
        // the storage root, then the file name.
        assertEquals(Uri.parse("content://com.melretix.twittervideodownloaded.provider/external/cat.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadablePathShowsToast() throws Exception {
        // No file exists at this path, so loading fails. The progress bar is hidden on failure as
        // well, and a toast reports the error.
        ViewPhotoActivity activity = open("/no/such/photo.png").get();
        waitFor(() -> activity.mProgressBar.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.can_not_open_photo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirstAndCancelOnlyCloses() throws Exception {
        File file = photo("dog.png");
        ViewPhotoActivity activity = open(file.getPath()).get();
        activity.findViewById(R.id.imgNext).performClick();
        // The first dialog's positive button replaces the file-name dialog with a delete
        // confirmation.
        clickInDialog(R.id.btnPositive);
        assertEquals(activity.getString(R.string.confirm_delete),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        // Positive on the confirmation only closes it: the file stays and the activity keeps
        // running.
        assertFalse(clickInDialog(R.id.btnPositive).isShowing());
        assertTrue(file.exists());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.imgNext).performClick();
        clickInDialog(R.id.btnPositive);
        // Negative on the confirmation deletes the file, sets RESULT_OK for the caller and
        // finishes.
        clickInDialog(R.id.btnNegative);
        assertFalse(file.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachResumeAsksForStoragePermissionUntilGranted() throws Exception {
        ActivityController<ViewPhotoActivity> controller = open(photo("bird.png").getPath());
        // No permission is granted at first, so the first resume asked for it. The request object
        // is kept so it can be compared by identity.
        Object asked = shadowOf(controller.get()).getLastRequestedPermission();
        assertNotNull(asked);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller.pause().resume();
        // assertSame shows that no new request was made after granting, since the last request is
        // still the object recorded before.
        assertSame(asked, shadowOf(controller.get()).getLastRequestedPermission());
    }
}
