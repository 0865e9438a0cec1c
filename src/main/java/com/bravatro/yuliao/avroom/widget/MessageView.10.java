/*
 * Shows chat room messages in a list and turns taps on them into actions. An adapter nested in
 * MessageView acts as the click and long-click listener for item views that carry their
 * ChatRoomMessage as a tag. A click works out a user id from the message type and attachment type
 * codes, then posts a ShowUserInfoDialog on RxBus. A long press passes the sender id and display
 * name to roomAit. Nested view holders bind interaction, image and headline messages, and they
 * keep ids, urls and child views in view tags so their click listeners can read them back. The
 * outer view holds the item background resource and an optional callback, and both the adapter and
 * the holders read them.
 */
package com.bravatro.yuliao.avroom.widget;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.utils.UploadPointUtils;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

public class MessageView extends RelativeLayout {
    /**
     * Background drawable resource for image rows. It is set directly when there is no vip bubble,
     * and it is also passed to the nine-patch loader when there is one.
     */
    private int itemBackgroundResource;
    /**
     * Optional callback for room-follow and PK-result taps. Every use checks it for null first, so
     * the list works without it.
     */
    private OnClick onClick;

    /**
     * Both handlers cast v.getTag() straight to ChatRoomMessage, so any view given this listener
     * must carry its message as its plain tag.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Shared by onClick and onLongClick, and kept as a field rather than a local, so its value
         * stays from one call to the next.
         */
        private String account;

