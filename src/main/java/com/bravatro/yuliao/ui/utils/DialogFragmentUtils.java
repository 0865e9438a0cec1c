/*
 * Creates and shows DialogFragments on an activity by tag: create gives the fragment already
 * added under the tag when it is of the wanted class, else a new one with the arguments and
 * cancelable flag; doShow adds a fragment that is not yet added with a state-loss-tolerant
 * commit; show does both and returns the fragment. Nothing happens (null) without a live
 * FragmentActivity.
 */
package com.bravatro.yuliao.ui.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bravatro.yuliao.utils.dialogfragment.DialogFragmentUtil;

public final class DialogFragmentUtils {

    private DialogFragmentUtils() {
    }

    private static FragmentManager managerOf(Activity activity) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T create(String tag, Activity activity, Class<T> clazz,
                                                      Bundle args, boolean cancelable) {
        FragmentManager manager = managerOf(activity);
        if (manager == null) {
            return null;
        }
        Fragment existing = manager.findFragmentByTag(tag);
        if (clazz.isInstance(existing)) {
            return (T) existing;
        }
        try {
            T fragment = clazz.getDeclaredConstructor().newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            fragment.setCancelable(cancelable);
            return fragment;
        } catch (Exception e) {
            return null;
        }
    }

    public static <T extends DialogFragment> void doShow(String tag, Activity activity, T fragment,
                                                         Bundle args, boolean cancelable) {
        FragmentManager manager = managerOf(activity);
        if (manager == null || fragment == null || fragment.isAdded()) {
            return;
        }
        if (args != null && fragment.getArguments() == null) {
            fragment.setArguments(args);
        }
        fragment.setCancelable(cancelable);
        DialogFragmentUtil.showAllowingStateLoss(fragment, manager, tag);
    }

    public static <T extends DialogFragment> T show(String tag, Activity activity, Class<T> clazz,
                                                    Bundle args, boolean cancelable) {
        T fragment = create(tag, activity, clazz, args, cancelable);
        doShow(tag, activity, fragment, args, cancelable);
        return fragment;
    }

    public static <T extends DialogFragment> T show(String tag, Activity activity, Class<T> clazz) {
        return show(tag, activity, clazz, null, true);
    }

    public static <T extends DialogFragment> T show(String tag, Activity activity, Class<T> clazz, Bundle args) {
        return show(tag, activity, clazz, args, true);
    }
}
