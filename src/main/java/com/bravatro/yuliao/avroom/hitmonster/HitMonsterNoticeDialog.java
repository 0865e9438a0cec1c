/*
 * Shows a full-width, non-blocking banner near the top of the screen that announces a monster
 * event described by a HitMonsterNoticeInfo. The constructor stores the info and builds the whole
 * view at once. It sets up the window, reports an analytics event that depends on the banner type,
 * and starts a looping animation. Tapping the animation hands off to EnterRoomUtil to open the
 * event's room.
 */
package com.bravatro.yuliao.avroom.hitmonster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.room.bean.HitMonsterNoticeInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogHitMonsterNoticeBinding;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;
import com.bravatro.yuliao.utils.UploadPointUtils;

/**
 * @see HitMonsterNoticeInfo
 */
public class HitMonsterNoticeDialog extends BaseDialog {

    private DialogHitMonsterNoticeBinding mBinding;
    /**
     * Set once in the constructor before init runs, and never reassigned.
     */
    private HitMonsterNoticeInfo mHitMonsterNoticeInfo;

    public HitMonsterNoticeDialog(@NonNull Context context, HitMonsterNoticeInfo hitMonsterNoticeInfo) {
        super(context, R.style.common_dialog_theme);
        mHitMonsterNoticeInfo = hitMonsterNoticeInfo;
        init();
    }

    private void init() {
        if (mHitMonsterNoticeInfo == null) {
            // With no info there is nothing to show, so the dialog closes itself and skips
            // building the view.
            dismisDialog();
            return;
        }
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_hit_monster_notice, null);
        setContentView(inflate.getRootView());
        mBinding = DataBindingUtil.bind(inflate);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // No dimming and top gravity, offset 30dp down, so the banner overlays the room
            // without darkening it.
            attributes.dimAmount = 0;
            attributes.gravity = Gravity.TOP;
            attributes.x = 0;
            attributes.y = ScreenUtils.dp2px(30f);
            // NOT_FOCUSABLE together with NOT_TOUCH_MODAL lets key input and touches outside the
            // banner go to the screen behind.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.anim_left);
        }


        // Type 1 and type 2 each report the same event with a different label; any other value
        // reports nothing.
        if (mHitMonsterNoticeInfo.getBannerAppearType() == 1) {
            UploadPointUtils.uploadClick("trigger_banner", "trigger_banner", "year_warm_banner");
        } else if (mHitMonsterNoticeInfo.getBannerAppearType() == 2) {
            UploadPointUtils.uploadClick("trigger_banner", "trigger_banner", "year_start_banner");
        }

        // The mp4 URL and the svg URL are both given, and svgView decides which one to play.
        mBinding.svgView.showAnim(mHitMonsterNoticeInfo.getBannerMp4Url(), mHitMonsterNoticeInfo.getSvgUrl());
        mBinding.svgView.setLoop(-1);
        mBinding.svgView.setOnClickListener(v -> {
            EnterRoomUtil.get().enterRoomYearMonsterParser(getContext());
        });
    }
}
