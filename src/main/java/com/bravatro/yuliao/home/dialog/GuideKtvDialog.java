/*
 * Shows a full-width guide dialog pinned to the top of the screen at a caller-given vertical
 * offset, with a dimmed backdrop. As soon as the dialog initialises it records in MMKV that the
 * KTV guide has been shown, whichever button is pressed later. One button just closes it; the
 * other calls the listener's goToKtv and then closes it.
 */
package com.bravatro.yuliao.home.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.LayoutGuideEntertainKtvBinding;

@ActLayoutRes(R.layout.layout_guide_entertain_ktv)
public class GuideKtvDialog extends BaseBindingDialog<LayoutGuideEntertainKtvBinding> implements View.OnClickListener {
    private OnActionListener mOnActionListener;

    /**
     * Vertical offset in pixels for the window; because gravity is TOP, it is measured down from
     * the top edge.
     */
    private int top;

    public GuideKtvDialog(Context context, int top, OnActionListener listener) {
        super(context);
        this.top = top;
        this.mOnActionListener = listener;
    }

    @Override
    protected void onStart() {
        Window window = getWindow();
        if (window != null) {
            // A transparent background lets the layout draw its own shape, while dimAmount darkens
            // everything behind the window by half.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height comes from getDialogHeight, so only the width is forced to fill the screen.
            attributes.height = getDialogHeight();
            attributes.dimAmount = 0.5f;
            attributes.gravity = getGravity();
            attributes.x = 0;
            attributes.y = top;
            window.setAttributes(attributes);
        }
    }


    @Override
    protected void init() {
        mBinding.tvKnock.setOnClickListener(this);
        mBinding.tvLook.setOnClickListener(this);

        // The flag is written in init, before any tap, so closing with either button, or
        // dismissing the dialog some other way, still counts as having seen the guide.
        MMKV.defaultMMKV().putBoolean("IsShowedKtvGuide", true);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_knock) {
            closeDialog();

        } else if (i == R.id.tv_look) {
            // The listener may be null; the dialog still closes.
            if (mOnActionListener != null) {
                mOnActionListener.goToKtv();
            }
            closeDialog();

        }
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }


    public interface OnActionListener {
        void goToKtv();
    }
}
