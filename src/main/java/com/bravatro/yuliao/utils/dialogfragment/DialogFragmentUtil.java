/*
 * Shows a DialogFragment with a state-loss-tolerant commit, so showing it after the host has
 * saved its state does not throw. A fragment already added is not added again.
 */
package com.bravatro.yuliao.utils.dialogfragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class DialogFragmentUtil {

    private DialogFragmentUtil() {
    }

    public static void showAllowingStateLoss(@NonNull DialogFragment dialogFragment,
                                             @NonNull FragmentManager manager, @Nullable String tag) {
        if (dialogFragment.isAdded() || manager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialogFragment, tag);
        transaction.commitNowAllowingStateLoss();
    }
}
