/*
 * Renders a system card for level-up and medal notices carried by a LevelUpAttachment.
 * bindContentView branches on attachment.getSecond(). Values 243, 242 and 246 show a fixed icon
 * plus a congratulation line ending in levelName. Value 245 loads the image named by levelNotice
 * and shows a fixed medal text. Each branch installs a click listener that logs a click event and
 * then opens its target: a web page for the level values, or the personal medal screen for 245.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.user.PersonalMedalActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

public class MsgViewHolderLevel extends MsgViewHolderBase {

    private ImageView avatar;
    private LinearLayout container;
    private TextView giftName;

    public MsgViewHolderLevel(BaseMultiItemFetchLoadAdapter adapter) {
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
        // The cast assumes only LevelUpAttachment messages are routed to this holder.
        LevelUpAttachment attachment = (LevelUpAttachment) message.getAttachment();
        if (attachment.getSecond() == 243) {
            avatar.setImageResource(R.drawable.ic_chat_level);
            giftName.setText("恭喜您的财富等级已达到" + attachment.levelName);
            container.setOnClickListener(view -> {
                // The URL is built at click time, not at bind time, by appending ?uid= and the
                // current uid to the base level URL. The same string is both sent with the click
                // event and opened in CommonWebViewActivity; for uid 1001 it is the base URL
                // followed by ?uid=1001.
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", UriProvider.getLevelUrl()+"?uid="+ AuthModel.get().getCurrentUid()));
                CommonWebViewActivity.start(context, UriProvider.getLevelUrl()+"?uid="+ AuthModel.get().getCurrentUid());
            });
        } else if (attachment.getSecond() == 242) {
            avatar.setImageResource(R.drawable.ic_chat_charm_level);
            giftName.setText("恭喜您的魅力等级已达到" + attachment.levelName);
            container.setOnClickListener(view -> {
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", UriProvider.getCharmLevelUrl()+"?uid="+ AuthModel.get().getCurrentUid()));
                CommonWebViewActivity.start(context, UriProvider.getCharmLevelUrl()+"?uid="+ AuthModel.get().getCurrentUid());
            });
        } else if (attachment.getSecond() == 245) {
            ImageLoadUtils.loadImage(avatar, attachment.levelNotice);
            giftName.setText("恭喜获得勋章");
            container.setOnClickListener(view -> {
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                // The current uid is passed for both parameters of the medal screen.
                PersonalMedalActivity.start(context, AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid());
            });
        } else if (attachment.getSecond() == 246) {
            avatar.setImageResource(R.drawable.ic_chat_caituan_level);
            giftName.setText("恭喜您的财团等级已达到" + attachment.levelName);
            container.setOnClickListener(view -> {
                // Value 246 uses getLevelUrl, the same page as 243, while 242 uses
                // getCharmLevelUrl.
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", UriProvider.getLevelUrl()+"?uid="+ AuthModel.get().getCurrentUid()));
                CommonWebViewActivity.start(context, UriProvider.getLevelUrl()+"?uid="+ AuthModel.get().getCurrentUid());
            });
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_level;
    }

}
