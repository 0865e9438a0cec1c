/*
 * Runtime permission helper. hasPermissions tells whether all are granted; requestPermissions asks
 * for them (after showing the rationale, when the system says it should be shown) and remembers
 * the denied message for that request code; onRequestPermissionsResult hands the outcome to the
 * PermissionCallbacks receivers: onPermissionsGranted with the granted ones, then either
 * onPermissionsAllGranted or onPermissionsDenied with the denied ones and the denied message.
 * checkDeniedPermissionsNeverAskAgain offers the app's settings page when a denied permission can
 * no longer be asked for.
 */
package com.bravatro.yuliao.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class EasyPermissions {

    /**
     * Denied message per request code, stored when a request is made and read back when its result
     * or a cancelled rationale is handled; a later request with the same code replaces it, and an
     * unknown code reads as null.
     */
    private static final SparseArray<String> sDeniedMessages = new SparseArray<>();

    private EasyPermissions() {
    }

    /**
     * onRequestPermissionsResult and the rationale's cancel button call only hosts or receivers
     * that implement this interface and skip any others.
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsAllGranted();

        void onPermissionsDenied(int requestCode, List<String> perms, String reason);
    }

    /**
     * Stops at the first permission not granted; an empty perms list gives true because the loop
     * never runs.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same request with no denied message and the platform's OK text on the rationale's confirm
     * button.
     */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... perms) {
        requestPermissions(host, rationale, null, requestCode, perms);
    }

    public static void requestPermissions(final Object host, String rationale, String deniedMessage,
                                          final int requestCode, final String... perms) {
        requestPermissions(host, rationale, deniedMessage, android.R.string.ok, requestCode, perms);
    }

    /**
     * As above, with the denied message and the rationale's confirm button given as string
     * resource ids (an id of 0 or less: no denied message, or the default button text).
     */
    public static void requestPermissions(Object host, String rationale, int deniedMessage, int confirm,
                                          int requestCode, String... perms) {
        // An activity is needed to turn the string id into text, so without one nothing is stored
        // and nothing is asked.
        Activity activity = getActivity(host);
        if (activity == null) {
            return;
        }
        // For example, deniedMessage 0 becomes a null message and confirm 0 becomes
        // android.R.string.ok.
        requestPermissions(host, rationale, deniedMessage > 0 ? activity.getString(deniedMessage) : null,
                confirm > 0 ? confirm : android.R.string.ok, requestCode, perms);
    }

    private static void requestPermissions(final Object host, String rationale, String deniedMessage,
                                           int confirm, final int requestCode, final String... perms) {
        // Stored before the activity check, so the code keeps this message even when no request
        // goes out.
        sDeniedMessages.put(requestCode, deniedMessage);
        Activity activity = getActivity(host);
        if (activity == null) {
            return;
        }
        boolean showRationale = false;
        // The rationale is due if the system says so for at least one permission; once
        // showRationale is true, || skips the call for the rest.
        for (String perm : perms) {
            showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        // A null or empty rationale sends the request at once, even when the system says a
        // rationale should be shown.
        if (showRationale && rationale != null && !rationale.isEmpty()) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(confirm, (dialog, which) -> executeRequest(host, requestCode, perms))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        // Cancelling the rationale reports every asked permission as denied
                        // without asking the system, and only to the host itself.
                        if (host instanceof PermissionCallbacks) {
                            List<String> denied = new ArrayList<>();
                            for (String perm : perms) {
                                denied.add(perm);
                            }
                            ((PermissionCallbacks) host).onPermissionsDenied(requestCode, denied,
                                    sDeniedMessages.get(requestCode));
                        }
                    })
                    .create()
                    .show();
        } else {
            executeRequest(host, requestCode, perms);
        }
    }

    private static void executeRequest(Object host, int requestCode, String... perms) {
        // A Fragment host asks through the fragment so the result reaches the fragment's own
        // onRequestPermissionsResult; other hosts go through their activity, and a host with none
        // asks nothing.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else {
            Activity activity = getActivity(host);
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, perms, requestCode);
            }
        }
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching entry in grantResults, as when the array is shorter,
            // counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        String deniedMessage = sDeniedMessages.get(requestCode);
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
            // Trace: permissions [A, B] with results [granted, denied] call onPermissionsGranted
            // with [A], then onPermissionsDenied with [B] and the stored message; all granted
            // calls onPermissionsGranted, then onPermissionsAllGranted; empty arrays call nothing.
            if (!granted.isEmpty()) {
                callbacks.onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                callbacks.onPermissionsDenied(requestCode, denied, deniedMessage);
            } else if (!granted.isEmpty()) {
                callbacks.onPermissionsAllGranted();
            }
        }
    }

    /**
     * When one of the denied permissions can no longer be asked for, shows the rationale with a
     * button that opens the app's settings page and returns true; otherwise returns false.
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(Object host, String rationale,
                                                              int positiveButton, int negativeButton,
                                                              DialogInterface.OnClickListener negativeButtonOnClickListener,
                                                              List<String> deniedPerms) {
        final Activity activity = getActivity(host);
        if (activity == null) {
            return false;
        }
        for (String perm : deniedPerms) {
            // A false answer for a denied permission means the system will no longer show the
            // request, so the dialog is shown once, for the first such permission, and the method
            // returns at once.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setPositiveButton(positiveButton, (dialog, which) -> {
                            // Opens this app's details page in system settings, where the user can
                            // grant the permission by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                        })
                        .setNegativeButton(negativeButton, negativeButtonOnClickListener)
                        .create()
                        .show();
                return true;
            }
        }
        return false;
    }

    /**
     * A Fragment's activity is null while it is not attached, so callers treat a null result as
     * "do nothing".
     */
    private static Activity getActivity(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        }
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return null;
    }
}
