/*
 * A dialog fragment that wraps the prize-record page. onCreateView inflates a wrap-content layout
 * on a transparent window. onViewCreated reads the box type from the arguments and adds a
 * BoxPrizeRecordFragment for that type into the content container through the child fragment
 * manager. The close icon dismisses the dialog.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravatro.yuliao.R;

public class BoxRecordDialog extends AppCompatDialogFragment {

    private int boxType;

    public static BoxRecordDialog newInstance(int boxType) {
        BoxRecordDialog boxRecordDialog = new BoxRecordDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("boxType",boxType);
        boxRecordDialog.setArguments(bundle);
        return boxRecordDialog;
    }

    /**
     * Always uses the fixed tag "BoxRecordDialog" with the given manager.
     */
    public void show(FragmentManager manager) {
        super.show(manager, "BoxRecordDialog");
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs. The window's content view is passed
        // only as the parent for layout params, with attach set to false.
        Window window = getDialog().getWindow();
        View v = inflater.inflate(R.layout.dialog_box_record, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Wrap-content on both axes plus a transparent background means the visible area is
        // decided by the layout's own shape.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        if (null!=bundle){
            // Without arguments boxType stays 0, which BoxPrizeRecordFragment treats like any
            // other type that is not 3.
            boxType = bundle.getInt("boxType");
        }

        if (getChildFragmentManager().findFragmentById(R.id.content) == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            BoxPrizeRecordFragment boxPrizeRecordFragment = BoxPrizeRecordFragment.newInstance(boxType);
            // Using the child fragment manager ties the page's lifecycle to this dialog. A new page
            // is added only when no page is already in the container.
            ft.add(R.id.content, boxPrizeRecordFragment);
            ft.commit();
        }

        if (getView() != null) {
            getView().findViewById(R.id.iv_close).setOnClickListener(v -> {
                dismiss();
            });
        }

    }
}
