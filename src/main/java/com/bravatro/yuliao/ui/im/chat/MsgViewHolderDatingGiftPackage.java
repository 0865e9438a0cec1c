/*
 * Renders a DatingGiftPackageAttachment as a reward notice: the attachment's picture and a
 * congratulation sentence in which the reward name is shown in color. Nothing is drawn unless the
 * attachment carries at least one prize.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.BasicConfig;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.im.custom.bean.DatingGiftPackageAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class MsgViewHolderDatingGiftPackage extends MsgViewHolderBase {

    public MsgViewHolderDatingGiftPackage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private ImageView ivGift;
    private TextView tvContent;
    private LinearLayout container;

    @Override
    protected void inflateContentView() {
        ivGift = findViewById(R.id.iv_gift);
        tvContent = findViewById(R.id.tv_content);
        container = findViewById(R.id.layout_container);
    }

    @Override
    protected void bindContentView() {
        DatingGiftPackageAttachment attachment = (DatingGiftPackageAttachment) message.getAttachment();

        // If prizes is null or empty, the image and text are cleared so this recycled view shows
        // nothing from its previous message.
        if(attachment.prizes!=null&&attachment.prizes.size()>0){
            GiftPrizeBean prizeBean = attachment.prizes.get(0);
            ImageLoadUtils.loadImage(ivGift, attachment.pic);
            // The prefix "恭喜你成功牵手，获得 " (congratulations on pairing up, you receive) is exactly 11
            // characters including its trailing space, which is why the span below starts at index
            // 11.
            String summary = "恭喜你成功牵手，获得 " + attachment.name + " 奖励！";
            SpannableString spannableString = new SpannableString(summary);
            // Only the name is colored: a 4-character name spans indices 11 to 15 and stops before
            // " 奖励！". The color comes from the application context's resources, not the holder's
            // context. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
            spannableString.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_FF5C9D)), 11, 11 + attachment.name.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        } else {
            ivGift.setImageDrawable(null);
            tvContent.setText("");
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_all_gift;
    }
}
