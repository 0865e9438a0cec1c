/*
 * Shows a bottom-anchored dialog for choosing gender as code 1 or 2. The constructor preselects a
 * radio button by simulating a click, which runs onClick and sets sexCode. Confirming passes the
 * code to the listener and dismisses; the close icon dismisses without calling it.
 */
package com.bravatro.yuliao.ui.user;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.yuliao.R;

/**
 * 性别选择对话框
 */
public class SelectGenderDialog extends AppCompatDialog implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView imgClose;
    private RadioButton rbMan;
    private RadioButton rbWoman;
    private TextView tvTrue;
    /**
     * 0 means nothing chosen; onClick sets 1 for the man button and 2 for the woman button.
     */
    private int sexCode = 0;

    private SelectGenderListener selectGenderListener;

    public SelectGenderDialog(Context context,int sex) {
        super(context, R.style.ErbanBottomSheetDialog);
        setContentView(R.layout.dialog_select_gender);
        // Makes the window full width, as tall as its content and pinned to the bottom edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        sexCode = sex;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // init must run before performClick, because it finds the buttons and attaches this dialog
        // as their click listener.
        init();
        // Any code other than 1, including 0, selects the woman button, so sex 0 ends as sexCode 2
        // with confirm enabled.
        if (sexCode == 1){
            rbMan.performClick();
        }else {
            rbWoman.performClick();
        }
    }

    public void setSelectGenderListener(SelectGenderListener selectGenderListener) {
        this.selectGenderListener = selectGenderListener;
    }

    private void init() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        imgClose = (ImageView) findViewById(R.id.iv_close);
        rbMan = (RadioButton) findViewById(R.id.rb_man);
        rbWoman = (RadioButton) findViewById(R.id.rb_woman);
        tvTrue = (TextView) findViewById(R.id.tv_true);
        imgClose.setOnClickListener(this);
        rbMan.setOnClickListener(this);
        rbWoman.setOnClickListener(this);
        tvTrue.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rb_man:
                sexCode = 1;
                tvTrue.setEnabled(true);
                break;
            case R.id.rb_woman:
                sexCode = 2;
                tvTrue.setEnabled(true);
                break;
            case R.id.tv_true:
                // Keeps the dialog open and calls no listener while no gender is chosen.
                if (sexCode == 0)return;
                if (selectGenderListener != null) {
                    selectGenderListener.choiceGender(sexCode);
                }
                dismiss();
                break;
        }
    }

    public interface SelectGenderListener {
        void choiceGender(int gender);
    }
}
