/*
 * Common base for the server-wide gift banners. It holds the gift-level constants, an optional
 * gift data bean and the current level, which subclasses read or overwrite, and passes
 * construction and onCreate straight on to the base dialog.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.yuliao.databinding.DialogGiftAllServiceBinding;

public class AllServiceGiftDialog extends AllServiceBaseDialog {

    // ================ 礼物等级 ====================
    public static final int ALL_SERVICE_GIFT_LEVEL_1 = 1;
    public static final int ALL_SERVICE_GIFT_LEVEL_2 = 2;
    public static final int ALL_SERVICE_GIFT_LEVEL_3 = 3;
    public static final int ALL_SERVICE_GIFT_LEVEL_4 = 4;
    // ============== 礼物等级 End ===================

    private DialogGiftAllServiceBinding binding;
    protected AllServiceGiftProtocol.DataBean dataBean;

    /**
     * Starts at level 1; the level-one banner overwrites it from its constructor.
     */
    protected int giftLevel = ALL_SERVICE_GIFT_LEVEL_1;

    public AllServiceGiftDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AllServiceGiftDialog(Context context, int themeResId, AllServiceGiftProtocol.DataBean dataBean) {
        super(context, themeResId);
        this.dataBean = dataBean;
    }

    public AllServiceGiftDialog(@NonNull Context context, AllServiceGiftProtocol.DataBean dataBean) {
        // Chains with theme id 0 and then stores the bean, so this form ends in the same state as
        // the three-argument form apart from the theme.
        this(context, 0);
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
