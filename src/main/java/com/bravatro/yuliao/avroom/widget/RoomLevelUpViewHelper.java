/*
 * Shows a short level-up banner inside the room fragment. The banner view comes from a ViewStub
 * inflated on first use and is cached in root for later calls. Each call fills in avatar,
 * nickname, level icon and a background chosen by the attachment type, fades the banner in, then
 * after 3000 ms fades it out, hides it and reports through the optional callback.
 */
package com.bravatro.yuliao.avroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.databinding.FragmentBaseroomBinding;

public class RoomLevelUpViewHelper {

    private View root;
    private CircleImageView avatarView;
    private TextView nickView;
    private ImageView iconView,dialogBg;
    private FragmentBaseroomBinding mBaseFraBinding;

    public RoomLevelUpViewHelper(FragmentBaseroomBinding baseFraBinding) {
        mBaseFraBinding = baseFraBinding;
    }

    public void showLevelUpgradeDialog(LevelUpAttachment attachment, CallBack<String> back) {

        // If the stub was already inflated elsewhere, its view is found by id in boxRoot instead.
        if (root == null) {
            if (!mBaseFraBinding.vsRoomLvUp.isInflated() && mBaseFraBinding.vsRoomLvUp.getViewStub() != null) {
                root = mBaseFraBinding.vsRoomLvUp.getViewStub().inflate();
            } else {
                root = mBaseFraBinding.boxRoot.findViewById(R.id.vg_room_lv_up);
            }
        }
        if (root == null) {
            // No view could be obtained, so the callback is not called in this case.
            return;
        }

        dialogBg = root.findViewById(R.id.iv_dialog_bg);
        avatarView = root.findViewById(R.id.av_avatar);
        nickView = root.findViewById(R.id.tv_nick);
        iconView = root.findViewById(R.id.iv_level_icon);

        // Starting from alpha 0 makes each call fade in from transparent, using the default
        // animation duration.
        root.setAlpha(0.0f);
        root.setVisibility(View.VISIBLE);
        root.animate()
                .alpha(1.0f)
                .start();

        // 按升级类型选择背景
        if (attachment.type == 82){
            // Types other than 82, 84 and 88 set no image, so the view keeps the layout's drawable
            // or the one from an earlier call.
            dialogBg.setImageResource(R.drawable.bg_present_level_up);
        }else if (attachment.type == 84){
            dialogBg.setImageResource(R.drawable.bg_money_level_up);
        }else if (attachment.type == 88){
            dialogBg.setImageResource(R.drawable.bg_toff_level_up);
        }

        ImageLoadUtils.loadAvatar(root.getContext(), attachment.avatar, avatarView);
        ImageLoadUtils.loadImage(root.getContext(), attachment.levelUrl, iconView);
        nickView.setText(attachment.nick);

        // The fade-out starts 3000 ms after this call; root is hidden and back is told only in
        // withEndAction, after the fade has finished.
        iconView.postDelayed(() -> {
            root.animate()
                    .alpha(0.0f)
                    .withEndAction(() -> {
                        root.setVisibility(View.GONE);
                        if (back != null) back.onSuccess("升级弹窗消失");
                    })
                    .start();
        }, 3000);
    }
}
