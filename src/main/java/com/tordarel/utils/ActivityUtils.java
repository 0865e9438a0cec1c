/*
 * Activity checks and look-ups: whether an activity (or the activity behind a context) is still
 * usable, the top activity and whether an activity is on top, the visible top fragment of an
 * activity, and unwrapping a context to its activity.
 */
package com.tordarel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class ActivityUtils {

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * A context that is not an activity counts as valid; an activity must be alive.
     */
    public static boolean checkActivityValid(Context context) {
        if (context == null) return false;
        Activity activity = getActivity(context);
        return activity == null || isActivityAlive(activity);
    }

    public static boolean isValidContext(Context context) {
        return checkActivityValid(context);
    }

    /**
     * A dialog can be shown on the activity while it is alive and has not saved its state.
     */
    public static boolean isCanShowAppCompatDialog(Activity activity) {
        if (!isActivityAlive(activity)) return false;
        if (activity instanceof FragmentActivity) {
            return !((FragmentActivity) activity).getSupportFragmentManager().isStateSaved();
        }
        return true;
    }

    public static Activity getTopActivity() {
        return ActivityLifecycleUtil.INSTANCE.getTopActivity();
    }

    public static boolean isTopActivity(Activity activity) {
        return activity != null && activity == getTopActivity();
    }

    /**
     * Whether the top activity's class name is one of the given names.
     */
    public static boolean isTopActivities(Context context, List<String> classNames) {
        Activity top = getTopActivity();
        return top != null && classNames != null && classNames.contains(top.getClass().getName());
    }

    /**
     * The last added fragment of the activity that is visible, or null.
     */
    public static Fragment getTopFragment(FragmentActivity activity) {
        if (activity == null) return null;
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
