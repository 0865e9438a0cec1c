/*
 * Full-screen transparent dialog bound to dialog_enter_room that plays a frame animation as soon
 * as the base class calls init(). Touches outside do not cancel it and the background is not
 * dimmed, so the screen beneath stays fully visible around the animation.
 */
package com.bravatro.yuliao.home.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.DialogEnterRoomBinding;

@ActLayoutRes(R.layout.dialog_enter_room)
public class EnterRoomDialog extends BaseBindingDialog<DialogEnterRoomBinding> {

    private final String avatar;

    public EnterRoomDialog(Context context, String avatar) {
        super(context);
        this.avatar = avatar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setDimAmount(0.f);
        }
    }

    /**
     * Empty override that does not call super, so nothing from the base dialog's onStart runs.
     */
    @Override
    protected void onStart() {

    }

    @Override
    protected void init() {
        animShow();
    }

    /**
     * Makes the root and ivAnim visible, then starts the animation only when ivAnim's drawable is
     * an AnimationDrawable. Any other drawable is simply shown static.
     */
    private void animShow() {
        mBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.ivAnim.setVisibility(View.VISIBLE);
        if (mBinding.ivAnim != null && mBinding.ivAnim.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mBinding.ivAnim.getDrawable()).start();
        }
    }
}
