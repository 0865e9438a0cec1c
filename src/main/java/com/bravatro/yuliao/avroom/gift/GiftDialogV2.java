/*
 * Hosts a GiftPanel in a full-screen, undimmed, bottom-gravity dialog. All constructors funnel
 * into the six-argument one, which creates the panel with an override that dismisses this dialog
 * when the panel asks to close. The panel is bound to the inflated layout only in
 * onAttachedToWindow and destroyed in onDetachedFromWindow. After that, the setters that forward
 * to it do nothing.
 */
package com.bravatro.yuliao.avroom.gift;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.FragmentGiftPanelBinding;

public class GiftDialogV2 extends AppCompatDialog {

    private GiftPanel giftPanel;
    private boolean changeGiftDialogBg;

    public GiftDialogV2(Context context, ChatRoomMember member, int initMicPosition) {
        // The member's account string is turned into a uid with JavaUtil.str2long.
        this(context, JavaUtil.str2long(member.getAccount()), initMicPosition);
    }

    public GiftDialogV2(Context context, long uid, int initMicPosition) {
        this(context, uid, initMicPosition, null, null, null);
    }

    public GiftDialogV2(Context context, long uid, GiftListInfo giftListInfo, int initMicPosition) {
        this(context, uid, initMicPosition, null, null, giftListInfo);
    }

    public GiftDialogV2(Context context, long uid, int initMicPosition, String businessModule, String page) {
        this(context, uid, initMicPosition, businessModule, page, null);
    }

    public GiftDialogV2(Context context, long uid, int initMicPosition, String businessModule, String page, GiftListInfo giftListInfo) {
        super(context, R.style.ErbanBottomSheetDialog);
        giftPanel = new GiftPanel(context, uid, initMicPosition, giftListInfo) {
            @Override
            public void dismissContainer() {
                GiftDialogV2.this.dismiss();
            }
        };
        // businessModule and page are null when a shorter constructor was used.
        giftPanel.setBusinessModule(businessModule).setPageName(page);
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        // The theme is set before setContentView so the layout is inflated with it.
        getContext().setTheme(R.style.gift_dialog_blackV2);
        setContentView(R.layout.fragment_gift_panel);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // A dim amount of 0 leaves the screen behind the dialog at full brightness.
        getWindow().setDimAmount(0f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View root = findViewById(R.id.root);
        // Without the expected root view, or once the panel has been destroyed by an earlier
        // dismissal, there is nothing to bind, so the dialog closes itself.
        if (root == null || giftPanel == null) {
            dismiss();
            return;
        }
        giftPanel.init((FragmentGiftPanelBinding) DataBindingUtil.bind(root));
        // changeGiftDialogBg is read only here, so setChangeGiftDialogBg must be called before the
        // dialog is shown.
        if (changeGiftDialogBg) {
            giftPanel.setGiftDialogBg();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (giftPanel != null) {
            // The panel is destroyed and dropped here, so listener and module setters called after
            // dismissal are ignored.
            giftPanel.destroy();
            giftPanel = null;
        }
        super.onDetachedFromWindow();
    }

    public void setGiftDialogV2BtnClickListener(OnGiftDialogV2BtnClickListener giftDialogV2BtnClickListener) {
        if (giftPanel != null) {
            giftPanel.setGiftDialogV2BtnClickListener(giftDialogV2BtnClickListener);
        }
    }

    public void setGiftPanelOnActionListener(GiftPanel.OnActionListener onActionListener) {
        if (giftPanel != null) {
            giftPanel.setOnActionListener(onActionListener);
        }
    }

    public void setBusinessModule(String businessModule) {
        if (giftPanel != null) {
            giftPanel.setBusinessModule(businessModule);
        }
    }

    public void setChangeGiftDialogBg(boolean changeGiftDialogBg) {
        this.changeGiftDialogBg = changeGiftDialogBg;
    }
}
