/** Stand-in for the toast library's ToastUtils: shows short system toasts for the application set in init(). */
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (application != null) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(int id) {
        if (application != null) {
            Toast.makeText(application, id, Toast.LENGTH_SHORT).show();
        }
    }
}
