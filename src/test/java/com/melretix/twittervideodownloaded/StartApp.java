/*
 * Runs as a test so that Robolectric supplies the Android framework. It seeds the Downloads folder
 * and then follows the chain of started activities, building each one with setup so that it is
 * created, started and resumed before its views are read. The loop stops when a screen starts
 * nothing more or starts an intent without a component.
 */
package com.melretix.twittervideodownloaded;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/**
 * README's start command: starts the launcher activity of the manifest as the launcher does, lets
 * each screen's first 3 s pass and prints each screen shown, with its visible texts. The files of
 * the folder given as -Ddownloads are copied, with their times, into the public Downloads folder
 * first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws ClassNotFoundException, IOException {
        // When the folder named by the property can't be listed, listFiles yields null and the
        // copy loop does nothing.
        File[] files = new File(System.getProperty("downloads", "")).listFiles(File::isFile);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        for (int i = 0; files != null && i < files.length; i++) {
            // COPY_ATTRIBUTES keeps each last-modified time, so the home list's newest-first order
            // matches the source; because no replace option is given, a name that is already
            // present throws.
            Files.copy(files[i].toPath(), new File(downloads, files[i].getName()).toPath(),
                    StandardCopyOption.COPY_ATTRIBUTES);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // An intent without a component, such as the permission request, is not a screen of the app.
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed on so that the screen sees the extras its predecessor sent.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + screen.getName() + texts);
            // Advances the paused main looper clock and runs the posts that fall due in that
            // window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Null once the screen has started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree adds
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  text: ").append(((TextView) view).getText());
            if (view instanceof CompoundButton) {
                // A checked switch, for example, prints its text followed by (on).
                texts.append(((CompoundButton) view).isChecked() ? " (on)" : " (off)");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
