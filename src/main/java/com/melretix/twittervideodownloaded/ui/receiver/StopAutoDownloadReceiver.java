/*
 * Stops AutoDownloaderService through an explicit intent on any broadcast it receives; if the
 * service isn't running, stopService does nothing.
 */
package com.melretix.twittervideodownloaded.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melretix.twittervideodownloaded.ui.service.AutoDownloaderService;

/**
 * The quick-download notification's stop action: stops AutoDownloaderService.
 */
public class StopAutoDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, AutoDownloaderService.class));
    }
}
