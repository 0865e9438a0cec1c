/*
 * Shows a non-cancelable confirm dialog with one message and two text buttons, and hands every
 * button click back to the caller. The factory puts the title in the arguments and the listener on a new instance.
 * The layout is inflated on a transparent window, and the views are bound in onViewCreated. Both
 * buttons route through onClick to the listener. The listener gets the clicked view and the
 * fragment itself, so it must tell the buttons apart by view id and dismiss the dialog on its own.
 */
package com.bravatro.yuliao.ui.im.actions;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravatro.yuliao.R;

public class ChargeDialogFragment extends DialogFragment implements View.OnClickListener {
    private ChargeDialogListener listener;

    TextView tvTitle;
    TextView btnCancel;
    TextView btnOk;

    public static ChargeDialogFragment instance(String title, ChargeDialogListener clickListener) {
        ChargeDialogFragment chargeDialogFragment = new ChargeDialogFragment();
        chargeDialogFragment.listener = clickListener;
        Bundle args = new Bundle();
        args.putString("title", title);
        chargeDialogFragment.setArguments(args);
        // Back press and outside taps do not close the dialog, so only a listener calling dismiss
        // does.
        chargeDialogFragment.setCancelable(false);

        return chargeDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window's default background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.layout_ok_cancel_dialog, container, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The title is applied only here, after inflation, from the arguments the factory set,
        // which a recreated fragment keeps.
        tvTitle = (TextView) view.findViewById(R.id.message);
        tvTitle.setText(getArguments().getString("title"));
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        btnOk = (TextView) view.findViewById(R.id.btn_ok);

        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only a recreated dialog without a listener is dismissed here; otherwise the listener
        // decides, using the view's id, what a click means.
        if (listener == null) {
            dismiss();
            return;
        }
        listener.onClick(view, this);
    }

    public interface ChargeDialogListener {
        void onClick(View view, ChargeDialogFragment dismiss);
    }
}
