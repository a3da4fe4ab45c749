/*
 * Checks only the write permission and, when it is missing, asks for both read and write in one
 * request with code 1; nothing is remembered between calls, so each call made while the permission
 * is denied asks again.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the storage permission when it is not granted.
 */
public final class StoragePermissionGate {
    private static final int REQUEST_STORAGE = 1;

    private StoragePermissionGate() {
    }

    public static void enforceStoragePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }
}
