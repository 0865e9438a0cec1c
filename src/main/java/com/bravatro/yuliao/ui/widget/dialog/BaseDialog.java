/*
 * Base of the app's plain dialogs and of the queued full-screen notices. showDialog shows it only
 * while its activity is alive; dismisDialog closes it only while it shows and the activity is
 * alive. A queued notice carries a priority (lower shows first) and how many seconds it stays
 * (duration; 0 or less means the queue's default). getActivity gives the activity it belongs to.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {

    private int priority;
    private int duration;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /** The activity the dialog was made for, or null when its context is not one. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private boolean isActivityAlive() {
        Activity activity = getActivity();
        return activity == null || (!activity.isFinishing() && !activity.isDestroyed());
    }

    public void showDialog() {
        if (isActivityAlive() && !isShowing()) {
            show();
        }
    }

    public void dismisDialog() {
        if (isShowing() && isActivityAlive()) {
            dismiss();
        }
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