        @Override
        public void onClick(View v) {
            // Tip messages never open anything. Text and notification messages resolve to the
            // sender's account.
            final ChatRoomMessage msg = (ChatRoomMessage) v.getTag();
            if (msg.getMsgType() == MsgTypeEnum.tip) {
                return;
            } else if (msg.getMsgType() == MsgTypeEnum.text) {
                account = msg.getFromAccount();
            } else if (msg.getMsgType() == MsgTypeEnum.notification) {
                account = msg.getFromAccount();
            } else if (msg.getMsgType() == MsgTypeEnum.custom) {
                // Custom messages branch on the attachment's first type code, then on its second
                // code or its class. For example, first 3 with a GiftAttachment uses the uid of
                // its gift receive info.
                CustomAttachment customAttachment = (CustomAttachment) msg.getAttachment();
                if (customAttachment.getFirst() == 3) {
                    if (customAttachment instanceof GiftAttachment) {
                        account = "" + ((GiftAttachment) customAttachment).getGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof AllGiftAttachment) {
                        AllGiftAttachment allGiftAttachment = (AllGiftAttachment) customAttachment;
                        account = allGiftAttachment.getAllGiftInfo().getSendUid()+"";
                    } else {
                        // Under first 3, an attachment that is neither GiftAttachment nor
                        // AllGiftAttachment is used only when the second code is 36. It is then
                        // cast to GiftComboAttachment and its sender uid is taken.
                        if (customAttachment.getSecond() == 36) {
                            GiftComboAttachment giftComboAttachment = (GiftComboAttachment) customAttachment;
                            account = String.valueOf(giftComboAttachment.getGiftComboInfo().getSenderUid());
                        }
                    }

                } else if (customAttachment.getFirst() == 12) {
                    if (customAttachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof MultiLuckyGiftAttachment) {
                        MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) customAttachment;
                        // Only the first entry of the lucky-gift receive list is used, so the list
                        // is assumed to have at least one entry.
                        account = "" + ((GiftReceiveInfo) multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().get(0)).getUid();
                    }
                } else if (customAttachment.getFirst() == 26) {
                    if (customAttachment instanceof MultiGiftAttachment) {
                        MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) customAttachment;
                        account = multiGiftAttachment.getMultiGiftReceiveInfo().getUid() + "";
                    } else if(customAttachment instanceof RoomBoxPrizeAttachment) {
                        // The empty id makes the guard below return, so a tap on a box prize
                        // message opens no profile.
                        account = "";

                    }
                } else if (customAttachment.getFirst() == 2) {
                    // When the second code is 25 and a callback is set, the tap opens the room to
                    // follow, removes this message by uuid and stops. Without a callback it falls
                    // through and the message is read as a RoomTipAttachment uid.
                    if (customAttachment.getSecond() == 25 && onClick != null) {
                        //点击关注房间消息，打开关注房间
                        onClick.onAttentionRoom();
                        removeItem(msg.getUuid());
                        return;
                    }
                    account = "" + ((RoomTipAttachment) customAttachment).getUid();
                } else if (customAttachment.getFirst() == 51 && customAttachment.getSecond() == 511) {
                    //pk结果点击跳转到pk页面
                    PkAttachment pkAttachment = (PkAttachment) customAttachment;
                    // Returns whether or not a callback is set, so a PK result message never opens
                    // a profile.
                    if (onClick != null) {
                        onClick.onPkResult(pkAttachment.roomPkInfo);
                    }

                    return;
                } else if (customAttachment.getFirst() == 8 && customAttachment.getSecond() == 82) {//队列的点击
                    RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) customAttachment;
                    // The queue attachment's uid is already a String and is used as is.
                    account = roomQueueMsgAttachment.uid;
                } else if (customAttachment.getFirst() == 1300 &&
                        customAttachment.getSecond() == 1301) {
                    FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) customAttachment;
                    // A missing headline bean or a uid of 0 or less becomes an empty id, which the
                    // guard below rejects.
                    if (fmHeadlinesAttachment.getFmHeadlinesBean() != null && fmHeadlinesAttachment.getFmHeadlinesBean().getUid() > 0) {
                        account = String.valueOf(fmHeadlinesAttachment.getFmHeadlinesBean().getUid());
                    } else {
                        account = "";
                    }
                } else {
                    // Any custom type not matched above falls back to the message sender.
                    account = msg.getFromAccount();
                }
            }
            // Stops for an empty id, an id whose str2long value is 0, and system contacts. This
            // guard applies to every branch above.
            if (TextUtils.isEmpty(account) || JavaUtil.str2long(account) == 0 || RecentContactUtils.isSysContacts(JavaUtil.str2long(account))) {
                return;
            }
            // Rapid repeat taps are dropped, so one tap burst posts a single dialog request. The
            // -2 passed here is the same value the holders below use.
            if (!ViewUtils.isFastDoubleClick()) {
                // 弹出个人信息弹窗
                RxBus.get().post(new ShowUserInfoDialog(account, -2));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            final ChatRoomMessage msg = (ChatRoomMessage) v.getTag();
            final ChatRoomMessageExtension extension = msg.getChatRoomMessageExtension();
            // The display name comes from roomNickName in the remote extension first, then from
            // the extension's sender nick. It can still be null when neither is present.
            Map<String, Object> remoteExtension = msg.getRemoteExtension();
            String displayStr = null;
            if (remoteExtension != null) {
                displayStr = (String) remoteExtension.get("roomNickName");
            }
            if (displayStr == null && extension != null) {
                displayStr = extension.getSenderNick();
            }
            // Only text messages and custom 2/27 tips call roomAit. Every other type is consumed
            // with no action.
            if (msg.getMsgType() == MsgTypeEnum.tip) {
                // no thing
            } else if (msg.getMsgType() == MsgTypeEnum.text) {
                account = msg.getFromAccount();
                roomAit(account, displayStr);
            } else if (msg.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) msg.getAttachment();
                if (customAttachment.getFirst() == 2 && customAttachment.getSecond() == 27) {
                    account = String.valueOf(((RoomTipAttachment) customAttachment).getUid());
                    // 用户长按昵称，@该用户
                    roomAit(account, displayStr);
                }
            }
            // Always returns true, so the long press is consumed and Android does not also deliver
            // a click to onClick.
            return true;
        }

        /**
         * Holds the views of a plain text row. The name plate and vip views are stored in
         * tvContent's tags, keyed by their own ids, so code that only has the TextView can reach
         * them.
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvContent;
            private final SVGAImageView ivNamePlate;
            private final ImageView ivVip;
            private final SVGAImageView ivFace;
            private final ViewGroup msgContainer;

            public MessageViewHolder(View itemView) {
                super(itemView);
                msgContainer = (ViewGroup) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ivVip = itemView.findViewById(R.id.iv_vip);
                ivFace = itemView.findViewById(R.id.iv_face);

                tvContent.setTag(R.id.iv_name_plate,ivNamePlate);
                tvContent.setTag(R.id.iv_vip,ivVip);
            }
        }

        /**
         * 可互动的消息
         */
        class InteractionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            /**
             * Views of an interaction card: background, sender avatar and nick, a picture, content
             * text, four gift slots with counts, and a button that opens the gift panel.
             */
            private final ImageView ivBg;

            private final TextView tvNick;

            private final ImageView ivAvatar;

            private final ImageView ivPic;

            private final TextView tvContent;

            private final ImageView ivGift1;

            private final ImageView ivGift2;

            private final ImageView ivGift3;

            private final ImageView ivGift4;

            private final TextView tvGiftNum1;

            private final TextView tvGiftNum2;

            private final TextView tvGiftNum3;

            private final TextView tvGiftNum4;

            private final ImageView btnInteraction;

            public InteractionViewHolder(View itemView) {
                super(itemView);

                ivBg = itemView.findViewById(R.id.iv_bg);
                tvNick = itemView.findViewById(R.id.tv_nick);
                ivAvatar = itemView.findViewById(R.id.iv_avatar);
                ivPic = itemView.findViewById(R.id.iv_pic);
                tvContent = itemView.findViewById(R.id.tv_content);
                ivGift1 = itemView.findViewById(R.id.iv_gift_1);
                ivGift2 = itemView.findViewById(R.id.iv_gift_2);
                ivGift3 = itemView.findViewById(R.id.iv_gift_3);
                ivGift4 = itemView.findViewById(R.id.iv_gift_4);
                tvGiftNum1 = itemView.findViewById(R.id.iv_gift_num_1);
                tvGiftNum2 = itemView.findViewById(R.id.iv_gift_num_2);
                tvGiftNum3 = itemView.findViewById(R.id.iv_gift_num_3);
                tvGiftNum4 = itemView.findViewById(R.id.iv_gift_num_4);
                btnInteraction = itemView.findViewById(R.id.btn_interaction);
                // The button reports a click point and then posts ShowGiftPanelEvent on EventBus.
                // Profile requests in this file go through RxBus instead.
                btnInteraction.setImageResource(R.drawable.ic_interaction_message_button);
                btnInteraction.setOnClickListener(v -> {
                    UploadPointUtils.uploadClick("g_room", "room_news", "want_to_interact");

                    EventBus.getDefault().post(ShowGiftPanelEvent.build(-1, 0L));
                });

                // Avatar and nickname share this holder's onClick, which reads the sender uid that
                // onBind stores under the iv_avatar tag key.
                ivAvatar.setOnClickListener(this);
                tvNick.setOnClickListener(this);
            }

            public void onBind(InteractionMessageAttachment attachment) {

                // Both views use R.id.iv_avatar as the tag key because onClick reads only that
                // key.
                ivAvatar.setTag(R.id.iv_avatar, attachment.getSenderUid());
                tvNick.setTag(R.id.iv_avatar, attachment.getSenderUid());

                ImageLoadUtils.loadImage(ivBg, attachment.getBackground());
                ImageLoadUtils.loadImage(ivPic, attachment.getPicUrl());
                ImageLoadUtils.loadAvatar(ivAvatar, attachment.getSenderAvatar());
                tvNick.setText(attachment.getSenderNick());

                // The content is built as the fixed text "发起了互动", then the interaction name in 【】
                // in colour, then "*n " in a second colour when num is above 1, then the nick
                // list. For example, num 3 adds "*3 ".
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                spanBuilder.append("发起了互动");
                int start = spanBuilder.length();
                spanBuilder.append(String.format("【%s】 ", attachment.getInteractionName()),
                        new ForegroundColorSpan(Color.parseColor("#FFFF5C9D")),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The bold span runs from start to the length at this point, so it covers only the
                // bracketed name, because the count and nicks are appended afterwards.
                spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, spanBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (attachment.getNum() > 1) {
                    spanBuilder.append(String.format("*%d ", attachment.getNum()),
                            new ForegroundColorSpan(Color.parseColor("#FFE281FF")),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                List nickList = attachment.getNickList();
                if (nickList != null) {
                    // joinToString with separator " " and limit -1 does not truncate, and each
                    // nick gets an @ prefix. For example, nicks a and b give "@a @b".
                    spanBuilder.append(CollectionsKt.joinToString(
                            nickList,
                            " ",
                            "",
                            "",
                            -1,
                            "",
                            it -> "@" + it
                    ));
                }

                tvContent.setText(spanBuilder);

                // Holders are recycled, so all four gift slots are hidden first. Each slot is
                // shown again only when its picture url is non-empty, and an empty url clears the
                // image so a picture from an earlier bind is not kept.
                tvGiftNum1.setVisibility(View.GONE);
                tvGiftNum2.setVisibility(View.GONE);
                tvGiftNum3.setVisibility(View.GONE);
                tvGiftNum4.setVisibility(View.GONE);

                ivGift1.setVisibility(View.GONE);
                ivGift2.setVisibility(View.GONE);
                ivGift3.setVisibility(View.GONE);
                ivGift4.setVisibility(View.GONE);

                if (TextUtils.isEmpty(attachment.getBaseServiceGiftPic())) {
                    ImageLoadUtils.clear(ivGift1);
                } else {
                    tvGiftNum1.setVisibility(View.VISIBLE);
                    ivGift1.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getBaseServiceGiftPic(), ivGift1);
                    tvGiftNum1.setText(tvGiftNum1.getContext().getString(R.string.x_count_, attachment.getBaseServiceGiftNum()));
                }

                if (TextUtils.isEmpty(attachment.getCompereMicGiftPic())) {
                    ImageLoadUtils.clear(ivGift2);
                } else {
                    tvGiftNum2.setVisibility(View.VISIBLE);
                    ivGift2.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getCompereMicGiftPic(), ivGift2);
                    tvGiftNum2.setText(tvGiftNum2.getContext().getString(R.string.x_count_, attachment.getCompereMicGiftNum()));
                }

                if (TextUtils.isEmpty(attachment.getPlaceGiftPic())) {
                    ImageLoadUtils.clear(ivGift3);
                } else {
                    ivGift3.setVisibility(View.VISIBLE);
                    tvGiftNum3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getPlaceGiftPic(), ivGift3);
                    tvGiftNum3.setText(tvGiftNum3.getContext().getString(R.string.x_count_, attachment.getPlaceGiftNum()));
                }

                if (TextUtils.isEmpty(attachment.getAllMicGiftPic())) {
                    ImageLoadUtils.clear(ivGift4);
                } else {
                    ivGift4.setVisibility(View.VISIBLE);
                    tvGiftNum4.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getAllMicGiftPic(), ivGift4);
                    tvGiftNum4.setText(tvGiftNum3.getContext().getString(R.string.x_count_, attachment.getAllMicGiftNum()));
                }

                // The sender's own interaction message hides the interaction button. Any other
                // user's message shows it, and both cases are set on every bind because the holder
                // is reused.
                if (AuthModel.get().getCurrentUid() == attachment.getSenderUid()) {
                    btnInteraction.setVisibility(View.GONE);
                } else {
                    btnInteraction.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClick(View v) {
                // A null tag means onBind has not stored a sender uid on this view, so nothing is
                // posted.
                Object uid = v.getTag(R.id.iv_avatar);
                if (uid == null) {
                    return;
                }
                RxBus.get().post(new ShowUserInfoDialog(String.valueOf(uid), -2));
            }
        }

        /**
         * 图片消息(ImageAttachment)
         */
        class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            /**
             * Views of an image message row: the sender's nick line and the image.
             */
            private final TextView tvNick;
            private final ImageView ivImage;

            public ImageViewHolder(View itemView) {
                super(itemView);
                tvNick = itemView.findViewById(R.id.tv_nick);
                ivImage = itemView.findViewById(R.id.iv_image);
                SVGAImageView ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ImageView ivVip = itemView.findViewById(R.id.iv_vip);

                ivImage.setOnClickListener(this);
                tvNick.setOnClickListener(this);

                // The name plate and vip views go into tvNick's tags under their own ids,
                // following the same pattern as MessageViewHolder's tvContent.
                tvNick.setTag(R.id.iv_name_plate, ivNamePlate);
                tvNick.setTag(R.id.iv_vip, ivVip);
            }

            public void onBind(ChatRoomMessage chatRoomMessage) {
                ImageAttachment attachment = (ImageAttachment) chatRoomMessage.getAttachment();

                // The nick line is filled by the outer view's appendUserInfo through a
                // SpannableBuilder created for tvNick, then set as text.
                SpannableBuilder spanBuilder = new SpannableBuilder(tvNick);
                MessageView.this.appendUserInfo(spanBuilder, chatRoomMessage);
                tvNick.setText(spanBuilder.build());

                // A non-empty vip bubble path loads a nine-patch background, with
                // itemBackgroundResource passed along. Otherwise any load on the row is cleared
                // before the plain background is set, so a recycled row does not keep an earlier
                // bubble.
                String vipBubblePath = MessageView.this.getVipBubblePath(chatRoomMessage);
                View view = itemView;
                if (!TextUtils.isEmpty(vipBubblePath)) {
                    ImageLoadUtils.loadDian9Tu(view, vipBubblePath, itemBackgroundResource);
                } else {
                    ImageLoadUtils.clear(view);
                    view.setBackgroundResource(itemBackgroundResource);
                }

                // Images with width at least their height get a 160x134 dp box, and taller ones
                // get 90x160 dp. For example, an 800x600 image gets 160x134 dp and a 600x800 one
                // gets 90x160 dp.
                ViewKt.updateLayoutParams(ivImage, params -> {
                    if (attachment.getWidth() >= attachment.getHeight()) {
                        ((ViewGroup.LayoutParams) params).width = ScreenUtils.dp2px(160);
                        params.height = ScreenUtils.dp2px(134);
                    } else {
                        ((ViewGroup.LayoutParams) params).width = ScreenUtils.dp2px(90);
                        params.height = ScreenUtils.dp2px(160);
                    }

                    // updateLayoutParams takes a Kotlin lambda, so the Java lambda has to return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
                ImageLoadUtils.loadImage(ivImage, attachment.getUrl());
                // The url and the sender account are stored as plain tags. onClick reads them
                // back: a nick tap opens the profile and an image tap opens a preview.
                ivImage.setTag(attachment.getUrl());
                tvNick.setTag(chatRoomMessage.getFromAccount());
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_nick) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(v.getTag()), -2));
                } else if (v.getId() == R.id.iv_image) {
                    // getContext() here is the outer MessageView's context, and it is cast to
                    // FragmentActivity for the preview call.
                    PictureUtil.INSTANCE.previewImage((FragmentActivity) getContext(), String.valueOf(v.getTag()));
                }
            }
        }

        /**
         * Binds a guardian headline message and lets a tap move to the headline's room.
         */
        class HeadlinesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final TextView tvContent;
            private final TextView tvGo;
            private final View msgContainer;

            public HeadlinesViewHolder(View itemView) {
                super(itemView);
                msgContainer = itemView.findViewById(R.id.msg_container);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvGo = itemView.findViewById(R.id.tv_go);
            }

            public void onBind(ChatRoomMessage chatRoomMessage) {
                // Null messages and non-guardian attachments return before anything is set, so the
                // recycled views keep what an earlier bind put on them.
                if (chatRoomMessage == null || chatRoomMessage.getAttachment() == null) {
                    return;
                }
                if (!(chatRoomMessage.getAttachment() instanceof FmHeadlinesGuardianAttachment)) {
                    return;
                }
                FmHeadlinesGuardianAttachment attachment = (FmHeadlinesGuardianAttachment) chatRoomMessage.getAttachment();
                // A headline for the room currently shown hides tvGo and uses the small
                // background. Any other room uses the big background.
                if (AvRoomDataManager.get().getRoomUid() == attachment.getRoomUid()) {
                    ViewUtils.setGone(tvGo);
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_small);
                } else {
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_big);
                }
                SpannableBuilder spanBuilder = new SpannableBuilder(tvContent);
                // The text reads 恭喜, the user name, 为, the anchor name, and then the closing
                // phrase, with both names in the same highlight colour.
                spanBuilder.append("恭喜 ")
                        .append(attachment.getUserName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 为 ")
                        .append(attachment.getAnchorName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 守得房间头条位，喜提头条之王称号~");
                tvContent.setText(spanBuilder.builder);
                // The room uid is stored as the tag for onClick, and the click listener is set on
                // every bind.
                msgContainer.setTag(attachment.getRoomUid());
                msgContainer.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.msg_container) {
                    // A tap does nothing when there is no tag, when the uid is 0 or less, or when
                    // the uid is the current room. Otherwise it reports a click point and posts
                    // MessageRoomInEvent with the uid and true.
                    if (v.getTag() == null) {
                        return;
                    }
                    long uid = (long) v.getTag();
                    if (uid <= 0) {
                        return;
                    }
                    if (uid == AvRoomDataManager.get().getRoomUid()) {
                        return;
                    }
                    UploadPointUtils.uploadClick("g_room", "room", "go_onlookers");
                    RxBus.get().post(new MessageRoomInEvent(uid, true));
                }
            }
        }
    }

}
