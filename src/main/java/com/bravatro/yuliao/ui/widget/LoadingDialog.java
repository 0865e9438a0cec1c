/*
 * Small modal "loading" dialog shown while a room style or theme is being applied: a progress
 * wheel on a dark panel that the user cannot dismiss.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.os.Bundle;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.LoadingView;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context, R.style.common_dialog_theme);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingView loadingView = new LoadingView(getContext());
        loadingView.setTips("加载中...");
        setContentView(loadingView);
    }
}
