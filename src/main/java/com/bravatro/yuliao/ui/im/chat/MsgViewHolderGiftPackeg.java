/*
 * Renders a gift-package chat message as a card with a picture and a congratulation line, and
 * makes the whole card clickable. inflateContentView caches the three child views once.
 * bindContentView runs for each message bound to the holder: it reads the GiftPackageAttachment,
 * fills in the text and image, and installs a click listener that logs a click event and then
 * opens a screen. The screen depends on the prize list. A single prize chooses by its prizeType;
 * any other list opens NewMyDecorationActivity with 0.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity;
import com.bravatro.yuliao.user.PersonalMedalActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

/**
 * 礼包消息
 */
public class MsgViewHolderGiftPackeg extends MsgViewHolderBase {

    private ImageView avatar;
    private LinearLayout container;
    private TextView giftName;

    public MsgViewHolderGiftPackeg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        container = findViewById(R.id.layout_container);
        giftName = findViewById(R.id.gift_name);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes the adapter only routes GiftPackageAttachment messages here; any other
        // attachment type throws ClassCastException.
        GiftPackageAttachment attachment = (GiftPackageAttachment) message.getAttachment();
        String pic = attachment.pic;
        String content = "恭喜您获得了" + attachment.name;
        // Only a list with exactly one prize reaches the switch; null, empty or multi-prize lists
        // fall through to the shared code below.
        if (attachment.prizes != null && attachment.prizes.size() == 1) {
            // Each case replaces the listener, which matters because the holder is reused:
            // otherwise a recycled card would keep the previous message's target. For example,
            // prizeType 14 opens NewMyDecorationActivity with 2 and 4 opens it with 1. Type 15
            // opens PersonalMedalActivity with the current uid passed for both parameters, and 3
            // or any unlisted value opens NewMyDecorationActivity with 0.
            switch (attachment.prizes.get(0).prizeType) {
                case 3:
                    container.setOnClickListener(view -> {
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        NewMyDecorationActivity.start(context, 0);
                    });
                    break;
                case 14:
                    container.setOnClickListener(view -> {
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        NewMyDecorationActivity.start(context, 2);
                    });
                    break;
                case 4:
                    container.setOnClickListener(view -> {
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        NewMyDecorationActivity.start(context, 1);
                    });
                    break;
                case 15:
                    container.setOnClickListener(view -> {
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        PersonalMedalActivity.start(view.getContext(), AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid());
                    });
                    break;
                default:
                    container.setOnClickListener(view -> {
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        NewMyDecorationActivity.start(context, 0);
                    });
                    break;
            }
            giftName.setText(content);
            ImageLoadUtils.loadImage(avatar.getContext(), pic, avatar, R.drawable.default_cover);
            // Returning here keeps the listener chosen by the switch from being overwritten by the
            // generic listener below.
            return;
        }
        giftName.setText(content);
        ImageLoadUtils.loadImage(avatar.getContext(), pic, avatar, R.drawable.default_cover);
        // Both branches install the same listener, so a null, empty or multi-prize list always
        // opens NewMyDecorationActivity with 0.
        if (attachment.prizes != null && attachment.prizes.size() > 1) {
            container.setOnClickListener(view -> {
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                NewMyDecorationActivity.start(context, 0);
            });
        } else {
            container.setOnClickListener(view -> {
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                NewMyDecorationActivity.start(context, 0);
            });
        }

    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_name_plate;
    }

}
