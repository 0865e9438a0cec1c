/*
 * Sets up the same full-screen, transparent, undimmed window as the first enter-room dialog, which
 * touches outside cannot cancel, but with the dialog_enter_room2 layout. Its init() does nothing,
 * so no animation plays. It also calls StatusBarUtil.StatusBarLightMode with false for its window
 * before the window attributes are set.
 */
package com.bravatro.yuliao.home.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import com.tordarel.utils.StatusBarUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.DialogEnterRoom2Binding;

@ActLayoutRes(R.layout.dialog_enter_room2)
public class EnterRoomDialog2 extends BaseBindingDialog<DialogEnterRoom2Binding> {

    private final String avatar;

    public EnterRoomDialog2(Context context, String avatar) {
        super(context);
        this.avatar = avatar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(getWindow(), false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setDimAmount(0.f);
        }
    }

    /**
     * Left empty without calling super, so the base dialog's onStart behaviour is skipped.
     */
    @Override
    protected void onStart() {

    }

    @Override
    protected void init() {

    }
}
