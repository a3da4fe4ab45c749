/*
 * Watches the clipboard while running and, when the copied text is a valid URL containing
 * "twitter.com/", opens HomeActivity with that URL and a download flag. onCreate fetches the
 * clipboard and notification managers, creates the notification channel and registers the
 * listener. onStartCommand posts a persistent notification with id 2203 whose body opens
 * HomeActivity and whose action broadcasts to StopAutoDownloadReceiver. onDestroy undoes this by
 * removing the listener, cancelling id 2203 and storing false under "enable_listener".
 */
package com.melretix.twittervideodownloaded.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.melretix.twittervideodownloaded.R;
import com.melretix.twittervideodownloaded.ui.home.HomeActivity;
import com.melretix.twittervideodownloaded.ui.receiver.StopAutoDownloadReceiver;

public class AutoDownloaderService extends Service {
    private Context context;
    private NotificationManager notificationManager;
    private ClipboardManager clipboardManager;
    /**
     * Kept so onDestroy can remove the exact listener instance that was added.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;
    /**
     * Used both to create the channel and to build the O+ notification, so the two match.
     */
    private String channelId = "channel_id_video_download";


    /**
     * Passes the URL under "arg_path_photo" with "arg_download" set to true. NEW_TASK is required
     * to start an activity from a service context, and CLEAR_TASK drops any task HomeActivity
     * already had.
     */
    private void openHomeWithUrl(String url) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("arg_path_photo", url);
        intent.putExtra("arg_download", true);
        startActivity(intent);
    }


    private void handleClipboardText(String content) {
        if (TextUtils.isEmpty(content)) return;
        if (!URLUtil.isValidUrl(content)) return;
        if (!content.contains("twitter.com/")) return;
        openHomeWithUrl(content);
    }

    private void listenClipboard() {
        // Runs on each primary clip change and inspects only the first item of the clip.
        clipListener = () -> {
            if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip() != null) {
                // non-text clips (images, uris) carry no text
                CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                if (text != null) {
                    handleClipboardText(text.toString());
                }
            }
        };
        clipboardManager.addPrimaryClipChangedListener(clipListener);
    }


    /**
     * Runs only on Android O and later. A channel already registered under channelId is reused as
     * it is, so edits to its name, importance or light color here do not reach devices where it
     * exists.
     */
    private void createNotificationChannel() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel;
                channel = notificationManager.getNotificationChannel(channelId);
                if (channel == null) {
                    channel = new NotificationChannel(channelId, "Default Channel Download", NotificationManager.IMPORTANCE_HIGH);
                    channel.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
                    channel.enableVibration(true);
                    notificationManager.createNotificationChannel(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public AutoDownloaderService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();
        listenClipboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disable toast appears only when a listener was actually registered.
        if (clipboardManager != null && clipListener != null) {
            clipboardManager.removePrimaryClipChangedListener(clipListener);
            Toast.makeText(context, R.string.quick_download_disable, Toast.LENGTH_SHORT).show();
        }
        if (notificationManager != null) {
            // Must use the same id as notify in onStartCommand to remove that notification.
            notificationManager.cancel(2203);
        }
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("enable_listener", false)
                .apply();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start; posting again with id 2203 replaces the earlier notification
        // instead of adding another.
        Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = null;
        PendingIntent actionIntent = null;
        Notification.Builder builder;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis() / 1000, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis() / 1000, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Intent stopIntent = new Intent(context, StopAutoDownloadReceiver.class);
        stopIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The +1 keeps the broadcast's request code apart from the content intent's code computed
        // at the same moment.
        actionIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis() / 1000 + 1, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, importance and vibration come from the channel; sound and priority
            // are set directly only in the pre-O branch.
            Icon icon = Icon.createWithResource(context, R.drawable.ic_stop);
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, getString(R.string.stop_listener), actionIntent);
            builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_push)
                    .setContentTitle(getString(R.string.quick_download_running))
                    .setContentText(getString(R.string.coppy_link_to_download))
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .addAction(actionBuilder.build());
        } else {
            builder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_push)
                    .setContentTitle(getString(R.string.quick_download_running))
                    .setContentText(getString(R.string.coppy_link_to_download))
                    .setContentIntent(contentIntent)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .addAction(R.drawable.ic_stop, getString(R.string.stop_listener), actionIntent);
        }
        notification = builder.build();
        // FLAG_NO_CLEAR keeps a clear-all from removing the notification; onDestroy cancels it by
        // id.
        notification.flags = Notification.FLAG_NO_CLEAR;
        notificationManager.notify(2203, notification);
        return super.onStartCommand(intent, flags, startId);
    }
}
