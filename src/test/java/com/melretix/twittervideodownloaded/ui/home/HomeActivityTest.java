/*
 * Drives HomeActivity under Robolectric with real files in the Downloads folder. Each test creates
 * files with chosen times and opens the screen through setup and an idle main looper. It then
 * reads rows from the RecyclerView's laid-out children and checks the intents, services,
 * preference and toasts that the screen produces.
 */
package com.melretix.twittervideodownloaded.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.information.InformationActivity;
import com.melretix.twittervideodownloaded.ui.player.PlayerFullScreenActivity;
import com.melretix.twittervideodownloaded.ui.service.AutoDownloaderService;
import com.melretix.twittervideodownloaded.ui.viewPhoto.ViewPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * createNewFile is asserted, so each name can be used only once per test; setLastModified sets
     * the time that the list is sorted by.
     */
    private static File download(String name, long modified) throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        File file = new File(folder, name);
        assertTrue(file.createNewFile());
        file.setLastModified(modified);
        return file;
    }

    private static void click(View view) {
        view.performClick();
        // Idling lets the debounced click listener re-enable, so a second click on the same view
        // is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<HomeActivity> open(Intent intent) {
        // setup creates, starts and resumes the activity, so onResume's reload has already run.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String rows(HomeActivity activity) {
        StringBuilder names = new StringBuilder();
        // Only laid-out children are read, which is enough while every row fits on screen.
        for (int i = 0; i < activity.mRvFiles.getChildCount(); i++) {
            names.append(((TextView) activity.mRvFiles.getChildAt(i)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    private Intent tapRow(HomeActivity activity, int row) {
        click(activity.mRvFiles.getChildAt(row));
        // Returns the intent that the row's tap started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsDownloadsNewestFirstAndOpensTheAppsParts() throws Exception {
        // The times are out of name order on purpose: clip.mp4 is newest at 3,000,000, then
        // loop.gif at 2,000,000, then cat.png.
        File photo = download("cat.png", 1_000_000L);
        File video = download("clip.mp4", 3_000_000L);
        File gif = download("loop.gif", 2_000_000L);
        // A subfolder, which must not become a row.
        new File(photo.getParentFile(), "folder").mkdir();
        HomeActivity activity = open(new Intent(app, HomeActivity.class)).get();
        assertEquals(app.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.imgBack).getVisibility());
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());
        // Robolectric grants no permission by default, so onResume must have asked for it.
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("clip.mp4 loop.gif cat.png", rows(activity));
        assertEquals(1, activity.mRvFiles.getItemDecorationCount());

        Intent opened = tapRow(activity, 0);
        assertEquals(PlayerFullScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(video.getPath(), opened.getStringExtra("arg_path_photo"));
        // The default is the opposite of the expected value, so a missing extra fails the check.
        assertFalse(opened.getBooleanExtra("arg_gif", true));
        opened = tapRow(activity, 1);
        assertEquals(PlayerFullScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(gif.getPath(), opened.getStringExtra("arg_path_photo"));
        assertTrue(opened.getBooleanExtra("arg_gif", false));
        opened = tapRow(activity, 2);
        assertEquals(ViewPhotoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(photo.getPath(), opened.getStringExtra("arg_path_photo"));

        assertFalse(activity.mSwQuickDownload.isChecked());
        click(activity.mSwQuickDownload);
        // The first click turns the switch on, which must write the preference and start the
        // service.
        assertEquals(AutoDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("enable_listener", false));
        click(activity.mSwQuickDownload);
        // The second click turns the switch off and must stop the service.
        assertEquals(AutoDownloaderService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // imgNext belongs to the header, and its onNext opens InformationActivity.
        click(activity.findViewById(R.id.imgNext));
        assertEquals(InformationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheHandedLinkAndReloadsOnResume() throws Exception {
        // The link arrives as arg_path_photo with arg_download set to true, in the way the
        // quick-download service hands one over.
        Intent intent = new Intent(app, HomeActivity.class)
                .putExtra("arg_path_photo", "https://twitter.com/someone/status/1")
                .putExtra("arg_download", true);
        ActivityController<HomeActivity> controller = open(intent);
        assertEquals("https://twitter.com/someone/status/1", ShadowToast.getTextOfLatestToast());
        assertEquals("", rows(controller.get()));

        File file = download("new.jpg", 1_000_000L);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("enable_listener", true).apply();
        // Pausing and resuming runs onResume again, which must pick up both the new file and the
        // preference.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new.jpg", rows(controller.get()));
        assertTrue(controller.get().mSwQuickDownload.isChecked());

        // Deleting the file outside the screen and then resuming must empty the list again.
        assertTrue(file.delete());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", rows(controller.get()));
    }
}
