/*
 * Stand-in for the NetEase UI kit's OK / Cancel dialog builder.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class EasyAlertDialogHelper {

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    public static AlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message, boolean cancelable,
                                                   OnDialogActionListener listener) {
        // The dialog is a platform AlertDialog with the system OK and Cancel labels, not the kit's
        // own dialog and layout.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.doOkAction())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.doCancelAction())
                .create();
    }
}
