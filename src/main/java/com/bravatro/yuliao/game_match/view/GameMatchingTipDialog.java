/*
 * Shows a two-button tip dialog with a title, configured through the nested Build class. Build
 * collects the title, button labels, click listeners and a cancel listener, and build() hands them
 * all to the private constructor. No view is touched until onCreate, which Android runs when the
 * dialog is first shown. There the layout is inflated, the texts are filled in, and each button is
 * wired either to its listener or to a plain dismiss. Tapping outside or pressing back cancels the
 * dialog and reaches the cancel listener.
 */
package com.bravatro.yuliao.game_match.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class GameMatchingTipDialog extends BaseDialog {

    /**
     * These values are copied from Build and any of them may be null; onCreate decides for each
     * one whether to use it or keep the layout default.
     */
    private String title;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private String positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private OnCancelListener onCancelListener;

    private GameMatchingTipDialog(Context context) {
        super(context);
    }

    private GameMatchingTipDialog(Context context,
                                  String confirmTitle,
                                  String negativeText,
                                  DialogInterface.OnClickListener negativeListener,
                                  String positiveText,
                                  DialogInterface.OnClickListener positiveListener,
                                  OnCancelListener onCancelListener) {
        super(context);
        this.title = confirmTitle;
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        this.onCancelListener = onCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touching outside cancels the dialog, so onCancelListener fires in that case as well as
        // on back press.
        setCanceledOnTouchOutside(true);
        // A fully transparent window background lets only the layout's own background show,
        // without the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(R.layout.dialog_game_matching_tip);

        AppCompatTextView titleView = findViewById(R.id.title);
        // The title is always applied, so a null title leaves the view empty.
        titleView.setText(title);

        AppCompatTextView cancelTv = findViewById(R.id.negative_btn);
        // A null or empty label keeps the text defined in the layout.
        if (!android.text.TextUtils.isEmpty(negativeText)) {
            cancelTv.setText(negativeText);
        }
        // When a listener is given, it receives this dialog and which = 0, and the dialog stays
        // open unless that listener dismisses it. Without a listener, the tap only dismisses.
        cancelTv.setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.onClick(this, 0);
            } else {
                dismisDialog();
            }
        });

        AppCompatTextView confirmTv = findViewById(R.id.positive_btn);
        if (!android.text.TextUtils.isEmpty(positiveText)) {
            confirmTv.setText(positiveText);
        }
        confirmTv.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(this, 0);
            } else {
                dismisDialog();
            }
        });

        // A null listener here leaves cancelling without a callback.
        setOnCancelListener(onCancelListener);
    }

    public static class Build {

        private Context context;

        private String title;
        private String positiveText;
        private String negativeText;

        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        private DialogInterface.OnCancelListener onCancelListener;

        public Build setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Build(Context context) {
            this.context = context;
        }

        public Build setTitle(String title) {
            this.title = title;
            return this;
        }

        public Build setNegativeAction(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Build setPositiveAction(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }


        /**
         * Each call creates a new dialog from the builder's current values. The dialog is not
         * shown until the caller calls show().
         */
        public GameMatchingTipDialog build() {
            GameMatchingTipDialog dialog = new GameMatchingTipDialog(context, title,
                    negativeText, negativeListener, positiveText, positiveListener, onCancelListener);
            return dialog;
        }
    }

}
