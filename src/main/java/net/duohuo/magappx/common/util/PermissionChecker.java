/*
 * Checks a permission against the activity passed to the constructor. When the permission is not
 * granted, it starts the system request with REQUEST_CODE, so the answer arrives in that
 * activity's onRequestPermissionsResult and the caller must retry from there.
 */
package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Checks a permission and, when it is missing, asks the user for it.
 */
public class PermissionChecker {
    public static final int REQUEST_CODE = 4200;
    Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean hasCameraPermission(Activity activity) {
        return check(Manifest.permission.CAMERA);
    }

    public boolean isStoragePermissionOK() {
        // Above Android 9 (P), storage counts as granted without a check or a request.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || check(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    boolean check(String permission) {
        // A false return means the request has just been started, not that the user refused.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
        return false;
    }
}
