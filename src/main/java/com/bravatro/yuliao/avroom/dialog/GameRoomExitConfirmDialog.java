/*
 * Centered dialog that asks for confirmation before leaving the room. The exit button closes it
 * and calls Listener.exitListener. The continue button, the back key or a tap outside only close
 * it. The constructor sets the layout before init looks up the views.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.yuliao.R;

/**
 * 房间退出 确认对话框
 */

public class GameRoomExitConfirmDialog extends AppCompatDialog {

    private TextView message;
    private TextView btnExit;
    private TextView btnContinue;
    /**
     * Used only by the exit button and must be non-null by then.
     */
    private Listener mListener;

    public GameRoomExitConfirmDialog(@NonNull Context context, Listener listener) {
        super(context, R.style.common_dialog_theme);
        this.setContentView(R.layout.dialog_game_room_exit);
        this.mListener = listener;
        init();

    }

    private void init() {
        // Content-sized, centered, with a half-strength dim behind it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        message = findViewById(R.id.message);
        btnExit = findViewById(R.id.btn_exit);
        btnContinue = findViewById(R.id.btn_continue);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and the listener is never
                // called on cancel.
                dismiss();
                mListener.exitListener();
            }
        });
        btnContinue.setOnClickListener(view -> {
            dismiss();

        });
    }

    public interface Listener {
        void exitListener();
    }
}
