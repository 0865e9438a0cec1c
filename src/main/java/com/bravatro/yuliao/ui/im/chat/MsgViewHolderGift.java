/*
 * Shows a gift message as the gift image, its name and an "X<count>" label. The gift definition is
 * first looked up by id through GiftModel. The copy embedded in the attachment is used instead
 * when that lookup finds nothing or finds an entry with no image URL. Both chat sides use a zero
 * background id.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class MsgViewHolderGift extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView number;
    private LinearLayout container;
    private TextView giftName;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        number = findViewById(R.id.gift_number);
        container = findViewById(R.id.layout_container);
        giftName = findViewById(R.id.gift_name);

    }

    @Override
    protected void bindContentView() {
        GiftAttachment attachment = (GiftAttachment) message.getAttachment();

        GiftInfo giftInfo = GiftModel.get().findGiftInfoById(attachment.getGiftReceiveInfo().getGiftId());

        // For example, a gift id missing from the lookup, or one found with an empty giftUrl,
        // falls back to getGiftReceiveInfo().getGift().
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            giftInfo = attachment.getGiftReceiveInfo().getGift();
        }

        // If neither source gives a gift, the image, count and name keep whatever this recycled
        // view showed before.
        if (giftInfo != null) {
            ImageLoadUtils.loadImage(avatar.getContext(), giftInfo.getGiftUrl(), avatar);
            // The count gets a leading "X", so 5 gifts display as "X5".
            number.setText("X" + attachment.getGiftReceiveInfo().getGiftNum());
            giftName.setText(giftInfo.getGiftName());
        }
    }

    @Override
    protected int leftBackground() {
        // Returns zero for incoming messages, and rightBackground reuses it, so both sides match.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }


    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_gift;
    }
}
