/*
 * Window set-up shared by the service-wide notice banners: a transparent, undimmed, full-width
 * strip 40dp below the top that lets touches outside it reach the screen underneath.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;

public final class AllServiceNotifyWindows {

    private AllServiceNotifyWindows() {
    }

    public static void asTopStrip(Window window) {
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attrs.dimAmount = 0f;
        attrs.gravity = Gravity.TOP;
        attrs.x = 0;
        attrs.y = ScreenUtils.dp2px(40);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setAttributes(attrs);
        window.setWindowAnimations(R.style.anim_left);
    }
}
