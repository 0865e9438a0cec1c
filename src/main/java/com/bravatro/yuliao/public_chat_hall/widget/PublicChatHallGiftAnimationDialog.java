/*
 * Shows a one-shot, full-screen gift animation for a received gift and closes itself when it ends.
 * onCreate inflates the layout, makes the window transparent without dimming, and sets the effect
 * view to play once with this dialog as listener. onAttachedToWindow then picks the gift's asset
 * and starts playback, and onAnimComplete dismisses the dialog. The dialog also dismisses itself
 * at once when no gift or no playable asset can be found.
 */
package com.bravatro.yuliao.public_chat_hall.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.tordarel.utils.codec.DESUtils;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;

/**
 * Function:公共聊天大厅礼物动画
 *
 */
public class PublicChatHallGiftAnimationDialog extends AppCompatDialog implements AnimEffectView.Listener {

    private ImageView senderAvatar;
    private ImageView receiverAvatar;
    private ImageView giftView;
    private TextView giftNumView;
    private final Context mContext;
    private GiftReceiveInfo giftReceiveInfo;
    private AnimEffectView giftAnimEffectView;

    public PublicChatHallGiftAnimationDialog(@NonNull Context context, GiftReceiveInfo giftReceiveInfo) {
        super(context, R.style.fullDialog);
        this.giftReceiveInfo = giftReceiveInfo;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_public_chat_hall_gift_animation, null).getRootView();
        setContentView(rootView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A dim amount of zero keeps the screen behind the animation fully visible.
            layoutParams.dimAmount = 0.0f;
            window.setAttributes(layoutParams);
        }
        senderAvatar = findViewById(R.id.benefactor_avatar);
        receiverAvatar = findViewById(R.id.receiver_avatar);
        giftView = findViewById(R.id.gift_img);
        giftNumView = findViewById(R.id.gift_number);
        giftAnimEffectView = findViewById(R.id.svga_gift_animation_background);
        // With a single loop, completion fires once, and that completion is what closes the
        // dialog.
        giftAnimEffectView.setLoop(1);
        giftAnimEffectView.setListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Gift details embedded in the receive info take precedence; otherwise the gift is looked
        // up by its id in GiftModel.
        GiftInfo giftInfo = giftReceiveInfo.getGift();
        if (giftInfo == null) {
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        }
        if (giftInfo == null) {
            dismiss();
            return;
        }
        // An MP4 URL takes priority over SVGA. It is decoded with DES plus Base64 before playback.
        String mp4Url = giftInfo.getMpUrl();
        if (!TextUtils.isEmpty(mp4Url)) {
            try {
                mp4Url = DESUtils.DESAndBase64Decrypt(mp4Url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            giftAnimEffectView.showVap(mp4Url);
        } else {
            //播放svga
            if (!TextUtils.isEmpty(giftInfo.getVggUrl())) {
                giftAnimEffectView.showSvga(giftInfo.getVggUrl());
            } else {
                // With no MP4 and no SVGA URL there is nothing to play, so the dialog closes at
                // once.
                dismiss();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAnimStart() {

    }

    @Override
    public void onAnimComplete() {
        dismiss();
    }

    @Override
    public void onAnimError(Exception e) {

    }
}
